/*
 * Use case that reads the full template list from TemplatesRepository and emits it as a single
 * onNext value; it needs no input, so params is ignored.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.domain.model.Template
import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository

class GetAllTemplates @Inject
constructor(private val mTemplatesRepository: TemplatesRepository) : RxAdapter<List<Template>, Void>() {

    override fun execute(emitter: ObservableEmitter<List<Template>>, params: Void?) {
        emitter.onNext(mTemplatesRepository.getTemplateList())
    }
}
