/*
 * Sits between the presenter and the attached settings views. Each call wraps its arguments in a
 * command object, records it in the command queue, then forwards the call to every attached view.
 * Every command uses AddToEndStrategy, so each call is appended to the queue and replayed in order
 * to a view that attaches later. Calls made while no view is attached are only recorded, not
 * delivered.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.settings

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    override fun setPremiumMode() {
        val setPremiumModeCommand = SetPremiumModeCommand()
        mViewCommands.beforeApply(setPremiumModeCommand)

        // With no attached view the method returns right after recording, so the command reaches a
        // view only on a later replay, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPremiumMode()
        }

        // afterApply runs only once every attached view has received the call, so the strategy can
        // settle the queue after delivery.
        mViewCommands.afterApply(setPremiumModeCommand)
    }

    override fun setNotPremiumMode() {
        val setNotPremiumModeCommand = SetNotPremiumModeCommand()
        mViewCommands.beforeApply(setNotPremiumModeCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setNotPremiumMode()
        }

        mViewCommands.afterApply(setNotPremiumModeCommand)
    }

    override fun setCurrentImage(currentImage: String) {
        val setCurrentImageCommand = SetCurrentImageCommand(currentImage)
        mViewCommands.beforeApply(setCurrentImageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCurrentImage(currentImage)
        }

        mViewCommands.afterApply(setCurrentImageCommand)
    }

    override fun hideCurrentImage() {
        val hideCurrentImageCommand = HideCurrentImageCommand()
        mViewCommands.beforeApply(hideCurrentImageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideCurrentImage()
        }

        mViewCommands.afterApply(hideCurrentImageCommand)
    }

    /**
     * The name string and strategy class identify the command in the queue; apply replays the call
     * on one view.
     */
    inner class SetPremiumModeCommand : ViewCommand<SettingsView>("setPremiumMode", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SettingsView) {
            mvpView.setPremiumMode()
        }
    }

    inner class SetNotPremiumModeCommand : ViewCommand<SettingsView>("setNotPremiumMode", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SettingsView) {
            mvpView.setNotPremiumMode()
        }
    }

    /**
     * Holds the image string so that a replay passes the same value the presenter first sent.
     */
    inner class SetCurrentImageCommand(val currentImage: String) : ViewCommand<SettingsView>("setCurrentImage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SettingsView) {
            mvpView.setCurrentImage(currentImage)
        }
    }

    inner class HideCurrentImageCommand : ViewCommand<SettingsView>("hideCurrentImage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SettingsView) {
            mvpView.hideCurrentImage()
        }
    }
}
