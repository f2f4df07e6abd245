/*
 * Builds a screen's fragment from its key by calling that fragment's newInstance factory, and
 * ignores the data argument. Each tab name stands unchanged as its own first screen name, so the
 * inherited provideRootTabScreen builds the screen whose key equals the tab name.
 */
package ru.lanlelin.ralvitor.dor.presentation.navigation.provider

import android.support.v4.app.Fragment
import ru.lanlelin.ralvitor.dor.presentation.navigation.Screens
import ru.lanlelin.ralvitor.dor.presentation.view.call.fragment.CallFragment
import ru.lanlelin.ralvitor.dor.presentation.view.guide.fragment.GuideFragment
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment.ScheduleFragment
import ru.lanlelin.ralvitor.dor.presentation.view.settings.fragment.SettingsFragment
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.fragment.SubjectsFragment
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.fragment.TeachersFragment
import ru.lanlelin.ralvitor.dor.presentation.view.template.fragment.TemplateFragment

class MainScreensProvider : ScreensProvider {
    /**
     * GUIDE has a fragment here even though the menu mapper never produces that key. LOGIN, USER
     * and any other string reach the else branch and throw IllegalArgumentException.
     */
    override fun provideScreen(screenName: String, data: Any?): Fragment = when (screenName) {
        Screens.SCHEDULE    -> ScheduleFragment.newInstance()
        Screens.CALL        -> CallFragment.newInstance()
        Screens.TEMPLATE    -> TemplateFragment.newInstance()
        Screens.GUIDE       -> GuideFragment.newInstance()
        Screens.SUBJECTS    -> SubjectsFragment.newInstance()
        Screens.TEACHERS    -> TeachersFragment.newInstance()
        Screens.SETTINGS    -> SettingsFragment.newInstance()
        Screens.INFORMATION -> TODO()
        Screens.PREMIUM     -> TODO()
        else                -> throw IllegalArgumentException("incorrect screen key")
    }

    /**
     * The when has only an else branch, so every tab name maps to itself; for example, "call"
     * gives "call".
     */
    override fun provideFirstTabScreenName(tabName: String): String = when (tabName) {
        else -> tabName
    }
}
