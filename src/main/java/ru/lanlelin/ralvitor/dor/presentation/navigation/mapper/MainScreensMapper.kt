/*
 * Turns a navigation menu item id into a screen key. No menu item maps to GUIDE, LOGIN or USER,
 * and any id not listed here gives null, so callers must handle null.
 */
package ru.lanlelin.ralvitor.dor.presentation.navigation.mapper

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.navigation.Screens

class MainScreensMapper : ScreensMapper {
    /**
     * For example, R.id.nav_calls gives "call".
     */
    override fun map(menuItemId: Int): String? = when (menuItemId) {
        R.id.nav_main       -> Screens.SCHEDULE
        R.id.nav_calls      -> Screens.CALL
        R.id.nav_templates  -> Screens.TEMPLATE
        R.id.nav_subjects   -> Screens.SUBJECTS
        R.id.nav_teachers   -> Screens.TEACHERS
        R.id.nav_settings   -> Screens.SETTINGS
        R.id.nav_information->Screens.INFORMATION
        R.id.nav_premium    -> Screens.PREMIUM

        else -> null
    }
}
