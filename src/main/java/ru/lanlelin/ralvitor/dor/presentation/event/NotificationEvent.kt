/*
 * Defines a UI event carrying a Snackbar message, its display length and an optional action.
 */
package ru.lanlelin.ralvitor.dor.presentation.event

import android.support.design.widget.Snackbar

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiEvent

/**
 * Событие: Нужно показать уведомление SnackBar
 */
class NotificationEvent(val message: String, val length: Int = SHORT, val action: SnackBarAction? = null) : UiEvent {

    /**
     * These constants mirror Snackbar's duration values, and SHORT is the default length.
     */
    companion object {
        const val SHORT = Snackbar.LENGTH_SHORT
        const val LONG = Snackbar.LENGTH_LONG
        const val INDEFINITE = Snackbar.LENGTH_INDEFINITE
    }
}
