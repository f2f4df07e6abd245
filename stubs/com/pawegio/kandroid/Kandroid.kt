// Stand-in for the kandroid library (com.pawegio.kandroid), written for this project:
// only the three helpers the app calls.
package com.pawegio.kandroid

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates [layoutResId] with this context's LayoutInflater. */
fun Context.inflateLayout(layoutResId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View =
        LayoutInflater.from(this).inflate(layoutResId, parent, attachToRoot)

/** Runs [action] on a new background thread. */
fun runAsync(action: () -> Unit) = Thread(action).start()

/** Posts [action] to the main looper; it always runs later, never inline. */
fun runOnUiThread(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}
