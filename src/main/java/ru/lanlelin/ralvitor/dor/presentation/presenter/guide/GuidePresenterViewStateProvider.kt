/*
 * Gives Moxy a new GuideView$$State each time a GuidePresenter view state is needed; that object
 * buffers and replays view commands.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.guide

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.lanlelin.ralvitor.dor.presentation.view.guide.`GuideView$$State`

class `GuidePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GuideView$$State`()
    }
}
