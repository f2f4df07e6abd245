/*
 * Sits between the presenter and any attached GuideViews and records each guideLoaded call as a
 * command. beforeApply queues the command under AddToEndStrategy, every attached view then
 * receives the call, and afterApply runs once they all have it.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.guide

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

import ru.lanlelin.ralvitor.dor.presentation.models.GuideModel

/**
 * Guide View State
 */
class `GuideView$$State` : MvpViewState<GuideView>(), GuideView {
    override fun guideLoaded(pages: List<GuideModel>) {
        val command = GuideLoadedCommand(pages)
        mViewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the command stays queued for a view
        // that attaches later.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.guideLoaded(pages)
        }
        mViewCommands.afterApply(command)
    }


    inner class GuideLoadedCommand(val pages: List<GuideModel>)
        : ViewCommand<GuideView>("guideLoaded", AddToEndStrategy::class.java) {

        override fun apply(mvpView: GuideView) {
            mvpView.guideLoaded(pages)
        }
    }
}
