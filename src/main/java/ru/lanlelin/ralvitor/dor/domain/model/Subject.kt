/*
 * Mutable subject record linking a name, classroom and info text to its teachers.
 */
package ru.lanlelin.ralvitor.dor.domain.model

class Subject(
    var id: Int = 0,
    var name: String = "",
    var teachers: List<Teacher> = emptyList(),
    var classRoom: String = "",
    var info: String = ""
) {
    override fun toString(): String {
        // The teacher list prints through each Teacher's own toString.
        return "Subject(id='$id', name='$name', teachers=$teachers, classRoom='$classRoom', info='$info')"
    }
}
