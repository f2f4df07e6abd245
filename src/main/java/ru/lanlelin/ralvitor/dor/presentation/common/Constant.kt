/*
 * Holds request codes for permission and image results, each a distinct value so result callbacks
 * can tell them apart, plus a duration for mode transitions.
 */
package ru.lanlelin.ralvitor.dor.presentation.common

const val PERMISSION_REQUEST_CAMERA = 1
const val PERMISSION_REQUEST_STORAGE = 2
const val RESULT_LOAD_IMAGE_FROM_GALLERY = 3
const val RESULT_LOAD_IMAGE_FROM_CAMERA = 4

const val MODE_TRANSFORM_DURATION = 500L
