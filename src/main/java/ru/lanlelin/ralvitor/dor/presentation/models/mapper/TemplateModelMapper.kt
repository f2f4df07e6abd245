/*
 * Converts templates between domain and presentation forms, copying id and name and passing days
 * through WeekDayMapper, which maps subjects through SubjectMapper and teachers through
 * TeacherMapper, so one call converts the whole nested template.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Template
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel

class TemplateModelMapper @Inject constructor(
    private val mWeekDayModlMapper: WeekDayMapper
    ) : TwoWayMapper<Template, TemplateModel> {
    override fun map(from: Template) = TemplateModel(
        id = from.id,
        name = from.name,
        days = mWeekDayModlMapper.map(from.days)
    )

    override fun reverseMap(from: TemplateModel) = Template(
        id = from.id,
        name = from.name,
        days = mWeekDayModlMapper.reverseMap(from.days)
    )
}
