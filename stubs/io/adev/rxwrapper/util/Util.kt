// Stand-in for the rxwrapper library's helpers (io.adev.rxwrapper.util), written for this project.
package io.adev.rxwrapper.util

import io.adev.rxwrapper.ObservableFactory
import io.adev.rxwrapper.UseCase
import io.reactivex.Scheduler
import io.reactivex.observers.DisposableObserver

/** A use case for this factory; without schedulers it runs synchronously on the caller's thread. */
fun <T, C> ObservableFactory<T, C>.useCase(
        observeScheduler: Scheduler? = null,
        subscribeScheduler: Scheduler? = null
): UseCase<T, C> = UseCase(this, observeScheduler, subscribeScheduler)

/** An observer of values and errors; completion is ignored. */
fun <T : Any> observer(onNext: (T) -> Unit, onError: (Throwable) -> Unit): DisposableObserver<T> =
        CallbackObserver(onNext, {}, onError)

/** An observer of values, completion and errors. */
fun <T : Any> observer(onNext: (T) -> Unit, onComplete: () -> Unit, onError: (Throwable) -> Unit): DisposableObserver<T> =
        CallbackObserver(onNext, onComplete, onError)

/**
 * Errors are routine here: an exception from the value or completion callback is passed to the
 * error callback, and one from the error callback is only printed, so none reaches RxJavaPlugins.
 */
private class CallbackObserver<T : Any>(
        private val next: (T) -> Unit,
        private val complete: () -> Unit,
        private val error: (Throwable) -> Unit
) : DisposableObserver<T>() {

    override fun onNext(t: T) = guard { next(t) }

    override fun onComplete() = guard(complete)

    override fun onError(e: Throwable) {
        try {
            error(e)
        } catch (inner: Throwable) {
            inner.printStackTrace()
        }
    }

    private inline fun guard(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            dispose()
            onError(e)
        }
    }
}
