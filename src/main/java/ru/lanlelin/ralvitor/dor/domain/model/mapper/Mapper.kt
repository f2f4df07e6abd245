/*
 * Converts values of one type to another, singly or a whole list item by item in order.
 */
package ru.lanlelin.ralvitor.dor.domain.model.mapper

interface Mapper<From, To> {
    fun map(from: From): To
    fun map(fromList: List<From>): List<To> = fromList.map { map(it) }
}
