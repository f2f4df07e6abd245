/*
 * Mutable week holding a period string and its WeekDay list, which is empty by default.
 */
package ru.lanlelin.ralvitor.dor.domain.model

class Week(
    var period: String,
    var weekDays: List<WeekDay> = emptyList()
) {
    override fun toString(): String {
        return "WeekModel(period='$period', mWeekDays=$weekDays)"
    }

    /**
     * Day numbers run from Monday as 1 to Sunday as 7.
     */
    companion object {
        const val WEEK_MONDAY = 1
        const val WEEK_TUESDAY = 2
        const val WEEK_WEDNESDAY = 3
        const val WEEK_THURSDAY = 4
        const val WEEK_FRIDAY = 5
        const val WEEK_SATURDAY = 6
        const val WEEK_SUNDAY = 7
    }
}
