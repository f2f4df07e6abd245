/*
 * Contract for the view told that a template was saved, with its name; the call is appended to the
 * state's command queue.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SaveTemplateView : MvpView {
    @StateStrategyType(AddToEndStrategy::class)
    fun templateIsSaved(name: String)
}
