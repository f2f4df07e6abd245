/*
 * Immutable entry holding a title, a description and an image stored as Int.
 */
package ru.lanlelin.ralvitor.dor.presentation.models

class GuideModel(
        val title: String,
        val description: String,
        val image: Int
)
