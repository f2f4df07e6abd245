package ru.lanlelin.ralvitor.dor.data.common.rx.bus

/**
 * Class represents RxBus event
 */
interface BusEvent
