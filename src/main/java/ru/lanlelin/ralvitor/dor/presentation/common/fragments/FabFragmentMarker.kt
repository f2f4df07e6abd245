package ru.lanlelin.ralvitor.dor.presentation.common.fragments

import android.support.design.widget.FloatingActionButton

/**
 * Интерфейс фрагментов, которые могут быть взаимодействовать с FAB контейнера
 */
interface FabFragmentMarker {

    /**
     * Передаёт фрагменту FAB контейнера
     */
    fun fabProvided(fab: FloatingActionButton)
}
