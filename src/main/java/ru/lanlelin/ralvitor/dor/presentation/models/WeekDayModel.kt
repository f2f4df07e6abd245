/*
 * One schedule day with its date, weekday number, subjects, note and colour, plus assignment of
 * lesson times from a call list.
 */
package ru.lanlelin.ralvitor.dor.presentation.models

import android.graphics.Color
import java.io.Serializable

class WeekDayModel(
        var date: String = "",
        var weekDay: Int,
        var subjects: List<SubjectModel> = emptyList(),
        var note: String = "",
        var color: Int = Color.WHITE
) : Serializable {
    override fun toString(): String {
        return "WeekDayModel(date='$date', subjects=$subjects, note='$note', color=$color)"
    }

    /**
     * Clears every subject's times first, then gives the i-th subject the i-th call; with 5
     * subjects and 3 calls, the last two stay empty.
     */
    fun setCallPeriod(calls: List<CallModel>) {

        for (subject in subjects) {
            subject.timeBegin = ""
            subject.timeEnd = ""
        }

        var index = 0
        for (model in subjects) {
            if (index >= calls.size)
                break
            model.timeBegin = calls[index].begin
            model.timeEnd = calls[index].end
            index++
        }
    }
}
