/*
 * Declares the storage contract for Teacher records, addressed by Int id. Every operation may
 * throw IOException for callers to handle.
 */
package ru.lanlelin.ralvitor.dor.domain.repository

import java.io.IOException

import ru.lanlelin.ralvitor.dor.domain.model.Teacher

interface TeacherRepository {
    @Throws(IOException::class) fun addTeacher(teacher: Teacher)

    @Throws(IOException::class) fun getTeachers(): List<Teacher>

    @Throws(IOException::class) fun removeTeacherById(teacherId: Int)

    @Throws(IOException::class) fun getTeacherById(teacherId: Int): Teacher
}
