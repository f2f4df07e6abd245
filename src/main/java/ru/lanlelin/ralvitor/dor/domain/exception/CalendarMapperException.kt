/*
 * Exception carrying an integer weekFail alongside its message text.
 */
package ru.lanlelin.ralvitor.dor.domain.exception

class CalendarMapperException(val weekFail:Int, val text: String) : Exception(text) {
}
