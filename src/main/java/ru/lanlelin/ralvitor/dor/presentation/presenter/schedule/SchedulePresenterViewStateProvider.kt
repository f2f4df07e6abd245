/*
 * Supplies a fresh ScheduleView$$State object as the view state that MvpPresenter uses to replay
 * commands to SchedulePresenter's attached views.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.`ScheduleView$$State`

open class `SchedulePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ScheduleView$$State`()
    }
}
