/*
 * Pairs a Snackbar action label with the handler that receives the tapped View.
 */
package ru.lanlelin.ralvitor.dor.presentation.event

import android.view.View

class SnackBarAction(val text: String, val listener: ((View) -> Unit))
