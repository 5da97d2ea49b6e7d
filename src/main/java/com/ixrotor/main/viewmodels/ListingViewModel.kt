/*
 * Gives the app a listing-screen ViewModel that adds nothing of its own. Every constructor
 * argument goes straight to PropertyDetailViewModel, and all behaviour comes from that class.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.ixrotor.main.browselisting.repository.ElasticListingRepository
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.modules.propertymanagement.repository.PropertyFeaturesRepository
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.ixrotor.main.repositries.LocationsRepository2
import com.ixrotor.main.repositries.UserPackagesRepository
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.repository.AgencyRepository
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.util.PropertyTypeUtils
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp
import com.talrinia.pm.repository.MyPropertiesRepository
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository

/**
 * The arguments are passed by position, so this parameter list must keep the same order and types
 * as the PropertyDetailViewModel constructor. Adding a dependency means changing both lists.
 * Whatever builds this class must supply the Application and the other fifteen dependencies.
 */
class ListingViewModel constructor(
    application: Application,
    locationsRepository: LocationsRepository2,
    favouritesRepository: FavouritesRepository,
    agencyRepository: AgencyRepository,
    ovationRepository: OvationRepository,
    recommenderRepository: RecommenderRepository,
    propertyTypeUtils: PropertyTypeUtils,
    listingRepository: ElasticListingRepository,
    firebaseEventsRepository: AnalyticsEventLogger,
    myPropertiesRepository: MyPropertiesRepository,
    quotaRepository: UserPackagesRepository,
    myPropertiesRepositoryApp: MyPropertiesRepositoryApp,
    featuresRepository: PropertyFeaturesRepository,
    propertyTypesDao: PropertyTypesDao,
    appUserManager: UserSessionManager,
    leadsUseCase: GetLeadsUseCase,
) : PropertyDetailViewModel(
    application,
    locationsRepository,
    favouritesRepository,
    agencyRepository,
    ovationRepository,
    recommenderRepository,
    propertyTypeUtils,
    listingRepository,
    firebaseEventsRepository,
    myPropertiesRepository,
    quotaRepository,
    myPropertiesRepositoryApp,
    featuresRepository,
    propertyTypesDao,
    appUserManager,
    leadsUseCase
)
