/*
 * Mutable holder that pairs an id and a day number with begin and end strings.
 */
package ru.lanlelin.ralvitor.dor.domain.model

class Call(
    var id: Int = 0,
    var begin: String = "",
    var end: String = "",
    var day: Int = 0
) {
    override fun toString(): String {
        return "Call(id=$id, begin='$begin', end='$end', day=$day)"
    }
}
