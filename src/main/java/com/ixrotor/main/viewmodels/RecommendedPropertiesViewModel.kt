/*
 * Ties the shared recommended-properties logic to this app's ElasticListingRepository and
 * FavoritesActivity. Because listingRepository overrides the base property, base code that reads
 * it gets this injected instance.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.ixrotor.main.views.activities.FavoritesActivity

import com.ixrotor.main.browselisting.repository.ElasticListingRepository
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository

import javax.inject.Inject

class RecommendedPropertiesViewModel @Inject constructor(application: Application, override val listingRepository: ElasticListingRepository, recommenderRepository: RecommenderRepository, favouritesRepository: FavouritesRepository):
    RecommendedPropertiesViewModelBase(application, listingRepository, recommenderRepository, favouritesRepository)
{
    /** The screen that the favourite snack bar's action opens. */
    override fun getFavoritesActivity(): Class<*> = FavoritesActivity::class.java
    /**
     * Returns the same class as getFavoritesActivity(); the JvmName gives this getter a separate
     * JVM name, because its default name would clash with that method's signature.
     */
    val favoritesActivity: Class<*>? @JvmName("favoritesActivityValue") get() = getFavoritesActivity()
}
