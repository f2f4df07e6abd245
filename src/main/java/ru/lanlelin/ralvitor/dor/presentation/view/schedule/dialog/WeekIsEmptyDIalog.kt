/*
 * Shows a yes/no confirmation dialog whose title, message and button labels come from string
 * resources. The AlertDialog is built once, when the object is constructed. Each button forwards
 * its DialogInterface and button index to the matching listener supplied by the caller, and both
 * listeners default to doing nothing.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog

import ru.lanlelin.ralvitor.dor.R

class WeekIsEmptyDIalog(mContext: Context, mPositiveListener: (DialogInterface, Int) -> Unit = {_, _ ->}, mNegativeListener: (DialogInterface, Int) -> Unit = {_, _ ->}) {

    private val dialog = AlertDialog.Builder(mContext)
            .setTitle(mContext.getString(R.string.dialog_week_empty_title))
            .setMessage(mContext.getString(R.string.dialog_week_empty_message))
            .setPositiveButton(mContext.getString(R.string.yes)) { dialog, which ->
                mPositiveListener(dialog, which)
            }
            .setNegativeButton(mContext.getString(R.string.no)) { dialog, which ->
                mNegativeListener(dialog, which)
            }
            .create()

    fun show() {
        dialog.show()
    }
}
