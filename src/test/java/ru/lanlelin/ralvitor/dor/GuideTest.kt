/*
 * Robolectric test of the first-launch guide. It checks the four pages' texts and images, the
 * indicator and the locked drawer. It then taps OK and expects the schedule screen, a stored
 * first_session of false and an unlocked drawer.
 */
package ru.lanlelin.ralvitor.dor

import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.lanlelin.ralvitor.dor.presentation.view.guide.fragment.GuideFragment
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment.ScheduleFragment

class GuideTest : AppTest() {

    @Test
    fun guideShowsFourPagesThenOkLeadsToSchedule() {
        start(firstSession = true)
        val guide = screenIs<GuideFragment>().view!!
        val pager = guide.findViewById<ViewPager>(R.id.vPager)
        waitFor("4 pages") { pager.childCount == 4 }
        val pages = (0 until 4).map { pager.getChildAt(it) }
        // Page n must show exactly the strings named guide_n_title and guide_n_description, so
        // page 2 expects guide_2_title, then guide_2_description.
        assertEquals((1..4).map { listOf(string("guide_${it}_title"), string("guide_${it}_description")) }, pages.map { texts(it) })
        // Glide decodes each page's drawable on its own threads.
        waitFor("guide images") { pages.all { it.findViewById<ImageView>(R.id.vImageViewGuide).drawable != null } }
        val indicator = guide.findViewById<View>(R.id.vIndicator)
        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, lets the indicator take its own
        // width.
        indicator.measure(0, 0)
        assertTrue(indicator.measuredWidth > 0)
        val drawer = activity.findViewById(R.id.vDraverLayout) as DrawerLayout
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START))

        activity.findViewById(R.id.vButtonGuideOk).performClick()
        screenIs<ScheduleFragment>()
        // The default is true, so this check fails unless OK actually wrote false.
        assertFalse(prefs().getBoolean("first_session", true))
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START))
    }

    private fun string(name: String) = app.getString(app.resources.getIdentifier(name, "string", app.packageName))
}
