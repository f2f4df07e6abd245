/*
 * Emits the list of calls that CallRepository returns for an integer day value; the day must be
 * non-null, or !! throws NullPointerException.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.domain.model.Call
import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository

class GetCallListByDay @Inject constructor(private val mCallRepository: CallRepository) : RxAdapter<List<Call>, Int>() {

    override fun execute(emitter: ObservableEmitter<List<Call>>, criteria: Int?) {
        emitter.onNext(mCallRepository.getCallByDay(criteria!!))
    }
}
