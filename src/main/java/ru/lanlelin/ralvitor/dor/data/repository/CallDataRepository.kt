/*
 * Stores and reads call records in the default Realm, converting between domain Call objects and
 * CallEntity rows through the injected mapper. Each method opens its own Realm instance and closes
 * it with use before returning. Writes run inside executeTransaction. addCall maps the Call first,
 * asks getNextKey for a key when the entity has none, then upserts the row by its id.
 */
package ru.lanlelin.ralvitor.dor.data.repository

import io.realm.Realm
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import ru.lanlelin.ralvitor.dor.data.entity.CallEntity
import ru.lanlelin.ralvitor.dor.data.entity.mapper.CallEntityMapper
import ru.lanlelin.ralvitor.dor.domain.model.Call
import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository

/**
 * implementation of repository for retrieve/send data to db
 */
@Singleton
class CallDataRepository @Inject constructor(private val mCallEntityMapper: CallEntityMapper) : CallRepository {

    @Throws(IOException::class)
    override fun addCall(call: Call) {
        val realm = Realm.getDefaultInstance()

        realm.use {
            val item = mCallEntityMapper.reverseMap(call)
            it.executeTransaction { realm ->
                // The key is taken inside the transaction, so two adds at once get different ids.
                if (item.id == null || item.id == 0) {
                    // A null or zero id counts as unset; for example, stored ids 1, 4 and 7 give a
                    // new id of 8.
                    item.id = getNextKey(realm)
                }
                // copyToRealmOrUpdate overwrites any row with the same primary key, so adding a
                // Call whose id already exists acts as an update.
                realm.copyToRealmOrUpdate(item)
            }
        }
    }

    @Throws(IOException::class)
    override fun getCallByDay(day: Int): List<Call> {
        val realm = Realm.getDefaultInstance()

        return realm.use {
            // The day filter runs in Kotlin over every loaded row rather than in the Realm query;
            // a day with no calls yields an empty list.
            val result = it.where(CallEntity::class.java).findAll().filter { it.day == day }
            mCallEntityMapper.map(result)
        }
    }

    @Throws(IOException::class)
    override fun getAllCalls(): List<Call> {
        val realm = Realm.getDefaultInstance()

        return realm.use {
            val result = it.where(CallEntity::class.java).findAll()
            mCallEntityMapper.map(result)
        }
    }

    @Throws(IOException::class)
    override fun getCallById(id: Int): Call {
        val realm = Realm.getDefaultInstance()

        return realm.use {
            // findFirst gives null when no row has this id, and that null goes straight to the
            // mapper.
            val result = it.where(CallEntity::class.java).equalTo(CallEntity.ID, id).findFirst()
            mCallEntityMapper.map(result)
        }
    }

    @Throws(IOException::class)
    override fun removeCall(id: Int) {
        val realm = Realm.getDefaultInstance()

        realm.use {
            it.executeTransaction { realm ->
                val result = realm.where(CallEntity::class.java).equalTo(CallEntity.ID, id).findAll()
                // An id with no matching rows deletes nothing and raises no error.
                result.deleteAllFromRealm()
            }
        }
    }

    /**
     * Reads the highest stored ID and adds one; on an empty table max returns null and numbering
     * starts at 1.
     */
    fun getNextKey(realm: Realm): Int {
        val maxKey = realm.where(CallEntity::class.java).max(CallEntity.ID)
        return if (maxKey != null) {
            maxKey.toInt() + 1
        } else {
            1
        }
    }
}
