/*
 * Implements ScheduleView as a relay with memory: each method wraps its arguments in an inner
 * command, hands it to mViewCommands, then calls the same method on every attached view. Every
 * command uses AddToEndStrategy, so the queue keeps each call in order, and a view attached later
 * is replayed the whole history, including every edit-mode switch and dialog request. Commands
 * keep the references they were given, not copies.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.models.WeekModel

/**
 * mViews and mViewCommands come from MvpViewState; every override follows one order: build
 * command, beforeApply, return if no view is attached, call each view, afterApply.
 */
class `ScheduleView$$State` : MvpViewState<ScheduleView>(), ScheduleView {

    /**
     * Replays showSubjectDetails with the same subject, date string and position as the original
     * call.
     */
    inner class ShowSubjectDetailsCommand(
        val subject: SubjectModel,
        val date: String,
        val position: Int
    ) : ViewCommand<ScheduleView>("showSubjectDetails", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ScheduleView) =
            mvpView.showSubjectDetails(subject, date, position)
    }

    /**
     * Edit-mode commands carry no data; replaying them in order leaves the view in whichever mode
     * was requested last.
     */
    inner class TurnOffEditModeCommand :
        ViewCommand<ScheduleView>("turnOffEditMode", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) = mvpView.turnOffEditMode()
    }

    inner class TurnOnEditModeCommand :
        ViewCommand<ScheduleView>("turnOnEditMode", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) = mvpView.turnOnEditMode()
    }

    inner class OnWeekIsEmptyCommand :
        ViewCommand<ScheduleView>("onWeekIsEmpty", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) = mvpView.onWeekIsEmpty()
    }

    inner class ShowReplaceSubjectCommand(val oldSubjectPosition: Int, val weekDay: Int) :
        ViewCommand<ScheduleView>("showReplaceSubject", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) =
            mvpView.showReplaceSubject(oldSubjectPosition, weekDay)
    }

    inner class ShowDialogSelectTemplateCommand :
        ViewCommand<ScheduleView>("showDialogSelectTemplate", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) = mvpView.showDialogSelectTemplate()
    }

    inner class ShowDialogSaveTemplateCommand(val week: WeekModel) :
        ViewCommand<ScheduleView>("showDialogSaveTemplate", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) = mvpView.showDialogSaveTemplate(week)
    }

    inner class ShowAddSubjectCommand(val weekDay: Int) :
        ViewCommand<ScheduleView>("showAddSubject", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ScheduleView) = mvpView.showAddSubject(weekDay)
    }

    /**
     * selectPosition stays nullable, so a load without a selection is replayed with null.
     */
    inner class OnWeekLoadedCompliteCommand(val weekModel: WeekModel, val selectPosition: Int?) :
        ViewCommand<ScheduleView>("onWeekLoadedComplite", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ScheduleView) =
            mvpView.onWeekLoadedComplite(weekModel, selectPosition)
    }

    /**
     * The interface default of null for selectPosition also applies here, because Kotlin overrides
     * inherit default arguments.
     */
    override fun onWeekLoadedComplite(weekModel: WeekModel, selectPosition: Int?) {
        val command = OnWeekLoadedCompliteCommand(weekModel, selectPosition)
        // Queued before the view check, so a week loaded while no view is attached still reaches a
        // view that attaches later.
        mViewCommands.beforeApply(command)

        // mViews can be null or empty before the first attach; returning here also skips
        // afterApply for this command.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Attached views get the call directly; replay from the queue only serves views attached
        // later.
        for (view in mViews) {
            view.onWeekLoadedComplite(weekModel, selectPosition)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * weekDay is forwarded unchanged; nothing here checks its range.
     */
    override fun showAddSubject(weekDay: Int) {
        val command = ShowAddSubjectCommand(weekDay)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAddSubject(weekDay)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps this same WeekModel reference, so a replayed dialog gets that object.
     */
    override fun showDialogSaveTemplate(week: WeekModel) {
        val command = ShowDialogSaveTemplateCommand(week)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showDialogSaveTemplate(week)
        }
        mViewCommands.afterApply(command)
    }

    override fun showDialogSelectTemplate() {
        val command = ShowDialogSelectTemplateCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showDialogSelectTemplate()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards oldSubjectPosition then weekDay in the interface's order; swapping them would reach
     * the view swapped.
     */
    override fun showReplaceSubject(oldSubjectPosition: Int, weekDay: Int) {
        val command = ShowReplaceSubjectCommand(oldSubjectPosition, weekDay)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showReplaceSubject(oldSubjectPosition, weekDay)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued like the others even though the interface leaves its strategy unannotated.
     */
    override fun onWeekIsEmpty() {
        val command = OnWeekIsEmptyCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onWeekIsEmpty()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each call appends another command: calling on, off, on queues three, and a newly attached
     * view replays all three, ending in edit mode.
     */
    override fun turnOnEditMode() {
        val command = TurnOnEditModeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.turnOnEditMode()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued rather than replacing the earlier turnOnEditMode, so both stay in the history.
     */
    override fun turnOffEditMode() {
        val command = TurnOffEditModeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.turnOffEditMode()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * position is replayed as given; nothing here ties it to the week currently shown.
     */
    override fun showSubjectDetails(subject: SubjectModel, date: String, position: Int) {
        val command = ShowSubjectDetailsCommand(subject, date, position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSubjectDetails(subject, date, position)
        }
        mViewCommands.afterApply(command)
    }
}
