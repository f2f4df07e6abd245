package ru.lanlelin.ralvitor.dor.presentation.event

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiEvent

/**
 * Событие: Нужно обновить фон
 */
class UpdateBackgroundEvent : UiEvent
