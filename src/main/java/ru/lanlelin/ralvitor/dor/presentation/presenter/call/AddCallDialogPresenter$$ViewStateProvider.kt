/*
 * Gives Moxy a new AddCallDialogView state object for the add-call presenter, so commands sent to
 * the view are recorded and replayed on views that attach later.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.call

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.lanlelin.ralvitor.dor.presentation.view.call.`AddCallDialogView$$State`

open class `AddCallDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddCallDialogView$$State`()
}
