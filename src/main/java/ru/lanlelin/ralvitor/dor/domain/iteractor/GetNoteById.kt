/*
 * Emits the Note that NoteRepository returns for an integer id; a null id fails at !! with
 * NullPointerException before any lookup.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.domain.repository.NoteRepository

class GetNoteById @Inject constructor(private val mNoteRepository: NoteRepository) : RxAdapter<Note, Int>(){

    override fun execute(emitter: ObservableEmitter<Note>, criteria: Int?) {
        emitter.onNext(mNoteRepository.getNoteById(criteria!!))
    }
}
