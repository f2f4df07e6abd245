/*
 * Deletes the call with the given integer id through CallRepository; the output type is Void, so
 * no item is emitted.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository

class RemoveCall @Inject constructor(private val mCallRepository: CallRepository) : RxAdapter<Void, Int>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Void>, criteria: Int?) {
        // The return only passes on the repository call's Unit result.
        return mCallRepository.removeCall(criteria!!)
    }


}
