/*
 * Holds the string keys that name each screen. The menu mapper turns menu item ids into these
 * keys, and the screen provider turns the keys into fragments.
 */
package ru.lanlelin.ralvitor.dor.presentation.navigation

object Screens {
    //===================================================================================================
    // keys
    //===================================================================================================

    const val SCHEDULE = "main"
    const val CALL = "call"
    const val TEMPLATE = "template"
    const val GUIDE = "guide"
    const val SUBJECTS = "subjects"
    const val TEACHERS = "teachers"
    const val SETTINGS = "settings"
    const val INFORMATION = "information"
    const val PREMIUM = "premium"

    const val LOGIN = "login"
    const val USER = "user"

    /**
     * Returns the schedule key, whose value is "main".
     */
    val defaultScreen: String get() = SCHEDULE
}
