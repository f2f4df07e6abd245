package ru.lanlelin.ralvitor.dor

import android.os.Looper
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.lanlelin.ralvitor.dor.presentation.view.main.activity.MainActivity

/**
 * Starts the app as Android does: Robolectric creates the manifest's App, then the launcher
 * activity. Work on io and runAsync threads is awaited by idling the main looper, whose clock
 * moves on so that animations end.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Starts MainActivity; unless firstSession, the guide was already seen. */
    fun start(firstSession: Boolean = false): MainActivity {
        if (!firstSession) prefs().edit().putBoolean("first_session", false).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return activity
    }

    fun prefs() = app.getSharedPreferences("user_data", 0)

    /** Idles the main looper until the condition holds. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Lets background work and the main looper run for a while. */
    fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.vFragmentContainer)

    inline fun <reified T : Fragment> screenIs(): T {
        waitFor("screen ${T::class.simpleName}") { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    /** Picks a drawer item the way a tap does. */
    fun drawer(itemId: Int) {
        activity.onNavigationItemSelected(activity.findViewById(R.id.vNavigation).let {
            (it as android.support.design.widget.NavigationView).menu.findItem(itemId)
        })
        settle()
    }

    fun toolbar(): Toolbar = all(activity.findViewById(R.id.vToolbarContainer)).filterIsInstance<Toolbar>().first()

    /** The shown dialog of this type, from the screen's or the activity's fragment manager. */
    inline fun <reified T : DialogFragment> dialog(): T {
        waitFor("dialog ${T::class.simpleName}") { findDialog<T>()?.view != null }
        return findDialog<T>()!!
    }

    inline fun <reified T : DialogFragment> findDialog(): T? =
            (activity.supportFragmentManager.fragments.orEmpty() + screen()?.childFragmentManager?.fragments.orEmpty())
                    .filterIsInstance<T>().lastOrNull { it.isAdded }

    fun all(view: View): List<View> =
            if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
            else listOf(view)

    /** Waits for the snackbar with this message under the coordinator layout; returns its action button. */
    fun snackbarAction(message: String): View {
        val root = activity.findViewById(R.id.vCoordinatorLayout)
        fun text() = all(root).firstOrNull { it.id == R.id.snackbar_text && (it as TextView).text == message }
        waitFor("snackbar \"$message\"") { text() != null }
        return (text()!!.parent as View).findViewById(R.id.snackbar_action)
    }

    fun texts(view: View): List<String> = all(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** Lays the list out and returns its rows' views. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
