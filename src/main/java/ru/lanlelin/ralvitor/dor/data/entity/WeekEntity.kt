/*
 * Realm-persisted week keyed by its period string, holding an optional list of week-day records.
 */
package ru.lanlelin.ralvitor.dor.data.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class WeekEntity : RealmObject() {
    companion object {
        /**
         * Field name for Realm queries by period.
         */
        const val PERIOD = "period"
    }

    @PrimaryKey
    var period: String? = null
    var days: RealmList<WeekDayEntity>? = null
}
