/*
 * Realm-persisted teacher contact record, with name parts, phone, email, address and free-form
 * info, all defaulting to empty strings, keyed by a nullable integer id.
 */
package ru.lanlelin.ralvitor.dor.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class TeacherEntity : RealmObject() {
    companion object {
        const val ID = "id"
    }

    @PrimaryKey
    open var id: Int? = null
    open var firstName: String = ""
    open var lastName: String = ""
    open var patronymic: String = ""
    open var phone: String = ""
    open var email: String = ""
    open var address: String = ""
    open var info: String = ""
}
