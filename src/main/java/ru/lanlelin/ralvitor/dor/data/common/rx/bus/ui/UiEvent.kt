/*
 * Marker type for events the UI bus may carry.
 */
package ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.BusEvent

interface UiEvent : BusEvent
