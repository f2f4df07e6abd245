/*
 * Declares the storage contract for Call records, identified by an Int id and also queried by day.
 * Every operation may throw IOException, so callers must handle I/O failures.
 */
package ru.lanlelin.ralvitor.dor.domain.repository

import java.io.IOException

import ru.lanlelin.ralvitor.dor.domain.model.Call

interface CallRepository {
    @Throws(IOException::class) fun getCallByDay(day: Int): List<Call>

    @Throws(IOException::class) fun getCallById(id: Int): Call

    @Throws(IOException::class) fun addCall(call: Call)

    @Throws(IOException::class) fun removeCall(id: Int)

    @Throws(IOException::class) fun getAllCalls(): List<Call>
}
