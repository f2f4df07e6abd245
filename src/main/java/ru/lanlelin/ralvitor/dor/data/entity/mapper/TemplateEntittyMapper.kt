/*
 * Converts a schedule template between domain and stored forms, copying id and name and delegating
 * its days to WeekDayEntityMapper, which in turn maps each day's subjects and their teachers.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper

import ru.lanlelin.ralvitor.dor.data.entity.TemplateEntity
import ru.lanlelin.ralvitor.dor.domain.model.Template
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import javax.inject.Inject

class TemplateEntittyMapper @Inject constructor(private val mWeekDayEntityMapper: WeekDayEntityMapper) :
    TwoWayMapper<TemplateEntity, Template> {

    override fun reverseMap(from: Template): TemplateEntity {
        val entity = TemplateEntity()

        entity.id = from.id
        entity.name = from.name
        // The days are wrapped in a RealmList by RealmListMapper for storage.
        entity.days = RealmListMapper(mWeekDayEntityMapper).map(from.days)

        return entity
    }

    override fun map(from: TemplateEntity): Template {
        // A null stored day list becomes an empty list of days.
        return Template(from.id, from.name, mWeekDayEntityMapper.map(from.days ?: emptyList()))
    }
}
