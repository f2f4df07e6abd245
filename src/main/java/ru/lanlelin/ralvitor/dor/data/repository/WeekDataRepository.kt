/*
 * Stores weeks in the default Realm, looking them up by their period string rather than by a
 * generated numeric key. Whole weeks are saved with copyToRealmOrUpdate, and reads are mapped to
 * domain objects before the Realm instance is closed.
 */
package ru.lanlelin.ralvitor.dor.data.repository

import io.realm.Realm
import ru.lanlelin.ralvitor.dor.data.entity.WeekEntity
import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekEntityMapper
import ru.lanlelin.ralvitor.dor.domain.model.Week
import ru.lanlelin.ralvitor.dor.domain.repository.WeekRepository
import javax.inject.Inject

class WeekDataRepository @Inject constructor(
        private val mWeekEntityMapper: WeekEntityMapper
) : WeekRepository {

    /**
     * The whole week is upserted, so the days saved are replaced by those in the given week.
     */
    override fun addNewDay(week: Week) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { transactionRealm ->
                transactionRealm.copyToRealmOrUpdate(mWeekEntityMapper.reverseMap(week))
            }
        }
    }

    override fun getWeek(period: String): Week? {
        Realm.getDefaultInstance().use {
            val result = it.where(WeekEntity::class.java).equalTo(WeekEntity.PERIOD, period).findFirst()
            // A missing period gives a null result, which goes to the mapper, and the method can
            // then return null.
            return mWeekEntityMapper.map(result)
        }
    }

    override fun getAllWeek(): List<Week> {
        Realm.getDefaultInstance().use {
            // filterNotNull drops any week the mapper returns as null, so the list holds only
            // mapped weeks.
            return mWeekEntityMapper.map(it.where(WeekEntity::class.java).findAll()).filterNotNull()
        }
    }
}
