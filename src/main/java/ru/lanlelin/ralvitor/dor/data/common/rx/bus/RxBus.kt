package ru.lanlelin.ralvitor.dor.data.common.rx.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Class for passing a communication between parts of the application using RxJava MessageBus
 */
open class RxBus<E : BusEvent> {

    /**
     * Serialized so post may be called from several threads; subscribers get only later events.
     */
    private val mBus: Subject<E> = PublishSubject.create<E>().toSerialized()

    /**
     * Post event to the message bus
     */
    fun post(event: E) {
        mBus.onNext(event)
    }

    /**
     * Only events that are instances of type pass through.
     */
    fun <T: E> events(type: Class<T>): Observable<T> = events().ofType(type)

    fun events(): Observable<E> = mBus

}
