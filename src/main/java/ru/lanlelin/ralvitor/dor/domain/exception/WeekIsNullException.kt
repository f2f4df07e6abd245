/*
 * Exception with no message or cause; only its type signals the failure.
 */
package ru.lanlelin.ralvitor.dor.domain.exception

class WeekIsNullException : Exception() {
}
