/*
 * Drives the template flows end to end. A week is stored empty or with subjects, the screen
 * starts, and the test waits for seven day pages. A toolbar item then opens the select or save
 * dialog. Results are checked in the repositories, which are read directly, and on the day pages.
 */
package ru.lanlelin.ralvitor.dor.schedule

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TemplateEntittyMapper
import ru.lanlelin.ralvitor.dor.data.repository.TemplatesDataRepository
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.domain.model.Template
import ru.lanlelin.ralvitor.dor.domain.model.WeekDay
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.SaveTemplateDialog
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.SelectTemplateDialog

class TemplateWeekTest : ScheduleBase() {

    /**
     * Uses the same day mapper as the week repository, so stored templates read back with their
     * days and subjects.
     */
    private val templates = TemplatesDataRepository(TemplateEntittyMapper(dayMapper))

    @Test
    fun weekIsFilledFromChosenTemplate() {
        storeWeek(emptyMap())
        // Template days carry plain labels instead of dates, and only Wednesday (3) has a subject.
        templates.addTemplate(Template(null, "Basic", (1..7).map { WeekDay("day $it", it, if (it == 3) listOf(Subject(1, "Math")) else emptyList()) }))
        start()
        waitForWeek()
        menu(R.id.toolbar_copy_template)
        tapRow(dialog<SelectTemplateDialog>().view!!.findViewById<RecyclerView>(R.id.vRecyclerView), "Basic")
        // Polled, since the copy may be stored after the tap returns.
        waitFor("stored") { names(3) == listOf("Math") }
        // The copied week must keep its own dates rather than take the template's labels.
        assertEquals((1..7).map { date(it) }, stored()!!.weekDays.map { it.date })
        waitFor("shown") { "Math" in dayTexts(3) }
    }

    @Test
    fun weekIsSavedAsNamedTemplate() {
        storeWeek(mapOf(1 to listOf(Subject(1, "Math"))))
        start()
        waitForWeek()
        menu(R.id.toolbar_save_template)
        val view = dialog<SaveTemplateDialog>().view!!
        val name = view.findViewById<EditText>(R.id.vEditTextTemplateName)
        // Saving with an empty name must show the input error and store no template.
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        settle()
        assertEquals(app.getString(R.string.dialog_save_template_input_error), name.error)
        assertEquals(0, templates.getTemplateList().size)
        name.setText("Week A")
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        snackbarAction(app.getString(R.string.notification_template_was_be_saved, "Week A"))
        val template = templates.getTemplateList().single()
        // The template keeps the week's subjects per weekday: Math stays on Monday.
        assertEquals("Week A" to listOf("Math"), template.name to template.days.first { it.weekDay == 1 }.subjects.map { it.name })
    }

    @Test
    fun saveTemplateDialogKeepsItsWeekWhenRecreated() {
        storeWeek(mapOf(1 to listOf(Subject(1, "Math"))))
        start()
        waitForWeek()
        menu(R.id.toolbar_save_template)
        dialog<SaveTemplateDialog>()
        // After the activity is recreated, the rebuilt dialog must still save the week stored
        // before it: Monday with Math.
        controller.recreate()
        val view = dialog<SaveTemplateDialog>().view!!
        view.findViewById<EditText>(R.id.vEditTextTemplateName).setText("Week B")
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        waitFor("saved") { templates.getTemplateList().map { it.name to it.days.first { it.weekDay == 1 }.subjects.map { it.name } } == listOf("Week B" to listOf("Math")) }
    }
}
