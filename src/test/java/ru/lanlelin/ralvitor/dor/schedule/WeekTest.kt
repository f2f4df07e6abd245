/*
 * Checks what the week screen shows from stored data. Call times go to rows by position, and notes
 * go by date and row position. The toolbar moves between weeks by seven-day offsets. An empty week
 * gets stored as seven empty days and offers templates. DateManager's week runs Monday to Sunday
 * around today.
 */
package ru.lanlelin.ralvitor.dor.schedule

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.entity.mapper.CallEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.NoteEntityMapper
import ru.lanlelin.ralvitor.dor.data.repository.CallDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.NoteDataRepository
import ru.lanlelin.ralvitor.dor.domain.model.Call
import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.SelectTemplateDialog

class WeekTest : ScheduleBase() {

    private val calls = CallDataRepository(CallEntityMapper())
    private val notes = NoteDataRepository(NoteEntityMapper())

    @Test
    fun weekShowsSubjectsWithCallTimeHomeworkAndPhotosScrolledToToday() {
        // Finds the weekday number (1 = Monday) whose date is today, so the test can expect the
        // pager to open there.
        val today = (1..7).first { date(it) == dates.getNowDate() }
        storeWeek(mapOf(today to listOf(Subject(1, "Math"))))
        calls.addCall(Call(begin = "08:00", end = "08:45", day = 0))
        notes.addNote(Note(text = "page 12", params = Note.NoteParams(1, date(today), 0), photos = arrayListOf("a", "b")))
        start()
        waitForWeek()
        waitFor("scrolled to today") {
            (pager().layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == today - 1
        }
        assertEquals(date(today), text(page(today), R.id.vTextDayDate))
        val row = dayRows(today).single()
        // The image counter shows the number of photos, two here.
        assertEquals(listOf("Math", "08:00 - 08:45", "page 12", "2"),
                listOf(R.id.vTextSubjectName, R.id.vTextSubjectClass, R.id.vTextSubjectNote, R.id.vTextImageCounter).map { text(row, it) })
    }

    @Test
    fun callTimesAndNotesGoByPositionAndTheDaysOwnCalls() {
        storeWeek(mapOf(1 to listOf(Subject(1, "Math"), Subject(1, "Math")), 2 to listOf(Subject(1, "Math"), Subject(2, "Art"))))
        calls.addCall(Call(begin = "08:00", end = "08:45", day = 0))
        calls.addCall(Call(begin = "09:00", end = "09:45", day = 0))
        // Tuesday (2) has a call of its own, so its rows use that list instead of the day-0 calls.
        // Row one gets 10:00 - 10:45, and row two gets no time because Tuesday has no call at that
        // position.
        calls.addCall(Call(begin = "10:00", end = "10:45", day = 2))
        notes.addNote(Note(text = "ex 5", params = Note.NoteParams(1, date(1), 1)))
        start()
        waitForWeek()
        // Joins call time and note with | so that an empty side still shows.
        val cells = { day: Int -> dayRows(day).map { text(it, R.id.vTextSubjectClass) + "|" + text(it, R.id.vTextSubjectNote) } }
        // Both Monday rows are Math, yet only the second has the note, because the note was stored
        // for position 1.
        assertEquals(listOf("08:00 - 08:45|", "09:00 - 09:45|ex 5"), cells(1))
        assertEquals(listOf("10:00 - 10:45|", "|"), cells(2))
    }

    @Test
    fun toolbarBrowsesPreviousCurrentAndNextWeek() {
        // Each week gets its own subject name and id (offset + 10, so 3, 10 and 17), so the page
        // proves which week is shown.
        for (offset in listOf(-7, 0, 7)) storeWeek(mapOf(1 to listOf(Subject(offset + 10, "week $offset"))), offset)
        start()
        waitForWeek()
        val shows = { offset: Int ->
            waitFor("week $offset") { text(page(1), R.id.vTextDayDate) == date(1, offset) && "week $offset" in dayTexts(1) }
        }
        shows(0)
        menu(R.id.toolbar_next)
        shows(7)
        // Next moved to +7, and two backs from there reach -7. Each press moves one week from the
        // week shown.
        menu(R.id.toolbar_back)
        menu(R.id.toolbar_back)
        shows(-7)
        menu(R.id.toolbar_now)
        shows(0)
    }

    @Test
    fun emptyWeekIsStoredEmptyAndOffersTemplates() {
        start()
        waitFor("week is empty dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(app.getString(R.string.dialog_week_empty_title) in texts(dialog.window.decorView))
        // Nothing was stored before start, so the screen must store the empty week itself.
        waitFor("empty week stored") { stored() != null }
        assertEquals((1..7).map { date(it) }, stored()!!.weekDays.map { it.date })
        assertTrue(stored()!!.weekDays.all { it.subjects.isEmpty() })
        waitForWeek()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        dialog<SelectTemplateDialog>()
    }

    @Test
    fun weekRunsMondayToSundayAroundToday() {
        val format = SimpleDateFormat("dd.MM.yyyy")
        // Returns the Calendar that is n days after a dd.MM.yyyy date.
        val day = { from: String, n: Int -> Calendar.getInstance().apply { time = format.parse(from); add(Calendar.DATE, n) } }
        assertEquals(Calendar.MONDAY, day(date(1), 0).get(Calendar.DAY_OF_WEEK))
        assertEquals((0..6).map { format.format(day(date(1), it).time) }, (1..7).map { date(it) })
        assertTrue(dates.getNowDate() in (1..7).map { date(it) })
        // The week period is the first date followed directly by the last. Offset 7 gives next
        // Monday (Monday plus 7 days) and then next Sunday (Monday plus 13 days).
        assertEquals(format.format(day(date(1), 7).time) + format.format(day(date(1), 13).time), dates.getWeekPeriod(7))
    }
}
