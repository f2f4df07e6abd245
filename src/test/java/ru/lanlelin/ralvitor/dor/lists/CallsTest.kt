/*
 * Tests the call-times screen opened from the drawer. The screen has a weekday spinner whose first
 * entry is the every-day set, numbered periods followed by an add row, a dialog to add or edit a
 * period, and removal with undo. Periods are seeded straight through CallDataRepository, where the
 * last Call argument picks the day (0 main, 1 Monday). The screen is read back as joined row
 * texts. The last test saves through a fresh dialog presenter with nothing loaded and expects the
 * generic error snackbar.
 */
package ru.lanlelin.ralvitor.dor.lists

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.lanlelin.ralvitor.dor.AppTest
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.entity.mapper.CallEntityMapper
import ru.lanlelin.ralvitor.dor.data.repository.CallDataRepository
import ru.lanlelin.ralvitor.dor.domain.model.Call
import ru.lanlelin.ralvitor.dor.presentation.presenter.call.AddCallDialogPresenter
import ru.lanlelin.ralvitor.dor.presentation.view.call.dialog.AddCallDialog
import ru.lanlelin.ralvitor.dor.presentation.view.call.fragment.CallFragment

class CallsTest : AppTest() {

    private val calls = CallDataRepository(CallEntityMapper())

    /**
     * Switches screens through the drawer and returns the spinner and list of the CallFragment
     * that screenIs waits for.
     */
    private fun openCalls(): Pair<Spinner, RecyclerView> {
        drawer(R.id.nav_calls)
        val view = screenIs<CallFragment>().view!!
        return view.findViewById<Spinner>(R.id.vSpinnerWeekDay) to view.findViewById<RecyclerView>(R.id.vRecyclerView)
    }

    /**
     * Each row's texts are joined with single spaces, so a period reads "Period 1 08:00  –  08:45
     * Remove", keeping the layout's own spacing around the dash.
     */
    private fun RecyclerView.texts() = rows(this).map { texts(it).joinToString(" ") }

    @Test
    fun callsShowDaySpinnerNumberedPeriodsAndAddRow() {
        start()
        // Id 0 makes the repository assign a new id, and the day value 0 files the period under
        // the main, every-day set.
        calls.addCall(Call(0, "08:00", "08:45", 0))
        calls.addCall(Call(0, "09:00", "09:45", 0))
        calls.addCall(Call(0, "10:00", "10:45", 1))
        val (spinner, list) = openCalls()
        assertEquals(app.getString(R.string.fragment_call_title), toolbar().title)
        assertEquals(listOf("Main (every day)", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"),
                (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        // Only the two day-0 periods are listed under the main entry; the period filed under day 1
        // is not.
        waitFor("main periods") { list.texts() == listOf("Period 1 08:00  –  08:45 Remove", "Period 2 09:00  –  09:45 Remove", "+ Add period") }
        // Position 1 is Monday. It shows only the day-1 call, and numbering starts again at Period
        // 1.
        spinner.setSelection(1)
        waitFor("Monday periods") { list.texts() == listOf("Period 1 10:00  –  10:45 Remove", "+ Add period") }
    }

    @Test
    fun addAndEditACallPeriod() {
        start()
        calls.addCall(Call(0, "07:00", "07:45", 0))
        val (spinner, list) = openCalls()
        spinner.setSelection(1)
        // Monday has no periods here, so its list holds only the add row.
        waitFor("Monday, empty") { rows(list).size == 1 }
        // Tapping the add row opens AddCallDialog, headed with the next number, Period 1.
        rows(list)[0].performClick()
        var view = dialog<AddCallDialog>().view!!
        assertEquals("Period 1", view.findViewById<TextView>(R.id.vTextHeadTitle).text)
        view.findViewById<EditText>(R.id.vEditTextBegin).setText("08:00")
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        // A period with only a begin time is refused with a snackbar, and the dialog stays open
        // for the end time.
        snackbarAction("Enter both the begin and the end time")
        view.findViewById<EditText>(R.id.vEditTextEnd).setText("08:45")
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        // The dialog's closing and the new Monday row both happen later, so they are polled
        // together.
        waitFor("period added") { findDialog<AddCallDialog>() == null && list.texts().first() == "Period 1 08:00  –  08:45 Remove" }

        // Tapping an existing period opens the same dialog for editing. Its fields fill in later,
        // so the test waits for the end time before changing it.
        rows(list)[0].performClick()
        view = dialog<AddCallDialog>().view!!
        val end = view.findViewById<EditText>(R.id.vEditTextEnd)
        waitFor("period loaded") { end.text.toString() == "08:45" }
        end.setText("08:40")
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        // Editing replaces the period instead of adding one, so the list still holds one period
        // plus the add row.
        waitFor("period edited") { findDialog<AddCallDialog>() == null && list.texts() == listOf("Period 1 08:00  –  08:40 Remove", "+ Add period") }
    }

    @Test
    fun removeACallPeriodAndUndo() {
        start()
        calls.addCall(Call(0, "08:00", "08:45", 0))
        val list = openCalls().second
        waitFor("period") { rows(list).size == 2 }
        // Remove deletes from storage at once, not when the snackbar closes, as the checks below
        // show.
        rows(list)[0].findViewById<View>(R.id.vButtonRemove).performClick()
        val undo = snackbarAction("Period removed")
        assertEquals(listOf("+ Add period"), list.texts())
        assertTrue(calls.getAllCalls().isEmpty())
        // Undo stores the period again, and the repository then holds exactly one call.
        undo.performClick()
        waitFor("period restored") { list.texts().first() == "Period 1 08:00  –  08:45 Remove" }
        assertEquals(1, calls.getAllCalls().size)
    }

    @Test
    fun savingBeforeTheCallIsLoadedTellsTheUser() {
        start()
        // A fresh presenter has loaded no call, so saving must report the generic error instead of
        // storing anything.
        AddCallDialogPresenter().saveCall()
        snackbarAction("Something went wrong, please try again")
    }
}
