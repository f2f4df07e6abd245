/*
 * Provides two screen helpers. formatTeacherName joins each teacher's nameFormat with newlines
 * between entries but none after the last. For example, two teachers A and B give "A\nB", and an
 * empty list gives an empty result. generateFileUri builds a content Uri for a new photo file in
 * an app-named folder under the shared Pictures directory.
 */
package ru.lanlelin.ralvitor.dor.presentation.common

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.support.v4.content.FileProvider

import java.io.File

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.TeacherModel

/**
 * Generate string contains formatted names of teachers
 */
fun formatTeacherName(teachers: List<TeacherModel>) = teachers.withIndex().fold("") { formatTeachers, teacher ->
    "$formatTeachers${teacher.value.nameFormat}" + if (teacher.index < teachers.lastIndex) "\n" else ""
}

/**
 * Create new uri for image
 */
fun generateFileUri(context: Context): Uri? {
    // Creates the app-named folder, with any missing parents, only when it does not exist yet.
    val fileDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.resources.getString(R.string.app_name))
    if (!fileDirectory.exists()) {
        fileDirectory.mkdirs()
    }
    // The current time in milliseconds gives a new name on each call, such as photo_<millis>.jpg.
    // Only the path is built here; the file itself is not created.
    val file = File(fileDirectory.path + "/" + "photo_" + System.currentTimeMillis() + ".jpg")
    // The authority string must match a FileProvider configured for the app, or getUriForFile
    // throws instead of returning a Uri.
    return FileProvider.getUriForFile(context, "ru.lanlelin.ralvitor.dor.provider", file)
}
