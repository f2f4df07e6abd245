/*
 * Keeps subjects in the default Realm, converting between Subject and SubjectEntity through the
 * injected mapper, and opens and closes a Realm instance on each call. addSubject maps first,
 * gives the entity a key when its id is null or zero, then upserts it in a transaction.
 * removeSubjectById deletes every row with the given id. getSubjectById throws
 * IllegalStateException when no row matches.
 */
package ru.lanlelin.ralvitor.dor.data.repository

import io.realm.Realm
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import ru.lanlelin.ralvitor.dor.data.entity.SubjectEntity
import ru.lanlelin.ralvitor.dor.data.entity.mapper.SubjectEntityMapper
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository

@Singleton
class SubjectDataRepository @Inject
constructor(private val mSubjectEntityMapper: SubjectEntityMapper) : SubjectRepository {

    @Throws(IOException::class)
    override fun getSubjects(): List<Subject> {
        val realm = Realm.getDefaultInstance()
        realm.use {
            val result = it.where(SubjectEntity::class.java).findAll()
            return mSubjectEntityMapper.map(result)
        }
    }

    @Throws(IOException::class)
    override fun addSubject(subject: Subject) {
        val item = mSubjectEntityMapper.reverseMap(subject)
        val realm = Realm.getDefaultInstance()

        realm.use {
            // The key is computed outside the transaction; for example, stored ids 2 and 3 give a
            // new id of 4.
            if (item.id == null || item.id == 0) {
                item.id = getNextKey(realm)
            }
            // copyToRealmOrUpdate replaces any existing row with the same id, so re-adding a
            // subject updates it.
            realm.executeTransaction { it.copyToRealmOrUpdate(item) }
        }
    }

    @Throws(IOException::class)
    override fun removeSubjectById(subjectId: Int) {
        val realm = Realm.getDefaultInstance()

        realm.use {
            realm.executeTransaction {
                val result = it.where(SubjectEntity::class.java).equalTo(SubjectEntity.ID, subjectId).findAll()
                // A missing id deletes nothing and raises no error.
                result.deleteAllFromRealm()
            }
        }
    }

    @Throws(IOException::class)
    override fun getSubjectById(subjectId: Int): Subject {
        Realm.getDefaultInstance().use {
            val result = it.where(SubjectEntity::class.java)
                    .equalTo(SubjectEntity.ID, subjectId)
                    .findFirst() ?: throw IllegalStateException("subject item not found with id='$subjectId'")
            return mSubjectEntityMapper.map(result)
        }
    }

    // Highest stored id plus one, or 1 when the table is empty.
    fun getNextKey(realm: Realm): Int {
        val maxKey = realm.where(SubjectEntity::class.java).max(SubjectEntity.ID)
        return if (maxKey != null) {
            maxKey.toInt() + 1
        } else {
            1
        }
    }

}
