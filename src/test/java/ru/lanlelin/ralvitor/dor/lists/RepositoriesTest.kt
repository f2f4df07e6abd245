/*
 * Calls the data repositories directly, without any screen, to pin down how they assign ids and
 * how template days are stored. Each repository is built with the mapper chain its constructor
 * takes. For templates this nests week days, subjects and teachers. Nothing is started, so only
 * storage behaviour is under test.
 */
package ru.lanlelin.ralvitor.dor.lists

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.lanlelin.ralvitor.dor.AppTest
import ru.lanlelin.ralvitor.dor.data.entity.mapper.CallEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.SubjectEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TeacherEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TemplateEntittyMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekDayEntityMapper
import ru.lanlelin.ralvitor.dor.data.repository.CallDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.SubjectDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.TeacherDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.TemplatesDataRepository
import ru.lanlelin.ralvitor.dor.domain.model.Call
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.domain.model.Teacher
import ru.lanlelin.ralvitor.dor.domain.model.Template
import ru.lanlelin.ralvitor.dor.domain.model.WeekDay

/** The repositories' rules under the call, template, subject and teacher screens (the store starts empty per test). */
class RepositoriesTest : AppTest() {

    private val calls = CallDataRepository(CallEntityMapper())
    private val teachers = TeacherDataRepository(TeacherEntityMapper())
    private val subjects = SubjectDataRepository(SubjectEntityMapper(TeacherEntityMapper()))
    /**
     * Template days are mapped through WeekDayEntityMapper, their subjects through
     * SubjectEntityMapper, and those subjects' teachers through TeacherEntityMapper.
     */
    private val templates = TemplatesDataRepository(TemplateEntittyMapper(WeekDayEntityMapper(SubjectEntityMapper(TeacherEntityMapper()))))

    @Test
    fun newItemsGetTheLargestIdPlusOneAndAKnownIdIsReplaced() {
        // Id 5 is kept as given. Id 0 gets the largest id plus one, 6. A second save with id 5
        // replaces "a" with "c", so two entries remain.
        calls.addCall(Call(5, "a")); calls.addCall(Call(0, "b")); calls.addCall(Call(5, "c"))
        assertEquals(listOf("5 c", "6 b"), calls.getAllCalls().map { "${it.id} ${it.begin}" })
        teachers.addTeacher(Teacher(5, "a")); teachers.addTeacher(Teacher(0, "b")); teachers.addTeacher(Teacher(5, "c"))
        assertEquals(listOf("5 c", "6 b"), teachers.getTeachers().map { "${it.id} ${it.firstName}" })
        subjects.addSubject(Subject(5, "a")); subjects.addSubject(Subject(0, "b")); subjects.addSubject(Subject(5, "c"))
        assertEquals(listOf("5 c", "6 b"), subjects.getSubjects().map { "${it.id} ${it.name}" })
        // For templates, a null id is new too: "b" gets 6, then "c" with id 0 gets 7, and the
        // later id 5 replaces "a" with "d".
        templates.addTemplate(Template(5, "a", emptyList())); templates.addTemplate(Template(null, "b", emptyList()))
        templates.addTemplate(Template(0, "c", emptyList())); templates.addTemplate(Template(5, "d", emptyList()))
        assertEquals(listOf("5 d", "6 b", "7 c"), templates.getTemplateList().map { "${it.id} ${it.name}" })
    }

    @Test
    fun aNewTemplatesDayDatesGetItsPrefixOnce() {
        // A lambda, so each template gets its own WeekDay instance.
        val day = { WeekDay("01.09.2025", 1, emptyList()) }
        templates.addTemplate(Template(null, "Autumn", listOf(day())))
        templates.addTemplate(Template(null, "Winter", listOf(day())))
        // Re-saving template 1 with its stored days keeps the "template 1 " prefix it got on first
        // save instead of adding it twice. Winter, saved second, gets "template 2 ".
        templates.addTemplate(Template(1, "Autumn 2", templates.getTemplateById(1).days))
        assertEquals(listOf("Autumn 2: template 1 01.09.2025", "Winter: template 2 01.09.2025"),
                templates.getTemplateList().map { "${it.name}: ${it.days.single().date}" })
    }
}
