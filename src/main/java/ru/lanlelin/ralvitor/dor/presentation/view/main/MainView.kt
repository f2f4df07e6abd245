/*
 * Lists what the main screen's presenter can ask of its view: a progress bar, an information
 * dialog, a background image, snackbars and hiding the premium menu item.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.main

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.lanlelin.ralvitor.dor.presentation.event.SnackBarAction

interface MainView: MvpView {

    /**
     * These four methods carry no strategy annotation, yet MainView$$State records them with
     * AddToEndStrategy, like the two annotated ones.
     */
    fun showProgresBar()

    fun hideProgresBar()

    fun showInformationDialog()

    fun setBackground(image: String?)

    @StateStrategyType(value = AddToEndStrategy::class)
    fun onShowSnackBar(message: String, length: Int, action: SnackBarAction?)

    @StateStrategyType(value = AddToEndStrategy::class)
    fun hidePremiumMenuItem()
}
