/*
 * Converts weeks, copying period and passing weekDays through WeekDayMapper; both type parameters
 * are nullable.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Week
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import ru.lanlelin.ralvitor.dor.presentation.models.WeekModel

class WeekMapper @Inject constructor(
    private val mWeekDayMapper: WeekDayMapper
) : TwoWayMapper<Week?, WeekModel?> {

    /**
     * With a null week, the safe call returns null rather than a WeekModel.
     */
    override fun map(from: Week?) = from?.let {
        WeekModel(
            period = from.period,
            weekDays = mWeekDayMapper.map(from.weekDays)
        )
    }

    /**
     * Expects a non-null model: with null, the !! throws NullPointerException.
     */
    override fun reverseMap(from: WeekModel?) = Week(
        period = from!!.period,
        weekDays = mWeekDayMapper.reverseMap(from.weekDays)
    )
}
