/*
 * Mutable single day holding a date, weekday number, subjects, a note and a color that defaults to
 * -1.
 */
package ru.lanlelin.ralvitor.dor.domain.model

class WeekDay(
    var date: String = "",
    var weekDay: Int,
    var subjects: List<Subject>,
    var note: String = "",
    var color: Int = -1
) {
    override fun toString(): String {
        return "WeekDayModel(date='$date', subjects=$subjects, note='$note', color=$color)"
    }
}
