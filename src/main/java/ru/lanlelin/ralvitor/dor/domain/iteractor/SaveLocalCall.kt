/*
 * Hands the given Call to CallRepository.addCall for storage; with Void as the output type,
 * nothing is emitted.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Call
import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository

class SaveLocalCall @Inject constructor(private val mCallRepository: CallRepository) : RxAdapter<Void, Call>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Void>, criteria: Call?) {
        // The !! makes a null Call fail before the repository sees it.
        return mCallRepository.addCall(criteria!!)
    }
}
