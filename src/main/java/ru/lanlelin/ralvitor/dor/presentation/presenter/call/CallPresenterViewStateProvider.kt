/*
 * Gives CallPresenter its view state by returning a new CallView$$State on every getViewState
 * call.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.call

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.lanlelin.ralvitor.dor.presentation.view.call.`CallView$$State`

// Moxy looks this class up by its name
class `CallPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `CallView$$State`()
  }

}
