/*
 * Hands Moxy the view state for TeachersPresenter: each getViewState call returns a new
 * TeachersView$$State, typed as an MvpViewState of some MvpView.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.teachers

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.`TeachersView$$State`

open class `TeachersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TeachersView$$State`()
}
