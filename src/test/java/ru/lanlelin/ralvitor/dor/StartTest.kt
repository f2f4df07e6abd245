/*
 * Starts the app with AppTest's start() and checks the first screen: the schedule fragment, the
 * app name in the toolbar, a visible FAB, and a drawer whose navigation menu has eight items with
 * the premium item visible.
 */
package ru.lanlelin.ralvitor.dor

import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment.ScheduleFragment

class StartTest : AppTest() {

    @Test
    fun startShowsScheduleWithDrawerToolbarAndFab() {
        start()
        screenIs<ScheduleFragment>()
        assertEquals(app.getString(R.string.app_name), toolbar().title)
        assertTrue(activity.findViewById(R.id.vFab).visibility == View.VISIBLE)
        val drawer = activity.findViewById(R.id.vDraverLayout) as DrawerLayout
        // The drawer opens without animation, and waitFor then polls isDrawerOpen until the layout
        // reports it open.
        drawer.openDrawer(Gravity.START, false)
        waitFor("drawer open") { drawer.isDrawerOpen(Gravity.START) }
        val menu = (activity.findViewById(R.id.vNavigation) as NavigationView).menu
        assertEquals(8, menu.size())
        assertTrue(menu.findItem(R.id.nav_premium).isVisible)
    }
}
