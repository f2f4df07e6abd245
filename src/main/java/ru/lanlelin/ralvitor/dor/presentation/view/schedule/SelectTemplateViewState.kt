/*
 * Relays onTemplateLoaded to every attached SelectTemplateView and queues it as a command, so a
 * view attached later is replayed the template list it missed.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel

class `SelectTemplateView$$State` : MvpViewState<SelectTemplateView>(), SelectTemplateView {

    override fun onTemplateLoaded(template: List<TemplateModel>) {
        // The command holds the same list reference, and each new call appends another entry, so
        // replay delivers every list in call order.
        val command = OnTemplateLoadedCommand(template)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onTemplateLoaded(template)

        mViewCommands.afterApply(command)
    }

    inner class OnTemplateLoadedCommand(val template: List<TemplateModel>) :
        ViewCommand<SelectTemplateView>("onTemplateLoaded", AddToEndStrategy::class.java) {

        override fun apply(mvpView: SelectTemplateView) = mvpView.onTemplateLoaded(template)
    }

}
