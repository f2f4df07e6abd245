/*
 * Test base for the schedule screen. It builds the week and subject repositories over real entity
 * mappers, so tests can store a week directly and read it back. Weeks are picked by a day offset
 * from the current week: 7 is next week and -7 is the previous one. The UI helpers find the
 * ScheduleFragment's pager, scroll a day's page into view and collect that page's rows and texts.
 */
package ru.lanlelin.ralvitor.dor.schedule

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import ru.lanlelin.ralvitor.dor.AppTest
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.DateManager
import ru.lanlelin.ralvitor.dor.data.entity.mapper.SubjectEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TeacherEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekDayEntityMapper
import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekEntityMapper
import ru.lanlelin.ralvitor.dor.data.repository.SubjectDataRepository
import ru.lanlelin.ralvitor.dor.data.repository.WeekDataRepository
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.domain.model.Week
import ru.lanlelin.ralvitor.dor.domain.model.WeekDay
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment.ScheduleFragment

/** Stores weeks through the app's repositories and reads the schedule's day pages. */
abstract class ScheduleBase : AppTest() {

    val dates = DateManager()
    /**
     * The week repository here uses this day mapper, and subclasses reuse it for other
     * repositories over days.
     */
    val dayMapper = WeekDayEntityMapper(SubjectEntityMapper(TeacherEntityMapper()))
    val subjects = SubjectDataRepository(SubjectEntityMapper(TeacherEntityMapper()))
    val weeks = WeekDataRepository(WeekEntityMapper(dayMapper))

    fun date(weekDay: Int, offset: Int = 0) = dates.getWeekdayDate(weekDay, offset)

    /** Stores the week at [offset] with these subjects per day (1 = Monday). */
    fun storeWeek(days: Map<Int, List<Subject>>, offset: Int = 0) =
            weeks.addNewDay(Week(dates.getWeekPeriod(offset), (1..7).map { WeekDay(date(it, offset), it, days[it].orEmpty()) }))

    fun stored(offset: Int = 0) = weeks.getWeek(dates.getWeekPeriod(offset))

    /**
     * Reads the current week only. The call to first throws if that day is missing, and !! throws
     * if no week is stored.
     */
    fun names(weekDay: Int) = stored()!!.weekDays.first { it.weekDay == weekDay }.subjects.map { it.name }

    fun pager(): RecyclerView = screenIs<ScheduleFragment>().view!!.findViewById(R.id.vHorizontalRecyclerView)

    /** The page of a day (1 = Monday), scrolled into view. */
    fun page(weekDay: Int): View {
        // Pages count from 0 while days count from 1, so Wednesday (3) is page 2. Scrolling first
        // lets that page be among the pager's children.
        pager().scrollToPosition(weekDay - 1)
        return rows(pager()).first { pager().getChildAdapterPosition(it) == weekDay - 1 }
    }

    fun dayRows(weekDay: Int): List<View> = rows(page(weekDay).findViewById(R.id.vRecyclerView))

    fun dayTexts(weekDay: Int) = dayRows(weekDay).flatMap { texts(it) }

    /**
     * A null adapter counts as not shown yet. Seven items means the whole week is bound.
     */
    fun waitForWeek() = waitFor("week shown") { pager().adapter?.itemCount == 7 }

    fun menu(itemId: Int) {
        toolbar().menu.performIdentifierAction(itemId, 0)
        settle()
    }

    /** Taps the list row showing [text]. */
    fun tapRow(list: RecyclerView, text: String) {
        // Waits because the list may fill later. If several rows show the text, the first one is
        // tapped.
        waitFor("row $text") { rows(list).any { text in texts(it) } }
        rows(list).first { text in texts(it) }.performClick()
        settle()
    }


    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
}
