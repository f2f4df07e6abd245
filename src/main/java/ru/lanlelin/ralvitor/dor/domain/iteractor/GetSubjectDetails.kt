/*
 * Emits the Subject that SubjectRepository returns for the given integer id as one onNext value; a
 * null id throws NullPointerException at !! before the repository call.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository

class GetSubjectDetails @Inject constructor(private var mSubjectRepository: SubjectRepository) : RxAdapter<Subject, Int>() {

    override fun execute(emitter: ObservableEmitter<Subject>, criteria: Int?) {
        emitter.onNext(mSubjectRepository.getSubjectById(criteria!!))
    }
}
