// Stand-in for the rxwrapper library (io.adev.rxwrapper), written for this project:
// an adapter turns one blocking execute() into an Observable, and a UseCase subscribes an observer to it.
package io.adev.rxwrapper

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.observers.DisposableObserver

/** Makes a fresh Observable for each execution, given its criteria. */
interface ObservableFactory<T, C> {
    fun create(criteria: C?): Observable<T>
}

/**
 * Base of the interactors. The subclass's [execute] emits values; when it returns, the stream
 * completes, and whatever it throws becomes onError. Both are ignored if the subclass already
 * called emitter.onError. Keeps no per-call state, so one instance may run on several threads.
 */
abstract class RxAdapter<T, C> : ObservableFactory<T, C> {

    override fun create(criteria: C?): Observable<T> = Observable.create { emitter ->
        try {
            execute(emitter, criteria)
            emitter.onComplete()
        } catch (e: Throwable) {
            if (!emitter.tryOnError(e)) e.printStackTrace()
        }
    }

    protected abstract fun execute(emitter: ObservableEmitter<T>, criteria: C?)
}

/**
 * Runs a factory's Observable for an observer. With no schedulers everything happens on the
 * caller's thread, so all callbacks have run before [execute] returns.
 */
class UseCase<T, C>(
        private val factory: ObservableFactory<T, C>,
        private val observeScheduler: Scheduler? = null,
        private val subscribeScheduler: Scheduler? = null
) {
    fun execute(observer: DisposableObserver<T>, params: C? = null) {
        var observable = factory.create(params)
        if (subscribeScheduler != null) observable = observable.subscribeOn(subscribeScheduler)
        if (observeScheduler != null) observable = observable.observeOn(observeScheduler)
        observable.subscribe(observer)
    }
}
