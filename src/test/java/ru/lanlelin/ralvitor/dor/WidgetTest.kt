/*
 * Drives the home-screen schedule widget through Robolectric's shadow AppWidgetManager. It binds
 * widget id 7 to ScheduleWidget, broadcasts an update and reads the views built from the pushed
 * RemoteViews. The test first checks the empty state. It then stores today's week with two
 * subjects, a note and two call times in Realm, taps refresh, and compares the title and list
 * rows. rows() rebuilds the list the way the launcher would: it binds WidgetAdapterService with
 * the adapter's intent and asks its factory for each row. Tapping the header must start
 * MainActivity.
 */
package ru.lanlelin.ralvitor.dor

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViewsAdapter
import android.widget.TextView
import com.android.internal.widget.IRemoteViewsFactory
import io.realm.Realm
import io.realm.RealmList
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.lanlelin.ralvitor.dor.data.DateManager
import ru.lanlelin.ralvitor.dor.data.entity.CallEntity
import ru.lanlelin.ralvitor.dor.data.entity.NoteEntity
import ru.lanlelin.ralvitor.dor.data.entity.SubjectEntity
import ru.lanlelin.ralvitor.dor.data.entity.WeekDayEntity
import ru.lanlelin.ralvitor.dor.data.entity.WeekEntity
import ru.lanlelin.ralvitor.dor.presentation.view.main.activity.MainActivity
import ru.lanlelin.ralvitor.dor.widget.ScheduleWidget
import ru.lanlelin.ralvitor.dor.widget.WidgetAdapterService

class WidgetTest : AppTest() {

    /**
     * Read on each use, so it always wraps the AppWidgetManager of the current app.
     */
    private val manager get() = shadowOf(AppWidgetManager.getInstance(app))
    /**
     * Id 7 is the only id the test binds; the safe calls in title() cover the time before the
     * first update, when no view exists yet.
     */
    private fun widget() = manager.getViewFor(7)
    private fun title() = widget()?.findViewById<TextView>(R.id.vTextWidgetTitle)?.text?.toString()

    /** The rows the home screen gets from the list's WidgetAdapterService, as their texts. */
    private fun rows(): List<List<String>> {
        // The service intent is the one the widget's ListView adapter holds, so the test binds the
        // same service with the same extras.
        val intent = (widget().findViewById<ListView>(R.id.vListView).adapter as RemoteViewsAdapter).remoteViewsServiceIntent
        val service = Robolectric.buildService(WidgetAdapterService::class.java, intent).create().get()
        // onBind returns the factory's binder, and asInterface lets the test call the factory as a
        // client of the service.
        val factory = IRemoteViewsFactory.Stub.asInterface(service.onBind(intent))
        // Called first, as a client does, so count and getViewAt see the data the factory loads
        // now and not stale data.
        factory.onDataSetChanged()
        // Each row's RemoteViews is applied under a throwaway FrameLayout parent, which gives real
        // views whose texts can be compared.
        return (0 until factory.count).map { texts(factory.getViewAt(it).apply(app, FrameLayout(app))) }
    }

    @Test
    fun widgetShowsTodayRefreshesAndOpensApp() {
        // Makes the shadow inflate a fresh view on every update instead of reapplying onto the old
        // one, so widget() reflects only the latest RemoteViews.
        manager.setAlwaysRecreateViewsDuringUpdate(true)
        manager.bindAppWidgetId(7, ComponentName(app, ScheduleWidget::class.java))
        // The broadcast goes only to this package, with 7 as the only id to update.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        // With nothing stored, the provider shows the empty-list text and uses the app name as the
        // title.
        waitFor("empty widget") { widget()?.findViewById<View>(R.id.vTextSubjectListEmpty)?.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.app_name), title())

        // Taken from DateManager, so the stored day carries the same date value the app's own code
        // gets for now.
        val today = DateManager().getNowDate()
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.copyToRealmOrUpdate(WeekEntity().apply {
                period = DateManager().getWeekPeriod(0)
                days = list(WeekDayEntity().apply {
                    date = today
                    // dayOfWeek.value runs from 1 for Monday to 7 for Sunday.
                    weekDay = LocalDate.now().dayOfWeek.value
                    subjects = list(SubjectEntity().apply { id = 1; name = "Math" }, SubjectEntity().apply { id = 2; name = "History" })
                })
            })
            // The note's parentId 1 matches Math's id 1, so only the Math row shows "p. 42" and
            // History's row ends with an empty text.
            realm.copyToRealmOrUpdate(NoteEntity().apply { id = 1; parentId = 1; date = today; text = "p. 42" })
            // Calls 1 and 2 give the times of the first and second lessons, shown as "begin -
            // end".
            realm.copyToRealmOrUpdate(CallEntity().apply { id = 1; begin = "08:00"; end = "08:45" })
            realm.copyToRealmOrUpdate(CallEntity().apply { id = 2; begin = "09:00"; end = "09:45" })
        }
        // Data stored after the last update reaches the widget only through a new update, started
        // here by the refresh button.
        widget().findViewById<View>(R.id.vButtonUpdate).performClick()
        // Indexed by dayOfWeek.value - 1. For example, a Wednesday (3) gives index 2,
        // R.string.wednesday.
        val weekday = app.getString(listOf(R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday,
                R.string.friday, R.string.saturday, R.string.sunday)[LocalDate.now().dayOfWeek.value - 1])
        val lessons = listOf(listOf("Math", "08:00 - 08:45", "p. 42"), listOf("History", "09:00 - 09:45", ""))
        // The title and the rows are polled together because the refreshed views can arrive after
        // the click returns.
        waitFor("today's lessons") { title() == weekday && rows() == lessons }
        assertEquals(View.GONE, widget().findViewById<View>(R.id.vTextSubjectListEmpty).visibility)

        widget().findViewById<View>(R.id.vPlaceWidgetHeader).performClick()
        // The header's click starts an activity, and its component must be MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component.className)
    }

    /**
     * Copies the vararg items into a RealmList for entity fields that take one.
     */
    private fun <T> list(vararg items: T) = RealmList<T>().apply { items.forEach { add(it) } }
}
