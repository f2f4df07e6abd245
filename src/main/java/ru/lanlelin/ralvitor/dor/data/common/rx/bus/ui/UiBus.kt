/*
 * Provides a single injected bus instance that carries only UI events.
 */
package ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui

import javax.inject.Inject
import javax.inject.Singleton

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.RxBus

@Singleton
class UiBus @Inject constructor() : RxBus<UiEvent>()
