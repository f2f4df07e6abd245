/*
 * Relays presenter calls to every attached CallView. Each call becomes a command that the command
 * queue records before delivery and can replay on views that attach later. Both methods follow the
 * same order: build the command, call beforeApply, deliver it to each view, then call afterApply.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.call

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import ru.lanlelin.ralvitor.dor.presentation.models.CallModel

class `CallView$$State` : MvpViewState<CallView>(), CallView {

    inner class CallsLoadedCommand(@JvmField val calls: List<CallModel>) : ViewCommand<CallView>("callsLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CallView) {
            mvpView.callsLoaded(calls)
        }
    }

    override fun callsLoaded(calls: List<CallModel>) {
        val callsLoadedCommand = CallsLoadedCommand(calls)
        mViewCommands.beforeApply(callsLoadedCommand)
        // The early return leaves the command registered without afterApply. A list loaded while
        // no view is attached still reaches the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.callsLoaded(calls)
        }
        mViewCommands.afterApply(callsLoadedCommand)
    }

    /**
     * Keeps the nullable callModelId exactly as given, so a replay passes the same null or id.
     */
    inner class ShowTimeSelectDialogCommand(@JvmField val weekDay: Int, @JvmField val position: Int, @JvmField val callModelId: Int?) : ViewCommand<CallView>("showTimeSelectDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CallView) {
            mvpView.showTimeSelectDialog(weekDay, position, callModelId)
        }
    }

    override fun showTimeSelectDialog(weekDay: Int, position: Int, callModelId: Int?) {
        val showTimeSelectDialogCommand = ShowTimeSelectDialogCommand(weekDay, position, callModelId)
        mViewCommands.beforeApply(showTimeSelectDialogCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTimeSelectDialog(weekDay, position, callModelId)
        }
        mViewCommands.afterApply(showTimeSelectDialogCommand)
    }
}
