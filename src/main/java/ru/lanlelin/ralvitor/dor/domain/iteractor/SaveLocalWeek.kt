/*
 * Passes the given Week to WeekRepository.addNewDay; the emitter is not used and no item is
 * emitted.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor

import io.adev.rxwrapper.RxAdapter
import io.reactivex.ObservableEmitter

import java.io.IOException

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Week
import ru.lanlelin.ralvitor.dor.domain.repository.WeekRepository

class SaveLocalWeek @Inject constructor(private val mWeekRepository: WeekRepository) : RxAdapter<Void, Week>() {

    @Throws(IOException::class)
    override fun execute(emitter: ObservableEmitter<Void>, criteria: Week?) {
        // A null week throws at the !! before addNewDay runs.
        mWeekRepository.addNewDay(criteria!!)
    }
}
