/*
 * Reads all weeks from WeekRepository and emits them as one list item; the Void criterion carries
 * no input.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Week
import ru.lanlelin.ralvitor.dor.domain.repository.WeekRepository

class GetWeeks @Inject constructor(private val mWeekRepository: WeekRepository)
    : RxAdapter<List<Week>, Void>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<List<Week>>, criteria: Void?) {
        // If the repository throws, execute exits before onNext, so the subscriber gets no list.
        val result = mWeekRepository.getAllWeek()
        emitter.onNext(result)
    }
}
