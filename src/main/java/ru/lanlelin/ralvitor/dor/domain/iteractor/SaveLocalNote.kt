/*
 * Stores the given Note through NoteRepository.addNote; the emitter is unused because the output
 * type is Void.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.domain.repository.NoteRepository

class SaveLocalNote @Inject constructor(private val mNoteRepository: NoteRepository) : RxAdapter<Void, Note>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Void>, criteria: Note?) {
        // A null note throws at the !! and addNote is never called.
        return mNoteRepository.addNote(criteria!!)
    }
}
