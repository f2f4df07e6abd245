/*
 * Copies the teacher's name and contact fields one to one between the domain Teacher and its
 * stored entity; SubjectEntityMapper uses it for each subject's teacher list.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper

import ru.lanlelin.ralvitor.dor.data.entity.TeacherEntity
import ru.lanlelin.ralvitor.dor.domain.model.Teacher
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import javax.inject.Inject

class TeacherEntityMapper @Inject constructor() : TwoWayMapper<TeacherEntity, Teacher> {

    override fun reverseMap(from: Teacher): TeacherEntity {
        val teacher = TeacherEntity()

        teacher.id = from.id
        teacher.firstName = from.firstName
        teacher.lastName = from.lastName
        teacher.patronymic = from.patronymic
        teacher.phone = from.phone
        teacher.email = from.email
        teacher.address = from.address
        teacher.info = from.info

        return teacher
    }

    override fun map(from: TeacherEntity): Teacher {
        // The arguments are positional, so their order must match Teacher's parameters; a null
        // stored id throws through !!.
        return Teacher(
            from.id!!, from.firstName, from.lastName, from.patronymic,
            from.phone, from.email, from.address, from.info
        )
    }
}
