package ru.lanlelin.ralvitor.dor.presentation.event

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiEvent

/**
 * Событие биллинга
 */
class BillingEvent : UiEvent
