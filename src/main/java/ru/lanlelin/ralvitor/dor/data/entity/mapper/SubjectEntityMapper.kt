/*
 * Converts subjects between domain and stored forms, handing the nested teacher list to
 * TeacherEntityMapper in both directions.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper

import ru.lanlelin.ralvitor.dor.data.entity.SubjectEntity
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import javax.inject.Inject

class SubjectEntityMapper @Inject constructor(private val mTeacherEntityMapper: TeacherEntityMapper) :
    TwoWayMapper<SubjectEntity, Subject> {

    override fun reverseMap(from: Subject): SubjectEntity {
        val subject = SubjectEntity()

        subject.id = from.id
        subject.name = from.name
        subject.classRoom = from.classRoom
        subject.info = from.info
        // Teachers go through RealmListMapper because the stored field takes a RealmList rather
        // than a plain List.
        subject.teachers = RealmListMapper(mTeacherEntityMapper).map(from.teachers)

        return subject
    }

    override fun map(from: SubjectEntity): Subject {
        // The stored id must be non-null or the !! throws; a null teacher list maps to an empty
        // one.
        return Subject(
            from.id!!, from.name, mTeacherEntityMapper.map(from.teachers ?: emptyList()),
            from.classRoom, from.info
        )
    }
}
