/*
 * Stores teachers in the default Realm and converts them to and from the domain model through the
 * injected mapper. Each method opens its own Realm instance and closes it with use, so results are
 * mapped before the block ends and no Realm object is handed back. Writes run in
 * executeTransaction with copyToRealmOrUpdate, so saving a teacher whose id already exists
 * replaces that row.
 */
package ru.lanlelin.ralvitor.dor.data.repository

import io.realm.Realm
import ru.lanlelin.ralvitor.dor.data.entity.TeacherEntity
import ru.lanlelin.ralvitor.dor.data.entity.mapper.TeacherEntityMapper
import ru.lanlelin.ralvitor.dor.domain.model.Teacher
import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeacherDataRepository @Inject constructor(
        private val mTeacherMapper: TeacherEntityMapper
) : TeacherRepository {

    override fun getTeachers(): List<Teacher> {
        Realm.getDefaultInstance().use {
            val result = it.where(TeacherEntity::class.java).findAll()
            return mTeacherMapper.map(result)
        }
    }

    override fun addTeacher(teacher: Teacher) {
        val item = mTeacherMapper.reverseMap(teacher)

        Realm.getDefaultInstance().use {
            // A null or 0 id counts as unset and gets a fresh key before the upsert, so new
            // teachers never collide with existing rows.
            if (item.id == null || item.id == 0) {
                item.id = it.getNextKey()
            }

            it.executeTransaction { transactionRealm ->
                transactionRealm.copyToRealmOrUpdate(item)
            }
        }
    }

    override fun getTeacherById(teacherId: Int): Teacher {
        Realm.getDefaultInstance().use {
            // findFirst gives null when no row matches, and that becomes an IllegalStateException,
            // so callers must pass an existing id.
            val result = it.where(TeacherEntity::class.java).equalTo(TeacherEntity.ID, teacherId).findFirst()
                    ?: throw IllegalStateException("teacher item not found with id='$teacherId'")

            return mTeacherMapper.map(result)
        }
    }

    override fun removeTeacherById(teacherId: Int) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { transactionRealm ->
                val item = transactionRealm.where(TeacherEntity::class.java)
                        .equalTo(TeacherEntity.ID, teacherId)
                        .findAll()
                // This deletes every row with the id and does nothing when none match.
                item.deleteAllFromRealm()
            }
        }
    }

    private fun Realm.getNextKey(): Int {
        val maxId = this.where(TeacherEntity::class.java).max(TeacherEntity.ID)
        // The key is the current maximum plus one, so stored ids 1, 2 and 5 give 6; max is null on
        // an empty table, so the first key is 1.
        return (maxId?.toInt() ?: 0) + 1
    }
}
