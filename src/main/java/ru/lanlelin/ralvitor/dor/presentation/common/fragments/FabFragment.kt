/*
 * Contract through which an implementer is handed a FloatingActionButton instance.
 */
package ru.lanlelin.ralvitor.dor.presentation.common.fragments

import android.support.design.widget.FloatingActionButton

interface FabFragment {

    fun fabProvided(fab: FloatingActionButton)
}
