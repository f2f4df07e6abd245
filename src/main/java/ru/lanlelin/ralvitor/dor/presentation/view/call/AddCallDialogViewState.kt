/*
 * Sits between a presenter and its attached AddCallDialogView instances. Each interface call is
 * wrapped in a command object and registered with the command queue, then run on every attached
 * view. The command classes let the queue replay a call later on a view that attaches afterwards.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.call

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import ru.lanlelin.ralvitor.dor.presentation.models.CallModel

class `AddCallDialogView$$State` : MvpViewState<AddCallDialogView>(), AddCallDialogView {

    inner class CloseDialogCommand : ViewCommand<AddCallDialogView>("closeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AddCallDialogView) {
            mvpView.closeDialog()
        }
    }

    override fun closeDialog() {
        val closeDialogCommand = CloseDialogCommand()
        mViewCommands.beforeApply(closeDialogCommand)
        // With no view attached, the method returns right after beforeApply. The command stays
        // queued and afterApply is skipped, so it is applied when a view next attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.closeDialog()
        }
        mViewCommands.afterApply(closeDialogCommand)
    }

    inner class CallLoadedCommand(@JvmField val callModel: CallModel) : ViewCommand<AddCallDialogView>("callLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AddCallDialogView) {
            mvpView.callLoaded(callModel)
        }
    }

    override fun callLoaded(callModel: CallModel) {
        val callLoadedCommand = CallLoadedCommand(callModel)
        mViewCommands.beforeApply(callLoadedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.callLoaded(callModel)
        }
        mViewCommands.afterApply(callLoadedCommand)
    }
}
