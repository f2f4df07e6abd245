/*
 * Turns a list of domain models into a RealmList of stored models by handing the whole list to the
 * given two-way mapper's reverse direction.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper

import io.realm.RealmList
import io.realm.RealmModel
import ru.lanlelin.ralvitor.dor.domain.model.mapper.Mapper
import ru.lanlelin.ralvitor.dor.domain.model.mapper.TwoWayMapper
import javax.inject.Inject

internal class RealmListMapper<FromModel, ToModel : RealmModel> @Inject constructor(
    private val mModelMapper: TwoWayMapper<ToModel, FromModel>
) : Mapper<List<FromModel>, RealmList<ToModel>> {

    override fun map(from: List<FromModel>): RealmList<ToModel> {
        // The reverse-mapped elements are added in list order, and an empty input gives an empty
        // RealmList.
        val list = RealmList<ToModel>()
        list.addAll(mModelMapper.reverseMap(from))
        return list
    }
}
