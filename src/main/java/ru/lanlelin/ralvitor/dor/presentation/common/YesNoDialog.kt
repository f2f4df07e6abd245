/*
 * Builds and shows a two-button yes/no confirmation dialog through a fluent setter chain. The
 * setters only store the title, body and callbacks in fields. Nothing appears until show(), which
 * reads those fields when it runs. Each setter returns the same instance, so calls chain in any
 * order before show().
 */
package ru.lanlelin.ralvitor.dor.presentation.common

import android.content.Context
import android.support.v7.app.AlertDialog

import ru.lanlelin.ralvitor.dor.R

/**
 * The context is used both for the dialog builder and for loading the button label strings.
 */
class YesNoDialog(
        val mContext: Context
) {
    /**
     * Default no-op callbacks, so pressing a button whose listener was never set just closes the
     * dialog.
     */
    private var positiveListener: () -> Unit = {}
    private var negativeListener: () -> Unit = {}

    /**
     * These keep their initial values unless the setters run before show().
     */
    private var title = ""
    private var body = ""

    /**
     * Set callback for positive button
     */
    fun setPositiveListener(listener: () -> Unit): YesNoDialog {
        this.positiveListener = listener
        return this
    }

    /**
     * Set callback for negative button
     */
    fun setNegativeListener(listener: () -> Unit): YesNoDialog {
        this.negativeListener = listener
        return this
    }

    /**
     * Set title of the dialog
     */
    fun setTitle(text: String): YesNoDialog {
        this.title = text
        return this
    }

    /**
     * Set body of the dialog
     */
    fun setBody(text: String): YesNoDialog {
        this.body = text
        return this
    }

    /**
     * Show dialog immediately
     */
    fun show() {
        // Each call builds a new dialog, so calling show() twice opens two. The button lambdas
        // read the listener fields when pressed, so a listener set after show() is the one that
        // runs.
        AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(mContext.getString(R.string.yes)) {_, _ -> positiveListener()}
                .setNegativeButton(mContext.getString(R.string.no)) {_, _ -> negativeListener()}
                .create()
                .show()
    }
}
