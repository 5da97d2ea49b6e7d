package com.talrinia.browselisting.listing

import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory copy of the viewed and contacted properties (by property id), so listing cards can
 * show their badge without a database read per card.
 */
class RecentlyViewedHelper {

    private val viewedProperties = ConcurrentHashMap<String, RecentlyViewedProperty>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Replaces the copy with what the database holds; the read runs off the main thread.
     */
    fun reloadViewedProperties(listingRepository: ListingRepository) {
        scope.launch {
            try {
                val stored = listingRepository.recentlyViewedPropertiesDao.getAllRecentlyViewedProperties()
                viewedProperties.clear()
                stored?.forEach { viewedProperties[it.propertyId] = it }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    /**
     * Adds the property, or raises the stored status when the new one ranks higher. Returns true
     * when the copy changed (and the database needs the same write).
     */
    fun addItem(property: RecentlyViewedProperty): Boolean {
        val stored = viewedProperties[property.propertyId]
        if (stored == null || property.viewedStatus > stored.viewedStatus) {
            viewedProperties[property.propertyId] = property
            return true
        }
        return false
    }

    fun getViewedOrContactedProperty(propertyId: String?): RecentlyViewedProperty? =
        propertyId?.let { viewedProperties[it] }

    fun getViewedOrContactedProperty(propertyInfo: PropertyInfo?): RecentlyViewedProperty? =
        getViewedOrContactedProperty(propertyInfo?.externalID)

    /**
     * Copies the stored status onto the property, for its badge.
     */
    fun setIsViewed(propertyInfo: PropertyInfo?) {
        val stored = getViewedOrContactedProperty(propertyInfo) ?: return
        propertyInfo?.propertyViewedStatusEnum = stored.viewedStatusEnum
    }
}
