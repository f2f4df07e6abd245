/*
 * Relays noteLoaded and closeDialog to every attached SubjectDetailsView and records each as an
 * AddToEndStrategy command. Because both kinds share one ordered queue, a view attached later
 * replays notes and closes in the order the presenter sent them.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import ru.lanlelin.ralvitor.dor.presentation.models.NoteModel

class `SubjectDetailsView$$State` : MvpViewState<SubjectDetailsView>(), SubjectDetailsView {

    inner class NoteLoadedCommand(val note: NoteModel) :
        ViewCommand<SubjectDetailsView>("noteLoaded", AddToEndStrategy::class.java) {

        override fun apply(mvpView: SubjectDetailsView) = mvpView.noteLoaded(note)
    }

    inner class CloseDialogCommand :
        ViewCommand<SubjectDetailsView>("closeDialog", AddToEndStrategy::class.java) {

        override fun apply(mvpView: SubjectDetailsView) = mvpView.closeDialog()
    }

    /**
     * A queued close is replayed too, so a view attached after closeDialog also receives the close
     * call.
     */
    override fun closeDialog() {
        val command = CloseDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.closeDialog()

        mViewCommands.afterApply(command)
    }

    /**
     * Every loaded note appends a new command; two loads replay as two noteLoaded calls, the later
     * one last.
     */
    override fun noteLoaded(note: NoteModel) {
        val command = NoteLoadedCommand(note)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.noteLoaded(note)

        mViewCommands.afterApply(command)
    }

}
