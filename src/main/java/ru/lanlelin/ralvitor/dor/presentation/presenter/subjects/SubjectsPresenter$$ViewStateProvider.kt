/*
 * Hands Moxy the view state for SubjectsPresenter: each getViewState call returns a new
 * SubjectsView$$State, typed as an MvpViewState of some MvpView.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.subjects

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.`SubjectsView$$State`

open class `SubjectsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SubjectsView$$State`()
}
