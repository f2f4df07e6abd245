/*
 * Declares storage for Week records looked up by a period string. getWeek may return null, and all
 * operations may throw IOException.
 */
package ru.lanlelin.ralvitor.dor.domain.repository

import java.io.IOException

import ru.lanlelin.ralvitor.dor.domain.model.Week

interface WeekRepository {
    @Throws(IOException::class) fun addNewDay(week: Week)

    @Throws(IOException::class) fun getWeek(period: String): Week?

    @Throws(IOException::class) fun getAllWeek():List<Week>
}
