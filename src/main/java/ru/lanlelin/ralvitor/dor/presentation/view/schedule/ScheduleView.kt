/*
 * Contract through which the presenter drives the schedule view: loading a week, switching edit
 * mode, prompting to add, replace or show a subject, and opening the two template dialogs. Every
 * method returns nothing, and the state class queues every call.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.models.WeekModel

interface ScheduleView : MvpView {

    @StateStrategyType(AddToEndStrategy::class)
    fun onWeekLoadedComplite(weekModel: WeekModel, selectPosition: Int? = null)

    @StateStrategyType(AddToEndStrategy::class)
    fun showAddSubject(weekDay: Int)

    @StateStrategyType(AddToEndStrategy::class)
    fun showReplaceSubject(oldSubjectPosition: Int, weekDay: Int)

    /**
     * These three have no StateStrategyType annotation here; the state class still queues them
     * with AddToEndStrategy.
     */
    fun onWeekIsEmpty()
    fun turnOnEditMode()
    fun turnOffEditMode()

    @StateStrategyType(AddToEndStrategy::class)
    fun showSubjectDetails(subject: SubjectModel, date: String, position: Int)

    @StateStrategyType(AddToEndStrategy::class)
    fun showDialogSelectTemplate()

    @StateStrategyType(AddToEndStrategy::class)
    fun showDialogSaveTemplate(week: WeekModel)
}
