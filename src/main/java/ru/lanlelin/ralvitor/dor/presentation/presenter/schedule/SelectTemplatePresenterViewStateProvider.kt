/*
 * Gives Moxy a new SelectTemplateView$$State each time a SelectTemplatePresenter view state is
 * needed; that object buffers and replays view commands.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.`SelectTemplateView$$State`

class `SelectTemplatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectTemplateView$$State`()
    }
}
