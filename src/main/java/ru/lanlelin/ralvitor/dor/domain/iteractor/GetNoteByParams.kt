/*
 * Looks up one Note by a Note.NoteParams value instead of an id, passes it to getNoteByParas and
 * emits the result; the params must be non-null.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.domain.repository.NoteRepository

class GetNoteByParams @Inject constructor(private val mNoteRepository: NoteRepository):RxAdapter<Note,Note.NoteParams>() {
    override fun execute(emitter: ObservableEmitter<Note>, criteria: Note.NoteParams?) {
        emitter.onNext(mNoteRepository.getNoteByParas(criteria!!))
    }
}
