/*
 * Forwards templateIsSaved to every attached SaveTemplateView and records it as a command, so a
 * view attached later gets the same call when the stored commands are replayed.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `SaveTemplateView$$State` : MvpViewState<SaveTemplateView>(), SaveTemplateView {
    override fun templateIsSaved(name: String) {
        val command = TemplateIsSavedCommand(name)
        // Recorded before the view check, so a save reported while no view is attached is still
        // queued; the early return skips only the loop and afterApply.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.templateIsSaved(name)
        }

        mViewCommands.afterApply(command)
    }

    inner class TemplateIsSavedCommand(val name: String) :
        ViewCommand<SaveTemplateView>("templateIsSaved", AddToEndStrategy::class.java) {

        override fun apply(mvpView: SaveTemplateView) = mvpView.templateIsSaved(name)
    }
}
