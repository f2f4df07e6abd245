/*
 * Tests the teachers screen the same way as the subjects one: listing and the empty image, swipe
 * removal through swipeAndTapRemove with undo, and the add and edit dialog with its name rule. The
 * dialog's seven fields are handled as one list, so entered and loaded values line up by index. A
 * row shows the last name, first name and patronymic joined by single spaces, then the info text.
 */
package ru.lanlelin.ralvitor.dor.lists

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.lanlelin.ralvitor.dor.AppTest
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TeacherEntityMapper
import ru.lanlelin.ralvitor.dor.data.repository.TeacherDataRepository
import ru.lanlelin.ralvitor.dor.domain.model.Teacher
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.dialog.AddTeacherDialog
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.fragment.TeachersFragment

class TeachersTest : AppTest() {

    private val teachers = TeacherDataRepository(TeacherEntityMapper())

    private fun openTeachers(): View {
        val old = screen()
        drawer(R.id.nav_teachers)
        waitFor("teachers screen") { screen() !== old && screen() is TeachersFragment && screen()!!.view != null }
        return screen()!!.view!!
    }

    @Test
    fun teachersAreListedAndSwipedAwayWithUndo() {
        start()
        val empty = openTeachers().findViewById<View>(R.id.vImageIsEmpty)
        waitFor("empty image") { empty.visibility == View.VISIBLE }
        teachers.addTeacher(Teacher(0, "Isaac", "Newton", info = "physics"))
        val view = openTeachers()
        assertEquals(app.getString(R.string.fragment_teachers_title), toolbar().title)
        val list = view.findViewById<RecyclerView>(R.id.vRecyclerView)
        waitFor("teacher") { rows(list).size == 1 }
        // An empty patronymic leaves a trailing space: "Newton" + " " + "Isaac" + " " + "" gives
        // "Newton Isaac ".
        assertEquals(listOf("Remove", "Newton Isaac ", "physics"), texts(rows(list)[0]))
        assertEquals(View.GONE, view.findViewById<View>(R.id.vImageIsEmpty).visibility)

        // Removal goes through the shared swipe helper, because the remove area sits under the
        // row's body until the row is dragged open.
        swipeAndTapRemove(list, rows(list)[0])
        val undo = snackbarAction("Teacher removed")
        assertEquals(0, rows(list).size)
        assertTrue(teachers.getTeachers().isEmpty())
        waitFor("empty image after the last remove") { view.findViewById<View>(R.id.vImageIsEmpty).visibility == View.VISIBLE }
        undo.performClick()
        waitFor("teacher restored") { rows(list).size == 1 }
        assertEquals(listOf("Remove", "Newton Isaac ", "physics"), texts(rows(list)[0]))
    }

    @Test
    fun addAndEditATeacher() {
        start()
        val list = openTeachers().findViewById<RecyclerView>(R.id.vRecyclerView)
        (activity.findViewById(R.id.vFab) as View).performClick()
        var view = dialog<AddTeacherDialog>().view!!
        val ids = listOf(R.id.vEditTextFirstName, R.id.vEditTextLastName, R.id.vEditTextPatronymic, R.id.vEditTextPhone,
                R.id.vEditTextEmail, R.id.vEditTextAddress, R.id.vEditTextTeacherInfo)
        // Looked up on each call because view is reassigned when the dialog opens again for
        // editing.
        fun fields() = ids.map { view.findViewById<EditText>(it) }
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        // With both names empty, each of the first two fields gets the same error; one of them
        // filled is enough, as the next save shows.
        assertEquals(listOf("Enter a first or a last name", "Enter a first or a last name"), fields().take(2).map { it.error })
        // The values follow the order of ids. The first name stays empty, so the last name alone
        // must pass.
        val values = listOf("", "Curie", "S.", "123", "m@c.fr", "Paris", "chemistry")
        fields().zip(values).forEach { (field, value) -> field.setText(value) }
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        waitFor("teacher added") { findDialog<AddTeacherDialog>() == null && rows(list).size == 1 }
        // "Curie" + " " + "" + " " + "S." gives "Curie  S.", with two spaces where the empty first
        // name sits.
        assertEquals(listOf("Remove", "Curie  S.", "chemistry"), texts(rows(list)[0]))

        rows(list)[0].findViewById<View>(R.id.vLayoutBody).performClick()
        view = dialog<AddTeacherDialog>().view!!
        // Every field must come back exactly as entered, so each one is stored and loaded.
        waitFor("teacher loaded") { fields().map { it.text.toString() } == values }
        fields()[0].setText("Marie")
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        // Editing keeps the same teacher, so one row remains and now reads "Curie Marie S.".
        waitFor("teacher edited") { findDialog<AddTeacherDialog>() == null && texts(rows(list)[0]).contains("Curie Marie S.") }
        assertEquals(1, rows(list).size)
    }
}
