/*
 * Builds the property-management view model on top of MyPropertiesViewModel. It forwards every
 * constructor dependency except quotaRepository to the parent, then seeds inherited package state
 * at construction.
 */
package com.ixrotor.main.modules.propertymanagement.viewmodel

import android.app.Application
import com.ixrotor.main.models.AccountSubscription
import com.ixrotor.main.repositories.ListingStatsRepository
import com.ixrotor.main.repositries.LocationsRepository2
import com.ixrotor.main.repositries.UserPackagesRepository
import com.talrinia.common.UserManager
import com.talrinia.common.repositories.PropertyTypesRepository
import com.talrinia.common.util.NetworkUtils
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.repository.FeaturesRepository

class PropertyManagementViewModel(
        application: Application,
        val myPropertiesRepositoryApp: ListingStatsRepository,
        locationsRepository: LocationsRepository2,
        propertyTypesRepository: PropertyTypesRepository,
        networkUtils: NetworkUtils,
        featuresRepository: FeaturesRepository,
        userManager: UserManager,
        var quotaRepository: UserPackagesRepository
) : MyPropertiesViewModel(application, myPropertiesRepositoryApp, locationsRepository, propertyTypesRepository, networkUtils, featuresRepository, userManager) {

    init {
        // Replaces the inherited list with a new ArrayList filled from createAllHlDummyPackages.
        // The cast on the next line works only because this line has just assigned an ArrayList.
        userComboPackages = ArrayList<SubscriptionPackage>()
        (userComboPackages as ArrayList<SubscriptionPackage>).addAll(SubscriptionPackage.createAllHlDummyPackages())
        // Starts from a default-constructed AccountSubscription instead of leaving the inherited
        // field as it was.
        legacySubscriptionPackage = AccountSubscription()
    }
}
