/*
 * Combines Mapper with ReverseMapper over the same type pair, so one object serves both.
 */
package ru.lanlelin.ralvitor.dor.domain.model.mapper

import ru.syneren.oas.domain.model.mapper.ReverseMapper

interface TwoWayMapper<From, To> : Mapper<From, To>, ReverseMapper<From, To>
