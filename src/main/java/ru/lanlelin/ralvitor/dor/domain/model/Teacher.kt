/*
 * Read-only teacher contact record with name parts, phone, email, address and info. Every string
 * defaults to empty and id defaults to 0.
 */
package ru.lanlelin.ralvitor.dor.domain.model

class Teacher(
    val id: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val patronymic: String = "",
    val phone: String = "",
    val email: String = "",
    val address: String = "",
    val info: String = ""
) {
    override fun toString(): String {
        return "TeacherModel(id='$id', firstName='$firstName', lastName='$lastName', patronymic='$patronymic', " +
                "phone='$phone', email='$email', address='$address', info='$info')"
    }
}
