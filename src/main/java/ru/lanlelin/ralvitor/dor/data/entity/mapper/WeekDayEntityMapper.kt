/*
 * Converts a single day between domain and stored forms, copying its date, week day, note and
 * color and sending its subjects through SubjectEntityMapper, so one call maps the whole day down
 * to its teachers.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper

import ru.lanlelin.ralvitor.dor.data.entity.WeekDayEntity
import ru.lanlelin.ralvitor.dor.domain.model.WeekDay
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import javax.inject.Inject

class WeekDayEntityMapper @Inject constructor(private val mSubjectMapper: SubjectEntityMapper) :
    TwoWayMapper<WeekDayEntity, WeekDay> {

    override fun reverseMap(from: WeekDay): WeekDayEntity {
        val dayEntity = WeekDayEntity()

        dayEntity.date = from.date
        dayEntity.note = from.note
        // The subjects are stored as a RealmList built by RealmListMapper.
        dayEntity.subjects = RealmListMapper(mSubjectMapper).map(from.subjects)
        dayEntity.color = from.color
        dayEntity.weekDay = from.weekDay

        return dayEntity
    }

    override fun map(from: WeekDayEntity): WeekDay {
        // A null stored subject list reads back as empty; the arguments are positional, so their
        // order must match WeekDay's constructor.
        return WeekDay(
            from.date,
            from.weekDay,
            mSubjectMapper.map(from.subjects ?: emptyList()),
            from.note,
            from.color
        )
    }
}
