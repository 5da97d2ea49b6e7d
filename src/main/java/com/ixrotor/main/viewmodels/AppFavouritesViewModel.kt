/*
 * Adapts the shared favourites screen logic in FavouritesViewModelBase to this app. The base class
 * drives the screen and calls these overrides to read offline favourites, page favourited listings
 * through ElasticListingRepository, toggle a favourite and log analytics through
 * AnalyticsEventLogger. Paging state (propertyInfoList and favoritesModelsList) is held by the
 * base class and only read here. Toggle results arrive asynchronously, through a new LiveData for
 * each call.
 */
package com.ixrotor.main.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixrotor.main.browselisting.repository.ElasticListingRepository
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.viewmodel.FavouritesViewModelBase
import com.talrinia.common.manager.AlgoliaManagerBase
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.FavouritesModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.PropertyTypeUtils
import com.talrinia.recommenderovation.ovations.repository.OvationRepository
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class AppFavouritesViewModel @Inject constructor(
    private val firebaseEventsRepository: AnalyticsEventLogger,
    application: Application,
    favouritesRepository: FavouritesRepository,
    private val listingRepositoryApp: ElasticListingRepository,
    algoliaManagerBase: AlgoliaManagerBase,
    propertyTypeUtils: PropertyTypeUtils,
    ovationRepository: OvationRepository,
    recommenderRepository: RecommenderRepository,
    leadsUseCase: GetLeadsUseCase,
    val appUserManager: UserSessionManager
) : FavouritesViewModelBase(
    application,
    listingRepositoryApp,
    favouritesRepository,
    algoliaManagerBase,
    propertyTypeUtils,
    ovationRepository,
    recommenderRepository,
    leadsUseCase
) {

    /**
     * Offline favourites are read under user id -1, not under a signed-in user's id.
     */
    override fun getOfflineFavouriteModelLiveData(): LiveData<List<FavouritesModel>> {
        return favouritesRepository.getFavouritesByUserId(-1);
    }

    override fun processFavouritesListingRequest(isRefresh: Boolean): LiveData<List<PropertyInfo>> {
        // A refresh restarts at offset 0; otherwise the offset is the number of items already
        // loaded, so with 20 listings shown the next request starts at 20.
        var offset = if (!isRefresh) propertyInfoList.size else 0
        return listingRepositoryApp.favouritesListingRequest(this, favoritesModelsList, offset)
    }

    override fun logUnFavouritePropEvent() {
        firebaseEventsRepository.logUnFavouritePropEvent()
    }

    /**
     * Returns at once with an empty LiveData; its value is set later by the coroutine, so callers
     * must observe it rather than read it right away.
     */
    override fun toggleFavorite(
        externalID: String,
        favorite: Boolean
    ): MutableLiveData<ApiResult<Boolean>> {
        val booleanLiveData = MutableLiveData<ApiResult<Boolean>>()
        // viewModelScope runs on the main dispatcher, so assigning value inside it is allowed; if
        // the view model is cleared first, the coroutine is cancelled and no value may ever be
        // posted.
        viewModelScope.launch {
            // With no signed-in user the toggle is stored only locally. Otherwise it goes through
            // the user-bound repository call, which takes the state asked for (false: remove).
            booleanLiveData.value = when {
                userManager.userId == null -> {
                    favouritesRepository.toggleFavoritesLocal(externalID, favorite)
                }
                else -> {
                    favouritesRepository.toggleFavorites(
                        externalID,
                        favorite,
                        userManager.userId,
                        favorite
                    )
                }
            }
        }

        return booleanLiveData
    }

    /**
     * Only forwards to the logger; the base class decides when an undo from the snack bar counts.
     */
    override fun logUndoFromSnackBar() {
        firebaseEventsRepository.logUndoFavouriteFromSnackbar()
    }

    /**
     * The property and type are passed to the logger unchanged, including a null property.
     */
    override fun logViewDetailsEvent(propertyInfo: PropertyInfo?, type: Int) {
        firebaseEventsRepository.logViewDetailFromFavourites(propertyInfo, type)
    }

}
