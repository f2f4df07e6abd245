/*
 * Hands Moxy a new MainView$$State on each getViewState call; MainPresenter's viewState commands
 * go to that object.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.main

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.lanlelin.ralvitor.dor.presentation.view.main.`MainView$$State`

open class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MainView$$State`()
}
