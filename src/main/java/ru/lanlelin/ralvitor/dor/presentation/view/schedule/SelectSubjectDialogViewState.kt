/*
 * Relays onSubjectLoaded to every attached SelectSubjectDialogView and queues it with
 * AddToEndStrategy, so a dialog view attached after loading still gets the subject list on replay.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel

class `SelectSubjectDialogView$$State` : MvpViewState<SelectSubjectDialogView>(),
    SelectSubjectDialogView {

    inner class OnSubjectLoadedCommand(val subjects: List<SubjectModel>) :
        ViewCommand<SelectSubjectDialogView>("onSubjectLoaded", AddToEndStrategy::class.java) {

        override fun apply(mvpView: SelectSubjectDialogView) = mvpView.onSubjectLoaded(subjects)
    }

    override fun onSubjectLoaded(subjects: List<SubjectModel>) {
        val command = OnSubjectLoadedCommand(subjects)
        mViewCommands.beforeApply(command)

        // The command is already queued here, so returning without views still keeps the list for
        // later attachment.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onSubjectLoaded(subjects)

        mViewCommands.afterApply(command)
    }
}
