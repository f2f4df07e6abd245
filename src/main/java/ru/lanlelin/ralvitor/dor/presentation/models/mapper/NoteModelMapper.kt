/*
 * Converts notes between domain Note and presentation NoteModel, copying id, text and photos as
 * they are and building a new params object of the target type on each call.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import ru.lanlelin.ralvitor.dor.presentation.models.NoteModel

class NoteModelMapper @Inject constructor() : TwoWayMapper<Note, NoteModel> {
    /**
     * A missing params on the source still yields params: a Note with null params maps to
     * NoteParams(parentId = 0, date = "", position = 0), and reverseMap applies the same defaults.
     */
    override fun map(from: Note) = NoteModel(
            id = from.id,
            text = from.text,
            photos = from.photos,
            params = NoteModel.NoteParams(
                    parentId = from.params?.parentId ?: 0,
                    date = from.params?.date ?: "",
                    position = from.params?.position ?: 0)
    )


    override fun reverseMap(from: NoteModel) = Note(
        id = from.id,
        text = from.text,
        photos = from.photos,
        params = Note.NoteParams(
            parentId = from.params?.parentId ?: 0,
            date = from.params?.date ?: "",
            position = from.params?.position ?: 0)
    )
}
