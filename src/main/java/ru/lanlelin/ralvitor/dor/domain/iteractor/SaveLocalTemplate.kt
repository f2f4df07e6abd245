/*
 * Saves the given Template via TemplatesRepository.addTemplate; the return just forwards its Unit
 * result and the emitter stays unused.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Template
import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository

class SaveLocalTemplate @Inject constructor(private val mTemplatesRepository: TemplatesRepository) : RxAdapter<Void, Template>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Void>, criteria: Template?) {
        // Passing null as criteria throws a null-pointer exception here, so nothing is stored.
        return mTemplatesRepository.addTemplate(criteria!!)
    }
}
