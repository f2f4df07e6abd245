/*
 * Supplies a new TemplateView$$State on each getViewState call, giving the presenter framework a
 * view state object for TemplateView.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.template

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import ru.lanlelin.ralvitor.dor.presentation.view.template.`TemplateView$$State`

open class `TemplatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TemplateView$$State`()
    }
}
