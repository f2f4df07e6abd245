/*
 * Robolectric tests of the main activity. Every drawer entry must open its screen with the
 * expected toolbar title and FAB state, and each screen's Tracker must hold its class name as the
 * screen name. The about entry must show a dialog, and events posted on the presenter's UI bus
 * must drive the progress bar and snackbars. The bus and the screen provider are also tested
 * alone.
 */
package ru.lanlelin.ralvitor.dor

import android.content.DialogInterface
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Button
import com.google.android.gms.analytics.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBusSubscriber
import ru.lanlelin.ralvitor.dor.presentation.event.NotificationEvent
import ru.lanlelin.ralvitor.dor.presentation.event.ShowProgresEvent
import ru.lanlelin.ralvitor.dor.presentation.event.ShowProgresEvent.ProgresStatus
import ru.lanlelin.ralvitor.dor.presentation.event.SnackBarAction
import ru.lanlelin.ralvitor.dor.presentation.navigation.Screens
import ru.lanlelin.ralvitor.dor.presentation.navigation.provider.MainScreensProvider
import ru.lanlelin.ralvitor.dor.presentation.view.call.fragment.CallFragment
import ru.lanlelin.ralvitor.dor.presentation.view.guide.fragment.GuideFragment
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment.ScheduleFragment
import ru.lanlelin.ralvitor.dor.presentation.view.settings.fragment.SettingsFragment
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.fragment.SubjectsFragment
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.fragment.TeachersFragment
import ru.lanlelin.ralvitor.dor.presentation.view.template.fragment.TemplateFragment

/** Jobs 3 (drawer navigation), 22 (about), 24 (progress and messages), 26 (screen analytics). */
class MainTest : AppTest() {

    /**
     * One drawer entry: the menu item, the fragment class it must show, the expected toolbar title
     * resource and whether the FAB is visible there.
     */
    private class Screen(val item: Int, val type: Class<out Fragment>, val title: Int, val fab: Boolean)

    /**
     * The main entry is last, so a loop over this list ends back on the schedule screen.
     */
    private val screens = listOf(
            Screen(R.id.nav_calls, CallFragment::class.java, R.string.fragment_call_title, false),
            Screen(R.id.nav_templates, TemplateFragment::class.java, R.string.fragment_template_title, false),
            Screen(R.id.nav_subjects, SubjectsFragment::class.java, R.string.fragment_subjects_title, true),
            Screen(R.id.nav_teachers, TeachersFragment::class.java, R.string.fragment_teachers_title, true),
            Screen(R.id.nav_settings, SettingsFragment::class.java, R.string.fragment_settings_title, false),
            Screen(R.id.nav_main, ScheduleFragment::class.java, R.string.app_name, true))

    private fun show(screen: Screen) {
        drawer(screen.item)
        /**
         * Waits until the container holds the expected fragment type with its view created, so
         * later lookups inside it find views.
         */
        waitFor(screen.type.simpleName) { screen.type.isInstance(screen()) && screen()!!.view != null }
    }

    @Test
    fun drawerOpensEachScreenWithItsToolbarAndFab() {
        start()
        for (screen in screens) {
            show(screen)
            assertEquals(app.getString(screen.title), toolbar().title)
            // Polled until visibility equals the flag, so screens without a FAB must actually hide
            // it.
            waitFor("FAB on ${screen.type.simpleName}: ${screen.fab}") { (activity.findViewById(R.id.vFab).visibility == View.VISIBLE) == screen.fab }
        }
    }

    @Test
    fun eachScreenReportsItsNameToTheTracker() {
        start(firstSession = true)
        // Reads the screen's public mTracker field by reflection and returns its &cd value, the
        // Google Analytics screen name, which must equal the fragment's simple class name.
        fun tracked() = (screen()!!.javaClass.getField("mTracker").get(screen()) as Tracker).get("&cd")
        screenIs<GuideFragment>()
        assertEquals("GuideFragment", tracked())
        activity.findViewById(R.id.vButtonGuideOk).performClick()
        screenIs<ScheduleFragment>()
        assertEquals("ScheduleFragment", tracked())
        for (screen in screens) {
            show(screen)
            assertEquals(screen.type.simpleName, tracked())
        }
    }

    @Test
    fun aboutShowsTitleMessageAndOk() {
        start()
        drawer(R.id.nav_information)
        // The about entry opens an AlertDialog outside the fragment container, so the test takes
        // it from Robolectric's record of the latest dialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // These are the texts of every TextView in the dialog window; the title and the message
        // must both be among them.
        val shown = texts(dialog.window.decorView)
        assertTrue(shown.containsAll(listOf(app.getString(R.string.dialog_about_title), app.getString(R.string.dialog_about_message))))
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(app.getString(R.string.good), ok.text.toString())
        ok.performClick()
        settle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun busEventsShowProgressAndSnackbars() {
        start()
        val bus = activity.mMainPresenter.mUiBus
        val progress = activity.findViewById(R.id.vProgressBar)
        bus.post(ShowProgresEvent(ProgresStatus.SHOW))
        waitFor("progress shown") { progress.visibility == View.VISIBLE }
        // After more looper time the bar must still be visible: only HIDE may remove it.
        settle()
        assertEquals(View.VISIBLE, progress.visibility)
        bus.post(ShowProgresEvent(ProgresStatus.HIDE))
        waitFor("progress hidden") { progress.visibility == View.GONE }

        var undone = false
        // A long notification with an Undo action whose lambda sets undone, so the tap can be
        // observed.
        bus.post(NotificationEvent("Lesson removed", NotificationEvent.LONG, SnackBarAction("Undo") { undone = true }))
        val undo = snackbarAction("Lesson removed") as Button
        assertEquals("Undo", undo.text)
        undo.performClick()
        assertTrue(undone)
    }

    @Test
    fun busDeliversOnlyTheSubscribedTypeUntilUnsubscribed() {
        // A bare bus and subscriber, without the activity. The assertion runs with no looper
        // idling, so delivery must happen during post.
        val subscriber = UiBusSubscriber(UiBus())
        val got = mutableListOf<ProgresStatus>()
        subscriber.subscribe(ShowProgresEvent::class) { got += it.status }
        subscriber.bus.post(NotificationEvent("other"))
        subscriber.bus.post(ShowProgresEvent(ProgresStatus.SHOW))
        subscriber.unsubscribe()
        subscriber.bus.post(ShowProgresEvent(ProgresStatus.HIDE))
        // The NotificationEvent is filtered out by type and HIDE arrives after unsubscribe, so
        // only SHOW is recorded.
        assertEquals(listOf(ProgresStatus.SHOW), got)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownScreenKeyThrows() {
        // LOGIN is a key this provider does not map, which must raise IllegalArgumentException.
        MainScreensProvider().provideScreen(Screens.LOGIN)
    }
}
