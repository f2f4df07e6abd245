/*
 * Mutable note holding text, a list of photo strings and optional NoteParams, which default to
 * null.
 */
package ru.lanlelin.ralvitor.dor.domain.model

class Note(
    var id: Int = 0,
    var text: String = "",
    var params: NoteParams? = null,
    var photos: ArrayList<String> = arrayListOf()
) {
    class NoteParams(var parentId: Int = 0, var date: String = "", var position: Int = 0)
}
