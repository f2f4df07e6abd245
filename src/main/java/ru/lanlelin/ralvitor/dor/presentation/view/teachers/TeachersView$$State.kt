/*
 * Records each TeachersView call as a command in the Moxy view state before passing it to every
 * attached view, so that calls made while no view is attached can reach a view later. Each method
 * builds its command, passes it to mViewCommands.beforeApply, calls the same method on each view
 * in mViews and then calls afterApply. Each command class names a strategy that decides how long
 * the command stays in the queue.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.teachers

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import ru.lanlelin.ralvitor.dor.presentation.models.TeacherModel

class `TeachersView$$State` : MvpViewState<TeachersView>(), TeachersView {

    override fun onTeachersLoaded(teachers: MutableList<TeacherModel>) {
        val command = OnTeachersLoadedCommand(teachers)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, so the command stays queued
        // and reaches a view only once one attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onTeachersLoaded(teachers)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAddTeacherDialog() {
        val command = ShowAddTeacherDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAddTeacherDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showSelectedTeacherDialog(teacherId: Int) {
        val command = ShowSelectedTeacherDialogCommand(teacherId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSelectedTeacherDialog(teacherId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every loaded list in the queue, so a view that reattaches receives
     * the list again.
     */
    inner class OnTeachersLoadedCommand(val teachers: MutableList<TeacherModel>)
        : ViewCommand<TeachersView>("onTeachersLoaded", AddToEndStrategy::class.java) {

        override fun apply(mvpView: TeachersView) {
            mvpView.onTeachersLoaded(teachers)
        }
    }

    /**
     * OneExecutionStateStrategy drops this command after afterApply, so a view that reattaches
     * does not reopen the dialog.
     */
    inner class ShowAddTeacherDialogCommand
        : ViewCommand<TeachersView>("showAddTeacherDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: TeachersView) {
            mvpView.showAddTeacherDialog()
        }
    }

    inner class ShowSelectedTeacherDialogCommand(val teacherId: Int)
        : ViewCommand<TeachersView>("showSelectedTeacherDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: TeachersView) {
            mvpView.showSelectedTeacherDialog(teacherId)
        }
    }
}
