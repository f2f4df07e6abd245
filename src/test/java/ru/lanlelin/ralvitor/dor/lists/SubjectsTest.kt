/*
 * Tests the subjects screen: listing from storage, the empty image, removal by swipe with undo,
 * and the add and edit dialog with its teacher checkboxes. swipeAndTapRemove, also used by
 * TeachersTest, feeds raw MotionEvents to the RecyclerView to slide a row open and then tap the
 * remove area it uncovers. openSubjects selects the drawer item and waits for a new fragment
 * instance, so subjects stored after an earlier visit are read in again.
 */
package ru.lanlelin.ralvitor.dor.lists

import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.lanlelin.ralvitor.dor.AppTest
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.entity.mapper.SubjectEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TeacherEntityMapper
import ru.lanlelin.ralvitor.dor.data.repository.SubjectDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.TeacherDataRepository
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.domain.model.Teacher
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.dialog.AddSubjectsDialog
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.fragment.SubjectsFragment

/** Drags the row left as a finger does, then taps its right edge, where the remove area is revealed. */
fun AppTest.swipeAndTapRemove(list: RecyclerView, row: View) {
    // Events go to the list, not the row, so the list's touch handling sees the drag. y stays at
    // the row's vertical middle and only x changes.
    fun touch(action: Int, x: Float) = list.dispatchTouchEvent(MotionEvent.obtain(
            SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, row.top + row.height / 2f, 0))
    // Starting 2px inside the right edge keeps the whole gesture on the row.
    val edge = row.right - 2f
    touch(MotionEvent.ACTION_DOWN, edge)
    // Ten moves of 30px each carry the finger to edge - 300, where it lifts.
    for (step in 1..10) touch(MotionEvent.ACTION_MOVE, edge - step * 30)
    touch(MotionEvent.ACTION_UP, edge - 300)
    val body = row.findViewById<View>(R.id.vLayoutBody)
    // The row is open when its body's translationX equals minus the remove area's width.
    waitFor("row swiped open") { body.translationX == -row.findViewById<View>(R.id.vLayoutRemove).width.toFloat() }
    // The second tap hits the right edge, which the slid-open remove area now covers.
    touch(MotionEvent.ACTION_DOWN, edge)
    touch(MotionEvent.ACTION_UP, edge)
}

class SubjectsTest : AppTest() {

    private val subjects = SubjectDataRepository(SubjectEntityMapper(TeacherEntityMapper()))

    private fun openSubjects(): View {
        // The current fragment is kept so the wait can tell a newly created screen from the old
        // one.
        val old = screen()
        drawer(R.id.nav_subjects)
        waitFor("subjects screen") { screen() !== old && screen() is SubjectsFragment && screen()!!.view != null }
        return screen()!!.view!!
    }

    @Test
    fun subjectsAreListedAndSwipedAwayWithUndo() {
        start()
        // First visit with an empty store, where the empty image must appear.
        val empty = openSubjects().findViewById<View>(R.id.vImageIsEmpty)
        waitFor("empty image") { empty.visibility == View.VISIBLE }
        // Stored after the first visit, so the screen is opened again to pick it up.
        subjects.addSubject(Subject(0, "Physics", listOf(Teacher(1, "Isaac", "Newton")), "101"))
        val view = openSubjects()
        assertEquals(app.getString(R.string.fragment_subjects_title), toolbar().title)
        val list = view.findViewById<RecyclerView>(R.id.vRecyclerView)
        waitFor("subject") { rows(list).size == 1 }
        // Row texts come in layout order: the remove label, the name, the teacher line ("Newton
        // Isaac ", ending in a space), then the room.
        assertEquals(listOf("Remove", "Physics", "Newton Isaac ", "101"), texts(rows(list)[0]))
        assertEquals(View.GONE, view.findViewById<View>(R.id.vImageIsEmpty).visibility)

        swipeAndTapRemove(list, rows(list)[0])
        val undo = snackbarAction("Subject removed")
        // Removal is immediate in both the list and storage; the snackbar's undo only restores.
        assertEquals(0, rows(list).size)
        assertTrue(subjects.getSubjects().isEmpty())
        waitFor("empty image after the last remove") { view.findViewById<View>(R.id.vImageIsEmpty).visibility == View.VISIBLE }
        // Undo stores the subject again and brings the same row texts back.
        undo.performClick()
        waitFor("subject restored") { rows(list).size == 1 }
        assertEquals(listOf("Remove", "Physics", "Newton Isaac ", "101"), texts(rows(list)[0]))
    }

    @Test
    fun addAndEditASubject() {
        start()
        val teachers = TeacherDataRepository(TeacherEntityMapper())
        teachers.addTeacher(Teacher(0, "Isaac", "Newton"))
        teachers.addTeacher(Teacher(0, "Marie", "Curie"))
        val list = openSubjects().findViewById<RecyclerView>(R.id.vRecyclerView)
        (activity.findViewById(R.id.vFab) as View).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        // The first dialog is dismissed unused, so the steps below run on a second opening of
        // AddSubjectsDialog.
        findDialog<AddSubjectsDialog>()!!.dismiss()
        activity.supportFragmentManager.executePendingTransactions()
        settle()
        (activity.findViewById(R.id.vFab) as View).performClick()
        var view = dialog<AddSubjectsDialog>().view!!
        // Looked up on each call because view is reassigned when the dialog opens again for
        // editing.
        fun field(id: Int) = view.findViewById<EditText>(id)
        // Each row of the dialog's teacher list is itself a CheckBox, one per stored teacher.
        fun ticks() = rows(view.findViewById(R.id.vRecyclerView)).map { (it as CheckBox).isChecked }
        waitFor("teachers to tick") { ticks().size == 2 }
        // Saving with no name sets an error on the name field instead of closing the dialog.
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        assertEquals("Enter the subject name", field(R.id.vEditTextSubjectName).error)
        field(R.id.vEditTextSubjectName).setText("Chemistry")
        field(R.id.vEditTextSubjectClass).setText("101")
        field(R.id.vEditTextSubjectInfo).setText("lab coat")
        // Row 1 is Curie, the second teacher stored, as the saved row below confirms.
        rows(view.findViewById(R.id.vRecyclerView))[1].performClick()
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        waitFor("subject added") { findDialog<AddSubjectsDialog>() == null && rows(list).size == 1 }
        assertEquals(listOf("Remove", "Chemistry", "Curie Marie ", "101"), texts(rows(list)[0]))

        // The tap goes to the row's body, which opens the edit dialog; the row also holds the
        // remove area.
        rows(list)[0].findViewById<View>(R.id.vLayoutBody).performClick()
        view = dialog<AddSubjectsDialog>().view!!
        // Stored values reach the dialog later, so the name and the ticks (only Curie) are polled
        // together.
        waitFor("subject loaded") { field(R.id.vEditTextSubjectName).text.toString() == "Chemistry" && ticks() == listOf(false, true) }
        assertEquals("lab coat", field(R.id.vEditTextSubjectInfo).text.toString())
        field(R.id.vEditTextSubjectClass).setText("202")
        // Ticking row 0 adds Newton, so the subject ends up with both teachers.
        rows(view.findViewById(R.id.vRecyclerView))[0].performClick()
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        waitFor("subject edited") { findDialog<AddSubjectsDialog>() == null && texts(rows(list)[0]).contains("202") }
        assertEquals(1, rows(list).size)
        // Two teachers are joined with a newline, Curie first here.
        assertEquals(listOf("Remove", "Chemistry", "Curie Marie \nNewton Isaac ", "202"), texts(rows(list)[0]))
    }
}
