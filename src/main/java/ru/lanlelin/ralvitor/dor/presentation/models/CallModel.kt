/*
 * Mutable model with an id, begin and end strings and a day number, all defaulted.
 */
package ru.lanlelin.ralvitor.dor.presentation.models

class CallModel(
        var id: Int = 0,
        var begin: String = "",
        var end: String = "",
        var day: Int = 0
) {

    override fun toString(): String {
        return "Call(id=$id, begin='$begin', end='$end', day=$day)"
    }
}
