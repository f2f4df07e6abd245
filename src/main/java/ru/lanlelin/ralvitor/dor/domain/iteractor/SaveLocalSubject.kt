/*
 * Adds the given Subject through SubjectRepository, then writes its string form to the debug log
 * through Timber.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository

import timber.log.Timber

class SaveLocalSubject @Inject constructor(private val mSubjectRepository: SubjectRepository) : RxAdapter<Void, Subject>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Void>, criteria: Subject?) {
        mSubjectRepository.addSubject(criteria!!)

        // The !! above smart-casts criteria to non-null; this line runs only if addSubject
        // returned without throwing.
        Timber.d(criteria.toString())
    }
}
