/*
 * Gives Moxy a new SaveTemplateView$$State each time a SaveTemplatePresenter view state is needed;
 * that object buffers and replays view commands.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.`SaveTemplateView$$State`

class `SaveTemplatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SaveTemplateView$$State`()
    }
}
