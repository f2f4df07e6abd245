/*
 * Stores schedule templates in the default Realm and maps them to and from domain Template
 * objects. addTemplate gives an unsaved template a new key. It then rewrites the dates of that
 * template's days before the upsert, while templates that already have an id are saved unchanged.
 * Each call opens and closes its own Realm instance, and reads are mapped before the instance
 * closes.
 */
package ru.lanlelin.ralvitor.dor.data.repository

import io.realm.Realm
import ru.lanlelin.ralvitor.dor.data.common.formatTemplateDate
import ru.lanlelin.ralvitor.dor.data.entity.TemplateEntity
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TemplateEntittyMapper
import ru.lanlelin.ralvitor.dor.domain.model.Template
import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TemplatesDataRepository @Inject constructor(
        private val mTemplateEntityMapper: TemplateEntittyMapper
) : TemplatesRepository {

    override fun addTemplate(template: Template) {
        Realm.getDefaultInstance().use {
            val newTemplate: TemplateEntity

            // The new id is written back onto the caller's Template object, so the caller sees the
            // assigned key after the call.
            if (template.id == null || template.id == 0) {
                template.id = it.getNextKey()
                // reverseMap runs after the id is set, so getNewDaysModel can read the new id from
                // the entity when it builds each day's date.
                newTemplate = getNewDaysModel(mTemplateEntityMapper.reverseMap(template))
            } else {
                // An existing template keeps its day dates as they are, so the date rewrite
                // happens only once, when the template is first saved.
                newTemplate = mTemplateEntityMapper.reverseMap(template)
            }

            it.executeTransaction { transactionRealm ->
                transactionRealm.copyToRealmOrUpdate(newTemplate)
            }
        }
    }

    override fun getTemplateList(): List<Template> {
        Realm.getDefaultInstance().use {
            val result = it.where(TemplateEntity::class.java).findAll()
            return mTemplateEntityMapper.map(result)
        }
    }

    override fun getTemplateById(id: Int): Template {
        Realm.getDefaultInstance().use {
            val result = it.where(TemplateEntity::class.java).equalTo(TemplateEntity.ID, id).findFirst()
                    ?: throw IllegalStateException("subject item not found with id='$id'")
            return mTemplateEntityMapper.map(result)
        }
    }

    override fun removeTemplate(id: Int) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { transactionRealm ->
                val item = transactionRealm.where(TemplateEntity::class.java)
                        .equalTo(TemplateEntity.ID, id)
                        .findAll()
                // Deleting the findAll result removes every template with this id and is a no-op
                // when none match.
                item.deleteAllFromRealm()
            }
        }
    }

    private fun Realm.getNextKey(): Int {
        val maxId = this.where(TemplateEntity::class.java).max(TemplateEntity.ID)
        // This is the largest stored id plus one, or 1 when the table is empty and max returns
        // null.
        return (maxId?.toInt() ?: 0) + 1
    }

    // Rewrites each day's date to include the template id
    private fun getNewDaysModel(templateEntity: TemplateEntity): TemplateEntity {
        // The days are changed in place and the same entity is returned; a null days list leaves
        // the iterator null, so the loop is skipped.
        val iterator = templateEntity.days?.iterator()

        while (iterator?.hasNext() == true) {
            val next = iterator.next()
            next.date = formatTemplateDate(next.date, templateEntity.id.toString())
        }

        return templateEntity
    }

}
