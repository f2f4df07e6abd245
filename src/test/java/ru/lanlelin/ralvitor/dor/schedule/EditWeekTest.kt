/*
 * Tests editing the week on the schedule screen with ScheduleBase's storeWeek, dayRows, dayTexts
 * and names helpers. editWeek stores the given subjects per day number, adds a spare subject Music
 * with id 9, starts the app and presses the FAB to enter edit mode, where each day ends in an add
 * row. Choices are made in SelectSubjectDialog by tapping the row with the given text. Each change
 * is checked both in storage through names and on screen through dayTexts.
 */
package ru.lanlelin.ralvitor.dor.schedule

import android.support.v7.widget.RecyclerView
import android.view.View
import org.junit.Test
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.SelectSubjectDialog
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.fragment.SubjectsFragment

class EditWeekTest : ScheduleBase() {

    private val add by lazy { app.getString(R.string.add_subject) }

    private fun editWeek(days: Map<Int, List<Subject>>) {
        storeWeek(days)
        subjects.addSubject(Subject(9, "Music"))
        start()
        waitForWeek()
        activity.findViewById(R.id.vFab).performClick()
        settle()
    }

    private fun choose(text: String) =
            tapRow(dialog<SelectSubjectDialog>().view!!.findViewById<RecyclerView>(R.id.vRecyclerView), text)

    @Test
    fun fabTogglesAddRowOnEveryDay() {
        editWeek(mapOf(1 to listOf(Subject(1, "Math"))))
        // Edit mode gives all seven days an add row as their last row, including days with nothing
        // stored.
        waitFor("add rows") { (1..7).all { dayTexts(it).lastOrNull() == add } }
        activity.findViewById(R.id.vFab).performClick()
        // A second FAB press leaves edit mode, and every add row goes away.
        waitFor("no add rows") { (1..7).none { add in dayTexts(it) } }
    }

    @Test
    fun addRowAppendsChosenSubjectAndEditSubjectsOpensSubjects() {
        editWeek(mapOf(2 to listOf(Subject(1, "Math"))))
        // The last row of day 2 is its add row, and the chosen subject is appended after Math.
        dayRows(2).last().performClick()
        choose("Music")
        waitFor("stored") { names(2) == listOf("Math", "Music") }
        waitFor("shown") { dayTexts(2).containsAll(listOf("Math", "Music", add)) }
        dayRows(2).last().performClick()
        dialog<SelectSubjectDialog>().view!!.findViewById<View>(R.id.vButtonEditSubjects).performClick()
        screenIs<SubjectsFragment>()
    }

    @Test
    fun tapInEditModeReplacesOrRemovesTheSubject() {
        editWeek(mapOf(1 to listOf(Subject(1, "Math"), Subject(2, "Art"))))
        // In edit mode, tapping a subject opens the same dialog, and the choice replaces that
        // subject in place, keeping Art second.
        dayRows(1)[0].performClick()
        choose("Music")
        waitFor("replaced") { names(1) == listOf("Music", "Art") }
        waitFor("replaced shown") { dayTexts(1).filter { it == "Music" || it == "Art" } == listOf("Music", "Art") }
        dayRows(1)[1].performClick()
        // The dialog's remove entry deletes the tapped subject instead of replacing it.
        choose(app.getString(R.string.holder_select_subject_remove))
        waitFor("removed") { names(1) == listOf("Music") }
        waitFor("removed shown") { "Art" !in dayTexts(1) }
    }
}
