/*
 * Marker interface with no members; implementers are recognised by type alone.
 */
package ru.lanlelin.ralvitor.dor.presentation.common.fragments

interface DisableDrawerMarker
