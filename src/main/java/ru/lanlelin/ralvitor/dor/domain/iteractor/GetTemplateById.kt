/*
 * Fetches one template by its integer id from TemplatesRepository and emits it as one item.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Template
import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository

class GetTemplateById @Inject constructor(private val mTemplatesRepository: TemplatesRepository) : RxAdapter<Template, Int>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Template>, criteria: Int?) {
        // A null id fails here with a null-pointer exception before the repository is reached, so
        // nothing is emitted.
        val result = mTemplatesRepository.getTemplateById(criteria!!);
        emitter.onNext(result);
    }
}
