/*
 * Stands between a presenter and its TemplateView instances, recording each onTemplateListLoaded
 * call as a command so that views attached later replay it. Under AddToEndStrategy every call is
 * appended to the command queue instead of replacing earlier ones.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.template

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel

open class `TemplateView$$State` : MvpViewState<TemplateView>(), TemplateView {

    override fun onTemplateListLoaded(templates: List<TemplateModel>) {
        val onTemplateListLoadedCommand = OnTemplateListLoadedCommand(templates)

        mViewCommands.beforeApply(onTemplateListLoadedCommand)
        // With no attached view, the command stays queued for later replay but afterApply is
        // skipped.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onTemplateListLoaded(templates)
        }

        mViewCommands.afterApply(onTemplateListLoadedCommand)
    }

    /**
     * Holds the same list reference, so replays see any later changes to it.
     */
    open inner class OnTemplateListLoadedCommand(@JvmField val templates: List<TemplateModel>) : ViewCommand<TemplateView>("onTemplateListLoaded", AddToEndStrategy::class.java) {
        override fun apply(mvpView: TemplateView) {
            mvpView.onTemplateListLoaded(templates)
        }
    }

}
