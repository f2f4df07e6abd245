/*
 * Realm-persisted named template that holds an optional list of week-day records, keyed by a
 * nullable integer id.
 */
package ru.lanlelin.ralvitor.dor.data.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class TemplateEntity : RealmObject() {
    companion object {
        const val ID = "id"
    }

    @PrimaryKey
    var id: Int? = null
    var name: String = ""
    var days: RealmList<WeekDayEntity>? = null
}
