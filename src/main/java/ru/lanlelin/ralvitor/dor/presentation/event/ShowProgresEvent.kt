package ru.lanlelin.ralvitor.dor.presentation.event

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiEvent

/**
 * Событие: Нужно показать или спрятать ProgressBar
 */
class ShowProgresEvent(val status: ProgresStatus) : UiEvent {

    /**
     * При начале загрузки стоит установить SHOW
     *             ...
     * По её завершению - HIDE
     */
    enum class ProgresStatus {
        /**
         * There are only two states; the event carries nothing else.
         */
        SHOW, HIDE
    }
}
