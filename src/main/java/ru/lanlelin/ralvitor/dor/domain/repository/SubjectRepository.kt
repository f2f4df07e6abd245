/*
 * Declares the storage contract for Subject records, addressed by Int id. Every operation may
 * throw IOException for callers to handle.
 */
package ru.lanlelin.ralvitor.dor.domain.repository

import java.io.IOException

import ru.lanlelin.ralvitor.dor.domain.model.Subject

interface SubjectRepository {
    @Throws(IOException::class) fun getSubjects(): List<Subject>

    @Throws(IOException::class) fun addSubject(subject: Subject)

    @Throws(IOException::class) fun removeSubjectById(subjectId: Int)

    @Throws(IOException::class) fun getSubjectById(subjectId: Int): Subject
}
