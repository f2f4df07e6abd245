/*
 * Named list of week days; id is nullable and reassignable.
 */
package ru.lanlelin.ralvitor.dor.domain.model

class Template(
    var id: Int?,
    val name: String,
    val days: List<WeekDay>
)
