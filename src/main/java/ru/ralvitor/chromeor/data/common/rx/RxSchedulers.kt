/*
 * Implements Schedulers with RxJava's I/O and computation schedulers and Android's main-thread
 * scheduler, as a singleton built through its injected empty constructor.
 */
package ru.ralvitor.chromeor.data.common.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers as ReactivexSchedulers

import javax.inject.Inject
import javax.inject.Singleton

import ru.lanlelin.ralvitor.dor.data.common.rx.Schedulers

@Singleton
class RxSchedulers @Inject constructor() : Schedulers {

    /**
     * Each getter asks the library for its scheduler on every read, so this class keeps no state.
     */
    override val io: Scheduler
        get() = ReactivexSchedulers.io()

    override val mainThread: Scheduler
        get() = AndroidSchedulers.mainThread()

    override val computation: Scheduler
        get() = ReactivexSchedulers.computation()
}
