/*
 * Fetches every subject held by SubjectRepository and emits the list as a single onNext item;
 * params carries nothing and is never read.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository

class GetLocalSubjectList @Inject
constructor(private val mSubjectRepository: SubjectRepository) : RxAdapter<List<Subject>, Void>() {

    override fun execute(emitter: ObservableEmitter<List<Subject>>, params: Void?) {
        emitter.onNext(mSubjectRepository.getSubjects())
    }
}
