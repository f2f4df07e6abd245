/*
 * Defines how a subscriber is attached to a bus, listens for event types and releases its
 * listeners.
 */
package ru.lanlelin.ralvitor.dor.data.common.rx.bus

import kotlin.reflect.KClass

interface BusSubscriberContract<E : BusEvent>  {

    fun bus(bus: RxBus<@UnsafeVariance E>)

    fun <T : E> subscribe(clazz: KClass<T>, callback: (T) -> Unit)

    fun unsubscribe()

}
