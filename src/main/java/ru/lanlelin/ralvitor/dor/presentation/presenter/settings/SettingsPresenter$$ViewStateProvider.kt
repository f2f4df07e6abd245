/*
 * Gives Moxy a new SettingsView$$State each time it asks for this presenter's view state, so view
 * commands can be recorded and replayed.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.settings

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.lanlelin.ralvitor.dor.presentation.view.settings.`SettingsView$$State`

// Moxy resolves this provider by its generated class name
open class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SettingsView$$State`()
}
