/*
 * Realm-persisted day keyed by its date string, with a color, week-day number, note and list of
 * subjects.
 */
package ru.lanlelin.ralvitor.dor.data.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class WeekDayEntity : RealmObject() {

    @PrimaryKey
    var date: String = ""
    /**
     * Holds -1 until a color is assigned.
     */
    var color: Int = -1
    var weekDay: Int = 0
    var note: String = ""
    var subjects: RealmList<SubjectEntity>? = null
}
