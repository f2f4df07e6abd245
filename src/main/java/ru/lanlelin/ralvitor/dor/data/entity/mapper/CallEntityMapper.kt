/*
 * Converts between the stored call record and the domain Call, copying id, begin, end and day
 * field by field in each direction.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper

import ru.lanlelin.ralvitor.dor.data.entity.CallEntity
import ru.lanlelin.ralvitor.dor.domain.model.Call
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import javax.inject.Inject

class CallEntityMapper @Inject constructor() : TwoWayMapper<CallEntity, Call> {

    override fun reverseMap(from: Call): CallEntity {
        val entity = CallEntity()
        entity.id = from.id
        entity.begin = from.begin
        entity.end = from.end
        entity.day = from.day

        return entity
    }

    override fun map(from: CallEntity): Call {
        // A null stored id becomes 0 in the domain Call, while the reverse direction copies the id
        // as it is.
        return Call(
            from.id ?: 0,
            from.begin,
            from.end,
            from.day
        )
    }
}
