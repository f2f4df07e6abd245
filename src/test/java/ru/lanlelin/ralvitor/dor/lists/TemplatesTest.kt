/*
 * Stores one template through the repository after start, opens the templates screen from the
 * drawer and checks its row. It then removes the template with the row's button and restores it
 * with the snackbar's undo. The empty image follows the list: gone while a row exists and visible
 * once the last one is removed.
 */
package ru.lanlelin.ralvitor.dor.lists

import android.support.v7.widget.RecyclerView
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.lanlelin.ralvitor.dor.AppTest
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.entity.mapper.SubjectEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TeacherEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TemplateEntittyMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekDayEntityMapper
import ru.lanlelin.ralvitor.dor.data.repository.TemplatesDataRepository
import ru.lanlelin.ralvitor.dor.domain.model.Template
import ru.lanlelin.ralvitor.dor.domain.model.WeekDay
import ru.lanlelin.ralvitor.dor.presentation.view.template.fragment.TemplateFragment

class TemplatesTest : AppTest() {

    @Test
    fun templatesAreListedAndRemovedWithUndo() {
        start()
        val templates = TemplatesDataRepository(TemplateEntittyMapper(WeekDayEntityMapper(SubjectEntityMapper(TeacherEntityMapper()))))
        templates.addTemplate(Template(null, "Autumn", listOf(WeekDay("01.09.2025", 1, emptyList()))))
        drawer(R.id.nav_templates)
        val view = screenIs<TemplateFragment>().view!!
        assertEquals(app.getString(R.string.fragment_template_title), toolbar().title)
        val list = view.findViewById<RecyclerView>(R.id.vRecyclerView)
        val empty = view.findViewById<View>(R.id.vImageIsEmpty)
        waitFor("template") { rows(list).size == 1 }
        // A template row holds only its name and the remove label.
        assertEquals(listOf("Autumn", "Remove"), texts(rows(list)[0]))
        assertEquals(View.GONE, empty.visibility)

        rows(list)[0].findViewById<View>(R.id.vButtonRemove).performClick()
        val undo = snackbarAction("Template removed")
        assertEquals(0, rows(list).size)
        // Checked without a wait: the click itself updates the list, the empty image and storage.
        assertEquals(View.VISIBLE, empty.visibility)
        assertTrue(templates.getTemplateList().isEmpty())
        undo.performClick()
        // The restore shows up later, so the row and the hidden image are polled together.
        waitFor("template restored") { rows(list).size == 1 && empty.visibility == View.GONE }
        assertEquals("Autumn", texts(rows(list)[0])[0])
    }
}
