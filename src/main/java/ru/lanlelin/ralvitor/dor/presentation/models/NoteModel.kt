/*
 * Mutable note holding text, optional parameters and a list of photo strings.
 */
package ru.lanlelin.ralvitor.dor.presentation.models

import java.io.Serializable

class NoteModel(
        var id: Int = 0,
        var text: String = "",
        var params: NoteParams? = null,
        var photos: ArrayList<String> = arrayListOf()
) {

    /**
     * NoteParams is Serializable, but the enclosing NoteModel is not.
     */
    class NoteParams(
            var parentId: Int = 0,
            var date: String = "",
            var position: Int = 0
    ) : Serializable
}
