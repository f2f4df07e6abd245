/*
 * Wraps an AlertDialog that shows the about title and message from string resources. It has one
 * positive button that passes its click to the caller's listener. The dialog is built once in the
 * constructor, so show() can be called again on the same instance.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.about

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import ru.lanlelin.ralvitor.dor.R

class AboutDialog(
        mContext: Context,
        mOkListener: (DialogInterface, Int) -> Unit = {_,_-> }) {

    private val dialog: AlertDialog = AlertDialog.Builder(mContext)
            .setTitle(mContext.getString(R.string.dialog_about_title))
            .setMessage(mContext.getString(R.string.dialog_about_message))
            .setPositiveButton(mContext.getString(R.string.good)) { dialogInterface, which ->
                mOkListener(dialogInterface, which) }.create()

    fun show() {
        dialog.show()
    }
}
