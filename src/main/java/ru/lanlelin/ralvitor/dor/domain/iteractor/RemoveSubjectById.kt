/*
 * Removes a subject by integer id through SubjectRepository without using the emitter.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository

class RemoveSubjectById @Inject constructor(private var mSubjectRepository: SubjectRepository) : RxAdapter<Void, Int>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Void>, criteria: Int?) {
        // A null id throws a null-pointer exception here, so the repository is never called.
        mSubjectRepository.removeSubjectById(criteria!!)
    }
}
