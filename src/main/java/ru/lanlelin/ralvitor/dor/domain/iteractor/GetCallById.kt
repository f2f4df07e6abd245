/*
 * Looks up one Call by integer id through CallRepository and emits it; a null id throws
 * NullPointerException at !! before the repository is reached.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.domain.model.Call
import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository

class GetCallById @Inject constructor(val mCallRepository: CallRepository) : RxAdapter<Call, Int>() {

    override fun execute(emitter: ObservableEmitter<Call>, criteria: Int?) {
        emitter.onNext(mCallRepository.getCallById(criteria!!))
    }

}
