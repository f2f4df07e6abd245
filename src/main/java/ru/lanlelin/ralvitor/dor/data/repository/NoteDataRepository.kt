/*
 * Saves and fetches notes in the default Realm, mapping Note domain objects to NoteEntity rows and
 * back through the injected mapper. Each method opens a Realm instance and closes it through use.
 * The two lookup methods throw IllegalStateException instead of returning null when nothing
 * matches. addNote writes any new key onto the caller's Note before mapping it, so the caller sees
 * the assigned id afterwards.
 */
package ru.lanlelin.ralvitor.dor.data.repository

import io.realm.Realm
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import ru.lanlelin.ralvitor.dor.data.entity.NoteEntity
import ru.lanlelin.ralvitor.dor.data.entity.mapper.NoteEntityMapper
import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.domain.repository.NoteRepository

@Singleton
class NoteDataRepository @Inject
constructor(private val mNoteEntityMapper: NoteEntityMapper) : NoteRepository {

    @Throws(IOException::class)
    override fun addNote(note: Note) {
        val realm = Realm.getDefaultInstance()
        realm.use {
            // Here the key is read before the transaction starts, and only zero means unset; for
            // example, a highest stored id of 5 gives 6.
            if (note.id == 0) {
                note.id = getNextKey(realm)
            }
            realm.executeTransaction { transactionRealm ->
                transactionRealm.copyToRealmOrUpdate(mNoteEntityMapper.reverseMap(note))
            }
        }
    }


    @Throws(IOException::class)
    override fun getAllNotes(): List<Note> {
        Realm.getDefaultInstance().use {
            val result = it.where(NoteEntity::class.java).findAll()
            // Returning from inside use still closes the Realm, because use closes it in a finally
            // block.
            return mNoteEntityMapper.map(result)
        }
    }

    @Throws(IOException::class)
    override fun getNoteById(noteId: Int): Note {
        Realm.getDefaultInstance().use {
            val result = it.where(NoteEntity::class.java).equalTo(NoteEntity.ID, noteId).findFirst()
                    ?: throw IllegalStateException("note item not found with id='$noteId'")
            return mNoteEntityMapper.map(result)
        }
    }

    @Throws(IOException::class)
    override fun getNoteByParas(noteParams: Note.NoteParams): Note {
        Realm.getDefaultInstance().use {
            // All three fields must match; if several notes share the same parent, position and
            // date, findFirst returns only one of them.
            val result = it.where(NoteEntity::class.java)
                    .equalTo(NoteEntity.PARENT_ID, noteParams.parentId)
                    .equalTo(NoteEntity.POSITION, noteParams.position)
                    .equalTo(NoteEntity.DATE, noteParams.date)
                    .findFirst()
                    ?: throw IllegalStateException("note item not found")
            return mNoteEntityMapper.map(result)
        }
    }

    // Highest stored id plus one, or 1 when the table is empty and max returns null.
    private fun getNextKey(realm: Realm): Int {
        val maxKey = realm.where(NoteEntity::class.java).max(NoteEntity.ID)
        return if (maxKey != null) {
            maxKey.toInt() + 1
        } else {
            1
        }
    }

}
