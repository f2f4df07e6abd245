/*
 * Converts teachers between domain Teacher and presentation TeacherModel by copying all eight
 * fields one to one; it has no dependencies and is the innermost mapper that SubjectMapper calls.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Teacher
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import ru.lanlelin.ralvitor.dor.presentation.models.TeacherModel

class TeacherMapper @Inject constructor() : TwoWayMapper<Teacher, TeacherModel> {
    override fun map(from: Teacher) = TeacherModel(
        id = from.id,
        firstName = from.firstName,
        lastName = from.lastName,
        patronymic = from.patronymic,
        phone = from.phone,
        email = from.email,
        address = from.address,
        info = from.info
    )

    /**
     * Uses the same field set as map, so a round trip keeps every value; a field added to either
     * class must be added to both methods.
     */
    override fun reverseMap(from: TeacherModel) = Teacher(
        id = from.id,
        firstName = from.firstName,
        lastName = from.lastName,
        patronymic = from.patronymic,
        phone = from.phone,
        email = from.email,
        address = from.address,
        info = from.info
    )
}
