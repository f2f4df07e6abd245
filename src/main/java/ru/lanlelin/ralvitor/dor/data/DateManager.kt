/*
 * Formats dates as dd.MM.yyyy: today's date, or a given weekday counted from today. getWeekPeriod
 * makes two getWeekdayDate calls, and every call reuses one Calendar whose time is reset at the
 * start of each call.
 */
package ru.lanlelin.ralvitor.dor.data

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Singleton
import ru.lanlelin.ralvitor.dor.domain.model.Week
import ru.lanlelin.ralvitor.dor.presentation.common.WeekDayIdMapper

@Singleton
class DateManager {

    private val mDateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
    private val mCalendar: Calendar = Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY }

    /**
     * offset counts days from today, so offset 7 returns the requested weekday of next week.
     */
    fun getWeekdayDate(weekDay: Int, offset: Int): String {
        mCalendar.time = Date()
        mCalendar.add(Calendar.DATE, offset)
        // Moves within the Monday-to-Sunday week of the offset date, whatever the locale.
        mCalendar.set(Calendar.DAY_OF_WEEK, WeekDayIdMapper.mapToCalendar(weekDay))
        return mDateFormat.format(mCalendar.time)
    }

    fun getWeekPeriod(offset: Int = 0): String {
        val monday = getWeekdayDate(Week.WEEK_MONDAY, offset)
        val sunday = getWeekdayDate(Week.WEEK_SUNDAY, offset)
        // Joins the two 10-character dates with no separator, giving a 20-character string.
        return monday + sunday
    }

    fun getNowDate(): String {
        return mDateFormat.format(Date())
    }

}
