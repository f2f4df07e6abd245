/*
 * Lets a consumer listen for one UI event type from the shared UI bus and receive each event on a
 * chosen scheduler.
 */
package ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlin.reflect.KClass

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.BusSubscriber

class UiBusSubscriber @Inject constructor(val bus: UiBus) : BusSubscriber<UiEvent>() {

    /**
     * Hands the injected bus to the inherited setup during construction, so it is in place before
     * any subscribe call.
     */
    init {
        bus(bus)
    }

    fun <T : UiEvent> subscribe(
        clazz: KClass<T>,
        observeScheduler: Scheduler,
        callback: (T) -> Unit
    ) {
        // observeOn moves each delivery to callback onto observeScheduler.
        subscribe(createSubscriptions(clazz).observeOn(observeScheduler), callback)
    }
}
