/*
 * A week of schedule days found by weekday number or date, with subjects added to or replaced in a
 * day's list in place.
 */
package ru.lanlelin.ralvitor.dor.presentation.models

import java.io.Serializable

class WeekModel(
        var period: String,
        var weekDays: List<WeekDayModel> = emptyList()
) : Serializable {

    fun getWeekday(day: Int) = weekDays.firstOrNull { it.weekDay == day }
    fun getWeekdayByDate(date: String) = weekDays.firstOrNull { it.date == date }

    /**
     * The day must exist and hold an ArrayList, or the cast throws.
     */
    fun addNewSubject(weekDay: Int, subject: SubjectModel) {
        (weekDays.firstOrNull { it.weekDay == weekDay }?.subjects as ArrayList<SubjectModel>).add(subject)
    }

    fun replaceSubject(weekDay: Int, oldSubjectPosition: Int, newSubject: SubjectModel) {
        // A missing day, a non-ArrayList list or an out-of-range position is ignored, leaving the
        // week unchanged.
        try {
            (weekDays.firstOrNull { it.weekDay == weekDay }?.subjects as ArrayList<SubjectModel>).set(oldSubjectPosition, newSubject)
        } catch (e: Exception) {

        }
    }

    override fun toString(): String {
        return "WeekModel(period='$period', mWeekDays=$weekDays)"
    }

    companion object {
        /**
         * Monday is 1 through Sunday 7, matching weekDay.
         */
        const val WEEK_MONDAY = 1
        const val WEEK_TUESDAY = 2
        const val WEEK_WEDNESDAY = 3
        const val WEEK_THURSDAY = 4
        const val WEEK_FRIDAY = 5
        const val WEEK_SATURDAY = 6
        const val WEEK_SUNDAY = 7
    }
}
