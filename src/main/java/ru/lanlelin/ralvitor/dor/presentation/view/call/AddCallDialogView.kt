/*
 * Declares the commands a presenter sends to the add-call dialog: close it, or deliver a loaded
 * call. Each command is replayed at most once.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.call

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.lanlelin.ralvitor.dor.presentation.models.CallModel

interface AddCallDialogView: MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun callLoaded(callModel: CallModel)
}
