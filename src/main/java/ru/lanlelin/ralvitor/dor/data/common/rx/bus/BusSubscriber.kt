/*
 * Subscribes callbacks to typed events from an RxBus and keeps each resulting Disposable so all of
 * them can be released together. bus must be called before any subscribe, because mBus is
 * lateinit. unsubscribe disposes every stored subscription and empties the list, so later
 * subscriptions start from a clean list.
 */
package ru.lanlelin.ralvitor.dor.data.common.rx.bus

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.reflect.KClass

open class BusSubscriber<E : BusEvent> @Inject constructor() : BusSubscriberContract<E> {

    private lateinit var mBus: RxBus<E>
    val subscriptions: MutableList<Disposable> = mutableListOf()

    override fun bus(bus: RxBus<@UnsafeVariance E>) {
        mBus = bus
    }

    override fun <T : E> subscribe(clazz: KClass<T>, callback:(T) -> Unit) {
        subscribe(createSubscriptions(clazz), callback)
    }

    override fun unsubscribe() {
        subscriptions.forEach { it.dispose() }
        subscriptions.clear()
    }

    /**
     * ofType passes instances of clazz and of its subclasses.
     */
    protected fun <T : E> createSubscriptions(clazz: KClass<T>): Observable<T> {
        return mBus.events(clazz.java)
    }

    protected fun <T : E> subscribe(subscription: Observable<T>, callback:(T) -> Unit) {
        subscriptions.add(
                subscription.subscribe(
                { event -> callback(event)}
        ))

    }

}
