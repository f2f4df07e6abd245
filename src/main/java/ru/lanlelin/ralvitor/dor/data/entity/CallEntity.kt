/*
 * Realm-persisted record with a nullable integer primary key, a day number, and begin and end
 * text.
 */
package ru.lanlelin.ralvitor.dor.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class CallEntity : RealmObject() {
    companion object {
        /**
         * Field name used to build Realm queries by primary key.
         */
        const val ID = "id"
    }

    @PrimaryKey
    open var id: Int? = null
    open var day: Int = 0
    open var begin: String = ""
    open var end: String = ""
}
