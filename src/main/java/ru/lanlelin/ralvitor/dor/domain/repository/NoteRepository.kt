/*
 * Declares the storage contract for Note records, found either by Int id or by a Note.NoteParams
 * value. Every operation may throw IOException.
 */
package ru.lanlelin.ralvitor.dor.domain.repository

import java.io.IOException

import ru.lanlelin.ralvitor.dor.domain.model.Note

interface NoteRepository {
    @Throws(IOException::class) fun addNote(note: Note)

    @Throws(IOException::class) fun getAllNotes(): List<Note>

    @Throws(IOException::class) fun getNoteById(noteId: Int): Note

    @Throws(IOException::class) fun getNoteByParas(noteParams: Note.NoteParams): Note
}
