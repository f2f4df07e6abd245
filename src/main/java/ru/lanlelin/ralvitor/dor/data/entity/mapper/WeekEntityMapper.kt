/*
 * Converts a week, a period plus its days, between domain and stored forms, accepting null in both
 * directions and handling each day through WeekDayEntityMapper.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper

import ru.lanlelin.ralvitor.dor.data.entity.WeekEntity
import ru.lanlelin.ralvitor.dor.domain.model.Week
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import javax.inject.Inject

class WeekEntityMapper @Inject constructor(private val mWeekDayEntityMapper: WeekDayEntityMapper) :
    TwoWayMapper<WeekEntity?, Week?> {

    override fun reverseMap(from: Week?): WeekEntity {
        val week = WeekEntity()
        // A null week still yields an entity, with a null period and an empty day list.
        week.period = from?.period
        week.days = RealmListMapper(mWeekDayEntityMapper).map(from?.weekDays ?: emptyList())
        return week
    }

    override fun map(from: WeekEntity?): Week? {
        // Only a null entity maps to null; a non-null entity with a null period or null days
        // throws through !!.
        return if (from == null) {
            null
        } else {
            Week(
                from.period!!,
                mWeekDayEntityMapper.map(from.days!!)
            )
        }
    }
}
