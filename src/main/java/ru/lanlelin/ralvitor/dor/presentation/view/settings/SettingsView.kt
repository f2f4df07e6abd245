/*
 * Commands a presenter can issue to a settings screen: premium or non-premium mode, and showing or
 * hiding the current image.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.settings

import com.arellomobile.mvp.MvpView

interface SettingsView : MvpView {

    fun setPremiumMode()

    fun setNotPremiumMode()

    fun setCurrentImage(currentImage: String)

    fun hideCurrentImage()
}
