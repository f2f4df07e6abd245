/*
 * Builds a Week directly from the criteria string, with no repository involved, and emits it; null
 * criteria throws at !!.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.domain.model.Week

class GetScheduleByDate @Inject constructor() : RxAdapter<Week, String>() {

    override fun execute(emitter: ObservableEmitter<Week>, criteria: String?) {
        emitter.onNext(Week(criteria!!))
    }
}
