/*
 * Looks up a week by its string period in WeekRepository and delivers it to the subscriber,
 * turning a missing week into an error.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.exception.WeekIsNullException
import ru.lanlelin.ralvitor.dor.domain.model.Week
import ru.lanlelin.ralvitor.dor.domain.repository.WeekRepository

class GetWeekByPeriod @Inject constructor(private val mWeekRepository: WeekRepository) : RxAdapter<Week, String>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Week>, criteria: String?) {
        val result = mWeekRepository.getWeek(criteria!!)
        // RxJava 2 rejects null items, so a missing week goes to onError as WeekIsNullException
        // instead of onNext.
        if (result == null) {
            emitter.onError(WeekIsNullException())
        } else {
            emitter.onNext(result)
        }
    }
}
