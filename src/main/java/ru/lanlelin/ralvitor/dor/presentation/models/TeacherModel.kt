/*
 * Serializable teacher record with contact fields, a selection flag and a computed display name.
 */
package ru.lanlelin.ralvitor.dor.presentation.models

import java.io.Serializable

class TeacherModel(
        var id: Int = 0,
        var firstName: String = "",
        var lastName: String = "",
        var patronymic: String = "",
        var phone: String = "",
        var email: String = "",
        var address: String = "",
        var info: String = "") : Serializable {

    /**
     * Not a constructor property, so toString omits it.
     */
    var isChecked = false
    /**
     * Joins last, first and patronymic with spaces; empty parts keep their space.
     */
    val nameFormat: String
        get() = "$lastName $firstName $patronymic"

    override fun toString(): String {
        return "TeacherModel(id='$id', firstName='$firstName', lastName='$lastName', patronymic='$patronymic', phone='$phone', email='$email', address='$address', info='$info')"
    }
}
