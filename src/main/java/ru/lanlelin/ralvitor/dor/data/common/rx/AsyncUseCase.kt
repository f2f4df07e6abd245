package ru.lanlelin.ralvitor.dor.data.common.rx

import io.adev.rxwrapper.ObservableFactory
import io.adev.rxwrapper.UseCase
import io.adev.rxwrapper.util.useCase
import ru.ralvitor.chromeor.data.common.rx.RxSchedulers

/**
 * The use case runs on the io scheduler and its callbacks come on the main thread.
 */
fun <T, C> ObservableFactory<T, C>.asyncUseCase(): UseCase<T, C> =
        RxSchedulers().let { useCase(it.mainThread, it.io) }

@JvmName("asyncUseCaseOf")
fun <T, C> asyncUseCase(factory: ObservableFactory<T, C>): UseCase<T, C> = factory.asyncUseCase()
