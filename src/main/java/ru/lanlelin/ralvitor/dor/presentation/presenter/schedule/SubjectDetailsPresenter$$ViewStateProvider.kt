/*
 * Supplies the view state for the subject details presenter: each getViewState call builds a new
 * SubjectDetailsView$$State that queues and replays view commands.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import ru.lanlelin.ralvitor.dor.presentation.view.schedule.`SubjectDetailsView$$State`

class `SubjectDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SubjectDetailsView$$State`()
}
