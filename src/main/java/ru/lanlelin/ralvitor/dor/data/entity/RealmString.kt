/*
 * Wraps one string as a Realm object keyed by its text, so string lists can be stored.
 */
package ru.lanlelin.ralvitor.dor.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmString : RealmObject() {
    @PrimaryKey
    open var text: String = ""
}
