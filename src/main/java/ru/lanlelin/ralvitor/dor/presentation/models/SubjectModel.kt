/*
 * Serializable subject record holding times, homework, teachers, room, an image count and info. It
 * derives a display time range from the begin and end times and defines string key constants.
 */
package ru.lanlelin.ralvitor.dor.presentation.models

import java.io.Serializable

class SubjectModel(
        var id: Int = 0,
        var name: String = "",
        var timeBegin: String = "",
        var timeEnd: String = "",
        var homeWork: String = "",
        var teachers: List<TeacherModel> = emptyList(),
        var classRoom: String = "",
        var imageQuantity: Int = 0,
        var info: String = ""
) : Serializable {

    /**
     * Both times are joined only when neither is empty. "9:00" and "9:45" give "9:00 - 9:45", and
     * an empty end gives "".
     */
    val timePeriod: String
        get() = if (!timeBegin.isEmpty() && !timeEnd.isEmpty()) "$timeBegin - $timeEnd" else ""

    override fun toString(): String {
        // The imageQuantity field is printed under the label "images".
        return "SubjectModel(id='$id', name='$name', timeBegin='$timeBegin', timeEnd='$timeEnd', " +
                "homeWork='$homeWork', teachers=$teachers, classRoom='$classRoom', images=$imageQuantity, info='$info')"
    }

    companion object {

        const val KEY_NOTE = "note"
        const val KEY_NAME = "name"
        const val KEY_ROOM = "room"
        const val KEY_TIME = "time"
        const val KEY_POSTFIX = "postfix"
    }
}
