/*
 * Converts a domain Note to its stored form and back, flattening the note's optional params into
 * separate parentId, date and position fields and wrapping each photo string in its own
 * RealmString.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper

import io.realm.RealmList
import ru.lanlelin.ralvitor.dor.data.entity.NoteEntity
import ru.lanlelin.ralvitor.dor.data.entity.RealmString
import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import javax.inject.Inject

class NoteEntityMapper @Inject constructor() : TwoWayMapper<NoteEntity, Note> {
    override fun reverseMap(from: Note): NoteEntity {
        val entity = NoteEntity()
        entity.id = from.id
        entity.text = from.text
        // A fresh RealmList is assigned first so the !! on the next line cannot fail; each photo
        // string is added to it in order.
        entity.photos = RealmList()
        from.photos.mapTo(entity.photos!!) { RealmString().apply { text = it } }
        // When params is null, the stored fields fall back to 0, an empty date and 0.
        entity.parentId = from.params?.parentId ?: 0
        entity.date = from.params?.date ?: ""
        entity.position = from.params?.position ?: 0
        return entity
    }

    override fun map(from: NoteEntity): Note {
        // Params are always rebuilt from the stored fields, so a note saved with null params comes
        // back with non-null params; a null photo list gives an empty ArrayList.
        return Note(
                from.id,
                from.text,
                Note.NoteParams(
                        parentId = from.parentId,
                        date = from.date,
                        position = from.position
                ),
                photos = ArrayList(from.photos?.map { it.text }?.toList() ?: emptyList())
        )
    }
}
