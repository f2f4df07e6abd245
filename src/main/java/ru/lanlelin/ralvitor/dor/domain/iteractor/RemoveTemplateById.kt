/*
 * Deletes a template by integer id via TemplatesRepository, returning the repository's Unit result
 * and leaving the emitter unused.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository

class RemoveTemplateById @Inject constructor(private val mTemplatesRepository: TemplatesRepository) : RxAdapter<Void, Int>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Void>, criteria: Int?) {
        // A null criterion fails here with a null-pointer exception.
        return mTemplatesRepository.removeTemplate(criteria!!)
    }
}
