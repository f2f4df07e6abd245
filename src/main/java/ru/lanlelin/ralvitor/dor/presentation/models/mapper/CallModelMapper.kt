/*
 * Converts a Call to and from a CallModel, copying id, begin, end and day unchanged, so map
 * followed by reverseMap gives back the same field values.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.domain.model.Call
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import ru.lanlelin.ralvitor.dor.presentation.models.CallModel

class CallModelMapper @Inject constructor() : TwoWayMapper<Call, CallModel> {
    override fun map(from: Call) = CallModel(
        id = from.id,
        begin = from.begin,
        end = from.end,
        day = from.day
    )

    override fun reverseMap(from: CallModel) = Call(
        id = from.id,
        begin = from.begin,
        end = from.end,
        day = from.day
    )
}
