/*
 * Drives the settings screen's background image, gated by the top-level premiumStatus flag.
 * Dependencies are injected into fields when the presenter is built. The chosen background is kept
 * in UserData as a string. Each change is sent to the view and then announced on UiBus with an
 * UpdateBackgroundEvent.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.settings

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.data.common.UserData
import ru.lanlelin.ralvitor.dor.data.common.premiumStatus
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus
import ru.lanlelin.ralvitor.dor.presentation.event.UpdateBackgroundEvent
import ru.lanlelin.ralvitor.dor.presentation.view.settings.SettingsView

@InjectViewState
class SettingsPresenter : MvpPresenter<SettingsView>() {

    @Inject lateinit var mUiBus: UiBus
    @Inject lateinit var mUserData: UserData

    /**
     * Injection must run before any method below touches mUiBus or mUserData, or the lateinit
     * fields throw.
     */
    init {
        App.component.inject(this)
    }

    /**
     * Non-premium users only get setNotPremiumMode. Premium users get premium mode and, when a
     * background string is saved, that image is shown.
     */
    fun loadSettingsData() {
        if (premiumStatus) {
            viewState.setPremiumMode()
            val background: String? = mUserData.background
            background?.let {
                viewState.setCurrentImage(it)
            }
        } else {
            viewState.setNotPremiumMode()
        }
    }

    /**
     * Does nothing for non-premium users. Otherwise the Uri's toString form is both stored and
     * sent to the view.
     */
    fun setBackgroundImage(image: Uri) {
        if (premiumStatus) {
            mUserData.background = image.toString()
            viewState.setCurrentImage(image.toString())
            mUiBus.post(UpdateBackgroundEvent())
        }
    }

    /**
     * Unlike setBackgroundImage, this skips the premiumStatus check and always clears the stored
     * value and posts the event.
     */
    fun removeBackground() {
        mUserData.background = null
        viewState.hideCurrentImage()
        mUiBus.post(UpdateBackgroundEvent())
    }
}
