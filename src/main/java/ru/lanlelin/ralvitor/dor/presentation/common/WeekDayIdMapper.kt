package ru.lanlelin.ralvitor.dor.presentation.common

import android.support.annotation.StringRes
import java.util.Calendar

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.domain.exception.CalendarMapperException

object WeekDayIdMapper {

    /**
     * Week days are numbered from 1 (Monday) to 7 (Sunday)
     */
    @StringRes
    fun mapToTextId(weekDay: Int) = when (weekDay) {
        1 -> R.string.monday
        2 -> R.string.tuesday
        3 -> R.string.wednesday
        4 -> R.string.thursday
        5 -> R.string.friday
        6 -> R.string.saturday
        7 -> R.string.sunday
        else -> throw CalendarMapperException(weekDay, "Unknown week day: $weekDay")
    }

    /**
     * Labels are Calendar constants, where SUNDAY is 1 and SATURDAY is 7, so this turns the 1
     * (Monday) to 7 (Sunday) numbering into Calendar values: 1 gives Calendar.MONDAY (2), 7 gives
     * Calendar.SUNDAY (1).
     */
    fun mapToCalendar(weekDay: Int) = when (weekDay) {
        Calendar.MONDAY -> Calendar.TUESDAY
        Calendar.TUESDAY -> Calendar.WEDNESDAY
        Calendar.WEDNESDAY -> Calendar.THURSDAY
        Calendar.THURSDAY -> Calendar.FRIDAY
        Calendar.FRIDAY -> Calendar.SATURDAY
        Calendar.SATURDAY -> Calendar.SUNDAY
        Calendar.SUNDAY -> Calendar.MONDAY
        else -> throw CalendarMapperException(weekDay, "Unknown week day: $weekDay")
    }
}
