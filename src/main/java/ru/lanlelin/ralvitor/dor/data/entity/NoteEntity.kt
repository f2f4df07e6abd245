/*
 * Realm-persisted note with date and text, an optional list of photo strings, and integer links to
 * a parent and an ordering position.
 */
package ru.lanlelin.ralvitor.dor.data.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class NoteEntity : RealmObject() {
    /**
     * Field names for Realm queries; each must match its property name exactly.
     */
    companion object {
        const val ID = "id"
        const val DATE = "date"
        const val PARENT_ID = "parentId"
        const val POSITION = "position"
    }

    @PrimaryKey
    var id: Int = 0
    var date: String = ""
    var position: Int = 0
    var text: String = ""
    var photos: RealmList<RealmString>? = null
    var parentId: Int = 0
}
