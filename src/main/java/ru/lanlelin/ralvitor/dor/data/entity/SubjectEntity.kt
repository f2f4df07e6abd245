/*
 * Realm-persisted subject with name, classroom and info text, plus an optional list of linked
 * teacher records.
 */
package ru.lanlelin.ralvitor.dor.data.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SubjectEntity : RealmObject() {
    companion object {
        /**
         * Field name for Realm queries by primary key.
         */
        const val ID = "id"
    }

    @PrimaryKey
    open var id: Int? = null
    open var name: String = ""
    open var classRoom: String = ""
    open var info: String = ""
    open var teachers: RealmList<TeacherEntity>? = null
}
