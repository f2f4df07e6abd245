/*
 * Abstracts the RxJava schedulers for main-thread, I/O and computation work.
 */
package ru.lanlelin.ralvitor.dor.data.common.rx

import io.reactivex.Scheduler

interface Schedulers {

    val mainThread: Scheduler

    val io: Scheduler

    val computation: Scheduler

}
