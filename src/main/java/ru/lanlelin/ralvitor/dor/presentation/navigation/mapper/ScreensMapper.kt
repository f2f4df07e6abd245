package ru.lanlelin.ralvitor.dor.presentation.navigation.mapper

/**
 * Maps a menu item id to a screen key from the Screens object
 */
interface ScreensMapper {
    /**
     * Returns null for ids that have no screen.
     */
    fun map(menuItemId: Int): String?
}
