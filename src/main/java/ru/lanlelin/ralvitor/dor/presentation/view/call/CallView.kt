/*
 * Declares what a presenter can tell the call list screen: show the loaded calls, or open a time
 * picker for a weekday and a slot position.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.call

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.lanlelin.ralvitor.dor.presentation.models.CallModel

interface CallView: MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun callsLoaded(calls: List<CallModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTimeSelectDialog(weekDay: Int, position: Int, callModelId: Int? = null)

}
