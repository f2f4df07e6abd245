/*
 * Stands between the presenter and any attached MainView. Each MainView call is wrapped in a
 * command object, recorded through mViewCommands and then delivered to every currently attached
 * view. Every command uses AddToEndStrategy, so the recorded commands build up in call order and
 * can be replayed to a view that attaches later. Each method follows the same steps: build the
 * command, call beforeApply, deliver to the views, call afterApply.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.main

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

import ru.lanlelin.ralvitor.dor.presentation.event.SnackBarAction

class `MainView$$State` : MvpViewState<MainView>(), MainView {

    override fun onShowSnackBar(message: String, length: Int, action: SnackBarAction?) {

        val onShowSnackBarCommand = OnShowSnackBarCommand(message, length, action)
        // beforeApply runs before the early return, so the command is recorded even when no view
        // is attached and can be replayed on the next attach.
        mViewCommands!!.beforeApply(onShowSnackBarCommand)

        // With no views the method returns here, so afterApply runs only after at least one view
        // has received the call.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.onShowSnackBar(message, length, action)
        }

        mViewCommands.afterApply(onShowSnackBarCommand)
    }

    override fun hidePremiumMenuItem() {

        val hidePremiumMenuItemCommand = HidePremiumMenuItemCommand()
        mViewCommands!!.beforeApply(hidePremiumMenuItemCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.hidePremiumMenuItem()
        }

        mViewCommands.afterApply(hidePremiumMenuItemCommand)
    }

    /**
     * A null image is recorded and passed on unchanged; nothing here checks it.
     */
    override fun setBackground(image: String?) {

        val setBackgroundCommand = SetBackgroundCommand(image)
        mViewCommands!!.beforeApply(setBackgroundCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.setBackground(image)
        }

        mViewCommands.afterApply(setBackgroundCommand)
    }

    /**
     * Show and hide are separate commands and both are kept, so replay runs them in call order and
     * the bar ends in the state of the last call.
     */
    override fun showProgresBar() {

        val showProgresBarCommand = ShowProgresBarCommand()
        mViewCommands!!.beforeApply(showProgresBarCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.showProgresBar()
        }

        mViewCommands.afterApply(showProgresBarCommand)
    }

    override fun hideProgresBar() {

        val hideProgresBarCommand = HideProgresBarCommand()
        mViewCommands!!.beforeApply(hideProgresBarCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.hideProgresBar()
        }

        mViewCommands.afterApply(hideProgresBarCommand)
    }

    override fun showInformationDialog() {

        val showInformationDialogCommand = ShowInformationDialogCommand()
        mViewCommands!!.beforeApply(showInformationDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.showInformationDialog()
        }

        mViewCommands.afterApply(showInformationDialogCommand)
    }

    /**
     * The fields hold the arguments as they were at call time, so apply can repeat the same call
     * on a view attached later; the constructor string names the method the command stands for.
     */
    inner class OnShowSnackBarCommand(val message: String,
                                      val length: Int,
                                      val action: SnackBarAction?) :
            ViewCommand<MainView>("onShowSnackBar", AddToEndStrategy::class.java) {

        override fun apply(mvpView: MainView) {
            mvpView.onShowSnackBar(message, length, action)
        }
    }

    /**
     * Commands without arguments still get a new instance on each call, so every call adds its own
     * entry to the recorded commands.
     */
    inner class HidePremiumMenuItemCommand : ViewCommand<MainView>("hidePremiumMenuItem", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.hidePremiumMenuItem()
        }
    }

    inner class SetBackgroundCommand(val image: String?) : ViewCommand<MainView>("setBackground", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.setBackground(image)
        }
    }

    inner class ShowProgresBarCommand : ViewCommand<MainView>("showProgresBar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showProgresBar()
        }
    }

    inner class HideProgresBarCommand : ViewCommand<MainView>("hideProgresBar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.hideProgresBar()
        }
    }

    inner class ShowInformationDialogCommand : ViewCommand<MainView>("showInformationDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showInformationDialog()
        }
    }
}
