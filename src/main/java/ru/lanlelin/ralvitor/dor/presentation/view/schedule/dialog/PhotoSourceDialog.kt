/*
 * Shows a two-button dialog that lets the user pick the camera or the gallery as a photo source.
 * newInstance stores the two callbacks, onCreateView inflates the layout, and onViewCreated wires
 * each button to run its callback and then dismiss the dialog.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog

import android.os.Bundle
import android.support.v7.app.AppCompatDialogFragment
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.lanlelin.ralvitor.dor.R

class PhotoSourceDialog : AppCompatDialogFragment() {

        /**
         * Defaults to a no-op, so a dialog built without newInstance still handles a tap without
         * error; newInstance replaces it.
         */
        private var mOnCameraSelected: () -> Unit = {}

    private var mOnGalerySelected: () -> Unit = {}

    companion object {
        fun newInstance(cameraSelected: () -> Unit, galerySelected: () -> Unit): PhotoSourceDialog {
            val dialog = PhotoSourceDialog()
            val args = Bundle()
            dialog.mOnCameraSelected = cameraSelected
            dialog.mOnGalerySelected = galerySelected
            // The bundle stays empty; the lambdas are the only state, and they are held in fields
            // rather than in the arguments.
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.dialog_photo_source, container, false)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        this.view.findViewById<AppCompatButton>(R.id.vButtonCamera).setOnClickListener {
            mOnCameraSelected()
            this@PhotoSourceDialog.dismiss()
        }
        this.view.findViewById<AppCompatButton>(R.id.vButtonGalery).setOnClickListener {
            mOnGalerySelected()
            this@PhotoSourceDialog.dismiss()
        }
    }
}
