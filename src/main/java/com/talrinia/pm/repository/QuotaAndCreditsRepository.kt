/*
 * Declares the upgrade and zone-factor operations a quota and credits source must provide, each
 * returning LiveData of an Event around a Resource. It also holds the NetworkUtils that
 * implementations read for their connectivity checks.
 */
package com.talrinia.pm.repository

import androidx.lifecycle.LiveData
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ZoneFactorModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Event
import com.talrinia.common.util.NetworkUtils
import java.util.HashMap

abstract class QuotaAndCreditsRepository(
    val networkUtils: NetworkUtils
) {

    abstract fun postUpgradeProduct(header: HashMap<String, String>, adInfo: AdInfo, productName: String, userId: String): LiveData<Event<Resource<AdInfo>>>

    /**
     * This overload adds a staffId, which the legion implementation sends as staff_id in the
     * request body.
     */
    abstract  fun postUpgradeProduct(header: HashMap<String, String>, adInfo: AdInfo, productName: String, userId: String, staffId: String): LiveData<Event<Resource<AdInfo>>>

    abstract  fun getQuotaAndZoneFactorDetails(header: HashMap<String, String>, purposeId: String, locationId: String, propertyType: String?): LiveData<Event<Resource<ZoneFactorModel>>>

    abstract  fun getZoneFactorByProductId(header: HashMap<String, String>, productId: String, adId: String, propertyType: Int): LiveData<Event<Resource<ZoneFactorModel>>>

}
