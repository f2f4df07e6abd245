/*
 * Converts week days between domain and presentation forms: date, weekDay, note and color are
 * copied and subjects go to the injected SubjectMapper; TemplateModelMapper and WeekMapper both
 * use it for their days.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.WeekDay
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import ru.lanlelin.ralvitor.dor.presentation.models.WeekDayModel

class WeekDayMapper @Inject constructor(
    private val mSubjectMapper: SubjectMapper
) : TwoWayMapper<WeekDay, WeekDayModel> {
    override fun map(from: WeekDay) = WeekDayModel(
        date = from.date,
        weekDay = from.weekDay,
        subjects = mSubjectMapper.map(from.subjects),
        note = from.note,
        color = from.color
    )


    /**
     * The same delegation in reverse turns subjects back into domain objects.
     */
    override fun reverseMap(from: WeekDayModel) = WeekDay(
        date = from.date,
        weekDay = from.weekDay,
        subjects = mSubjectMapper.reverseMap(from.subjects),
        note = from.note,
        color = from.color
    )
}
