/*
 * Translates the app's weekday numbers into display string resource ids or java.util.Calendar day
 * constants. Both functions accept the same seven WeekModel constants. Any other value throws
 * CalendarMapperException carrying the rejected number, so callers never get a fallback day.
 */
package ru.lanlelin.ralvitor.dor.presentation.common

import android.support.annotation.StringRes
import java.util.Calendar

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.domain.exception.CalendarMapperException
import ru.lanlelin.ralvitor.dor.presentation.models.WeekModel

/**
 * A stateless object, so both functions can be called without creating an instance.
 */
object WeekDayIdMapper {

    /**
     * Week days are numbered from 1 (Monday) to 7 (Sunday)
     */
    @StringRes
    fun mapToTextId(weekDay: Int) = when (weekDay) {
        // Each branch returns a string resource id, as the @StringRes annotation on the function
        // declares.
        WeekModel.WEEK_MONDAY -> R.string.monday
        WeekModel.WEEK_TUESDAY -> R.string.tuesday
        WeekModel.WEEK_WEDNESDAY -> R.string.wednesday
        WeekModel.WEEK_THURSDAY -> R.string.thursday
        WeekModel.WEEK_FRIDAY -> R.string.friday
        WeekModel.WEEK_SATURDAY -> R.string.saturday
        WeekModel.WEEK_SUNDAY -> R.string.sunday
        else -> throw CalendarMapperException(weekDay, "Unknown week day: $weekDay")
    }

    /**
     * Turns the 1 (Monday) to 7 (Sunday) numbering into Calendar's day constants.
     */
    fun mapToCalendar(weekDay: Int) = when (weekDay) {
        // Calendar counts SUNDAY as 1 and MONDAY as 2, so a day number cannot be used as a
        // Calendar constant directly. That is why each day is mapped explicitly.
        WeekModel.WEEK_MONDAY -> Calendar.MONDAY
        WeekModel.WEEK_TUESDAY -> Calendar.TUESDAY
        WeekModel.WEEK_WEDNESDAY -> Calendar.WEDNESDAY
        WeekModel.WEEK_THURSDAY -> Calendar.THURSDAY
        WeekModel.WEEK_FRIDAY -> Calendar.FRIDAY
        WeekModel.WEEK_SATURDAY -> Calendar.SATURDAY
        WeekModel.WEEK_SUNDAY -> Calendar.SUNDAY
        else -> throw CalendarMapperException(weekDay, "Unknown week day: $weekDay")
    }
}
