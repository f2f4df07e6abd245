/*
 * Stands between the presenter and any attached SubjectsView instances, forwarding each call to
 * every attached view and recording it as a command so it can be applied to views that attach
 * later. Each method wraps its arguments in a command and passes it to mViewCommands before and
 * after delivery. Each command class names the strategy that decides whether the command is kept
 * in the history.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.subjects

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel

class `SubjectsView$$State` : MvpViewState<SubjectsView>(), SubjectsView {
    override fun onSubjectsLoadedComplited(subjects: List<SubjectModel>) {
        val onSubjectsLoadedComplitedCommand = OnSubjectsLoadedComplitedCommand(subjects)
        // beforeApply runs first so the command is recorded even when no view is attached; the
        // early return then skips afterApply, which leaves the command queued for the next view.
        mViewCommands.beforeApply(onSubjectsLoadedComplitedCommand)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.onSubjectsLoadedComplited(subjects)

        mViewCommands.afterApply(onSubjectsLoadedComplitedCommand)
    }

    override fun showAddSubjectDialog() {
        val showAddSubjectDialogCommand = ShowAddSubjectDialogCommand()
        mViewCommands.beforeApply(showAddSubjectDialogCommand)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showAddSubjectDialog()

        mViewCommands.afterApply(showAddSubjectDialogCommand)
    }

    override fun showSelectedSubjectDialog(subjectId: Int) {
        val showSelectedSubjectDialogCommand = ShowSelectedSubjectDialogCommand(subjectId)
        mViewCommands.beforeApply(showSelectedSubjectDialogCommand)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showSelectedSubjectDialog(subjectId)

        mViewCommands.afterApply(showSelectedSubjectDialogCommand)
    }

    /**
     * AddToEndStrategy appends this command to the history, so a view that attaches later receives
     * the loaded lists again, in order.
     */
    inner class OnSubjectsLoadedComplitedCommand(val subjects: List<SubjectModel>) : ViewCommand<SubjectsView>("onSubjectsLoadedComplited", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SubjectsView) {
            mvpView.onSubjectsLoadedComplited(subjects)
        }
    }

    /**
     * One-execution commands are dropped once applied, so a dialog is not reopened when a view
     * reattaches.
     */
    inner class ShowAddSubjectDialogCommand() : ViewCommand<SubjectsView>("showAddSubjectDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SubjectsView) {
            mvpView.showAddSubjectDialog()
        }
    }

    inner class ShowSelectedSubjectDialogCommand(val subjectId: Int) : ViewCommand<SubjectsView>("showSelectedSubjectDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SubjectsView) {
            mvpView.showSelectedSubjectDialog(subjectId)
        }
    }
}
