/*
 * Converts subjects between domain and presentation forms, copying the scalar fields and passing
 * teachers through the injected TeacherMapper, so the nested teacher objects change type too.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel

/**
 * TeacherMapper arrives through the injected constructor, so the DI graph must be able to supply
 * it.
 */
class SubjectMapper @Inject constructor(
    private val mTeacherMapper: TeacherMapper
) : TwoWayMapper<Subject, SubjectModel> {
    override fun map(from: Subject) = SubjectModel(
        id = from.id,
        name = from.name,
        teachers = mTeacherMapper.map(from.teachers),
        classRoom = from.classRoom,
        info = from.info
    )


    override fun reverseMap(from: SubjectModel) = Subject(
        id = from.id,
        name = from.name,
        teachers = mTeacherMapper.reverseMap(from.teachers),
        classRoom = from.classRoom,
        info = from.info
    )
}
