/*
 * Settings screen fragment. It reports a screen view to analytics, asks the presenter to load the
 * settings, and draws the premium and image-preview state that the presenter pushes through the
 * SettingsView methods. In premium mode, a tap on the background row requests storage permission
 * if needed and then opens the system image picker. The picked URI goes back to the presenter, as
 * does a tap on the preview's remove control. A host activity can ask for a toolbar, built from
 * its own context.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.settings.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.pawegio.kandroid.inflateLayout

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.PERMISSION_REQUEST_STORAGE
import ru.lanlelin.ralvitor.dor.presentation.common.RESULT_LOAD_IMAGE_FROM_GALLERY
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.BaseFragment
import ru.lanlelin.ralvitor.dor.presentation.presenter.settings.SettingsPresenter
import ru.lanlelin.ralvitor.dor.presentation.view.settings.SettingsView

class SettingsFragment : BaseFragment(), SettingsView {

    companion object {
        /**
         * Attaches an empty arguments bundle, so the fragment needs no arguments.
         */
        fun newInstance(): SettingsFragment {
            val fragment = SettingsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned through the presenter binder's bind method, which supplies a local
     * SettingsPresenter.
     */
    @InjectPresenter
    lateinit var mSettingsPresenter: SettingsPresenter

    /**
     * Set only by App.component.inject in onViewCreated, so reading it earlier throws because it
     * is lateinit.
     */
    @Inject
    lateinit var mTracker: Tracker

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before the tracker calls below, or mTracker is still unset.
        App.component.inject(this)

        mTracker.setScreenName(javaClass.simpleName)
        mTracker.send(HitBuilders.ScreenViewBuilder().build())

        // The presenter replies through the SettingsView methods, which look up child views, so
        // this call stays after the view exists.
        mSettingsPresenter.loadSettingsData()
    }

    /**
     * Premium hides the premium info block and makes the background row start the
     * permission-then-picker flow.
     */
    override fun setPremiumMode() {
        view!!.findViewById<RelativeLayout>(R.id.vPlacePremiumInfo).visibility = View.GONE

        view!!.findViewById<LinearLayout>(R.id.vSettingItemBackground).setOnClickListener {
            checkPermission()
        }
    }

    override fun setNotPremiumMode() {
        view!!.findViewById<RelativeLayout>(R.id.vPlacePremiumInfo).visibility = View.VISIBLE
    }

    /**
     * Shows the preview container, routes the remove control to the presenter, and loads the
     * string into the preview with Glide using a cross-fade.
     */
    override fun setCurrentImage(currentImage: String) {
        val placeCurrentImage = view!!.findViewById<RelativeLayout>(R.id.vPlaceImageContainer)
        placeCurrentImage.visibility = View.VISIBLE

        view!!.findViewById<RelativeLayout>(R.id.vSettingRemoveBackground).setOnClickListener {
            mSettingsPresenter.removeBackground()
        }

        Glide.with(context).load(currentImage).crossFade().into(view!!.findViewById<ImageView>(R.id.vImageBackgroundPreview))
    }

    override fun hideCurrentImage() {
        view!!.findViewById<RelativeLayout>(R.id.vPlaceImageContainer).visibility = View.GONE
    }

    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request code must match onRequestPermissionsResult. There, a grant calls
            // checkPermission again, which then opens the picker.
            requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_STORAGE)
        } else {
            val photoGaleryIntent = Intent(Intent.ACTION_PICK)
            photoGaleryIntent.type = "image/*"

            // The request code must match the branch in onActivityResult.
            startActivityForResult(photoGaleryIntent, RESULT_LOAD_IMAGE_FROM_GALLERY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped before the request code is even checked.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // Forwards the picked content URI from the returned intent to the presenter.
            RESULT_LOAD_IMAGE_FROM_GALLERY -> if (data != null) {
                val imageUri = data.data
                mSettingsPresenter.setBackgroundImage(imageUri)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_STORAGE -> {
                // An empty results array means the request was interrupted, so nothing happens; on
                // a grant, checkPermission runs again and this time takes the picker branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkPermission()
                }

                return
            }
        }
    }

    override fun getToolbar(activityContext: Context): Toolbar? {
        // Inflated with no parent, so the caller must attach the returned toolbar itself.
        val toolbar = activityContext.inflateLayout(R.layout.toolbar_default, null, false) as Toolbar
        toolbar.setTitle(R.string.fragment_settings_title)

        return toolbar
    }
}
