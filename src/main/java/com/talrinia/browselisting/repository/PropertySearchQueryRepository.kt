/*
 * Stores and reads a user's saved property search queries through two DAOs, one for the search
 * queries themselves and one for the activity log of searches. Saving stamps the query with the
 * current time, then saves it, writes the new id back and trims older searches while holding a
 * lock on the repository. The read methods pass straight through to the DAOs, returning either
 * LiveData streams or plain objects.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.LiveData
import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao
import com.talrinia.browselisting.dao.PropertySearchQueryDao
import com.talrinia.common.model.ActivityLogSearchQueryModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration

open class PropertySearchQueryRepository(
    val propertySearchQueryDao: PropertySearchQueryDao,
    val activityLogSearchQueryDao: ActivityLogSearchQueryDao
) {
    open fun saveOrUpdatePropertySearchQueryDao(
        propertySearchQueryModel: PropertySearchQueryModel,
        saveMostRecentSearch: Boolean,
        saveLastPropertySearch: Boolean,
        performExecutorOperations: Boolean
    ) {
        // Stamped before the lock, so the saved row carries the time of this call in epoch
        // milliseconds.
        propertySearchQueryModel.updateDate = System.currentTimeMillis()
        // Locking on the repository keeps the save, the id write-back and the trim together, so
        // two saves through the same instance cannot interleave.
        synchronized(this) {
            val newId: Long = propertySearchQueryDao.saveOrUpdatePropertySearchQuery(propertySearchQueryModel)
            // Writes the id returned by the DAO back onto the caller's model; toInt keeps only the
            // low 32 bits of the Long.
            propertySearchQueryModel.setId(newId.toInt())
            // Runs after the save, so the trim to Configuration.MAX_RECENT_SEARCHES already counts
            // the query just stored.
            propertySearchQueryDao.removeOlderSearches(Configuration.MAX_RECENT_SEARCHES)
        }
    }

    open fun saveOrUpdateActivityLogDao(propertySearchQueryModel: PropertySearchQueryModel) {
    }

    open fun getPropertySearchQueryDao(userId: Int): LiveData<PropertySearchQueryModel> {
        return propertySearchQueryDao.getSearchQueryById(userId)
    }

    open fun getLastSearchQueryModel(userId: Int): PropertySearchQueryModel {

        return propertySearchQueryDao.getLastPropertySearchQueryModel(userId)


    }
    open fun getLastSearchQueryModelLiveData(userId: Int): LiveData<PropertySearchQueryModel> {

        return propertySearchQueryDao.getLastPropertySearchQueryModelLiveData(userId)


    }
    /**
     * Unlike getLastSearchQueryModel, the DAO's result is passed through as nullable.
     */
    fun getLastSearchQueryModelObject(userId: Int): PropertySearchQueryModel? {

        return propertySearchQueryDao.getLastPropertySearchQueryModelObject(userId)


    }
    /**
     * Reads from the activity log DAO, not from the property search query DAO.
     */
    fun getMostRecentSearchQueryModel(userId: Int): ActivityLogSearchQueryModel? {

        return activityLogSearchQueryDao.getLastPropertySearchQueryModel(userId)


    }

    open val propertySearchQuery: LiveData<PropertySearchQueryModel>
        get() = propertySearchQueryDao.propertySearchQuery

    open fun getRecentSearches(userId: Int): LiveData<List<PropertySearchQueryModel>> {
        return propertySearchQueryDao.getAllRecentSearches(userId)
    }

    /**
     * The offset and limit reach the DAO unchanged.
     */
    fun getRecentSearchesWithPagination(userId: Int, offset: Int, limit: Int): LiveData<List<ActivityLogSearchQueryModel>> {
        return activityLogSearchQueryDao.getAllRecentSearchesWithPaginaton(userId, offset, limit)
    }
}
