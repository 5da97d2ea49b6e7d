/*
 * Keeps a user's favourite listings in step between the remote StratService API and the local
 * FavouritesDao table. Each public network method checks connectivity, runs on Dispatchers.IO,
 * turns HTTP failures into ApiError (keeping the 401 code, and 412 for toggles) and, only after a
 * successful response, adjusts local rows and calls preferenceHandler.updateFavorites(true) where
 * it toggles. Favourites made while logged out live only locally under
 * Configuration.DEFAULT_LOGGED_OUT_USER_ID with IS_TO_ADD status until pushLocalFavoritesToServer
 * sends them and clears those rows. Protected DAO wrappers let subclasses reuse the same local
 * steps.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.LiveData
import com.talrinia.browselisting.dao.FavouritesDao
import com.talrinia.browselisting.listing.enums.FavouriteStatusEnum
import com.talrinia.browselisting.network.StratService
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.FavouritesModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.NetworkUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Open, with protected dependencies, so subclasses can override the toggle and push methods and
 * call the protected local helpers directly.
 */
open class FavouritesRepository(
    protected val favouritesDao: FavouritesDao,
    protected val networkUtils: NetworkUtils,
    protected val stratService: StratService,
    protected val preferenceHandler: PreferenceHandler
) {

    /**
     * Deletes only the user's rows with the given status; getFavoriteListingIds passes FAVOURITE
     * so rows in other states for the same user survive a server refresh.
     */
    protected suspend fun deleteAllFavouritesLocally(favouriteStatusEnum: Int, userId: Int) {
        favouritesDao.deleteAllFavouritesLocally(favouriteStatusEnum, userId)
    }

    private fun insertFavoriteModel(favoriteModel: FavouritesModel) {
        favouritesDao.insertNewFavouriteModel(favoriteModel)
    }

    /**
     * Matches on the listingId and userId pair only, so a row in any status for that pair counts
     * as existing.
     */
    private fun isAlreadyExists(favoriteModel: FavouritesModel): Boolean {
        return favouritesDao.isAlreadyExists(
            favoriteModel.listingId,
            favoriteModel.userId
        ) > 0
    }

    private fun updateFavoriteModel(favoriteModel: FavouritesModel) {
        favouritesDao.updateFavouriteModel(favoriteModel)
    }

    /**
     * Builds one FAVOURITE model per id, with id 0 and the same fixed 1 and null fields used by
     * the single toggle. For example ids [12, 34] with userId "7" give rows ("12", 7) and ("34",
     * 7); a null list gives an empty list, and a non-numeric userId throws NumberFormatException.
     */
    private fun getFavoriteModelListFromIds(
        list: List<Long>?,
        userId: String
    ): List<FavouritesModel> {
        val favModelList: MutableList<FavouritesModel> = ArrayList()
        if (list != null) {
            for (id in list) {
                favModelList.add(
                    FavouritesModel(
                        0,
                        id.toString(),
                        userId.toInt(),
                        FavouriteStatusEnum.FAVOURITE.value,
                        1,
                        null
                    )
                )
            }
        }
        return favModelList
    }

    /**
     * Unlike the status overload, this removes every row of the user whatever its status.
     */
    protected suspend fun deleteAllFavouritesLocally(userId: Int) {
        favouritesDao.deleteAllFavouritesLocally(userId)
    }

    /**
     * Upsert keyed on listing and user, so repeated saves through this path keep one row per pair.
     * It is not suspend and does blocking DAO calls; both callers run it inside Dispatchers.IO.
     */
    protected fun saveOrEditFavourite(favouritesModel: FavouritesModel) {
        if (isAlreadyExists(favouritesModel)) {
            updateFavoriteModel(favouritesModel)
        } else {
            insertFavoriteModel(favouritesModel)
        }
    }

    protected suspend fun saveOrEditFavourites(favouritesModel: List<FavouritesModel>) {
        favouritesDao.saveOrEditFavourites(favouritesModel)
    }

    protected suspend fun deleteFavouriteByIds(externalIDs: List<String>, userId: Int) {
        favouritesDao.deleteFavouriteByIds(externalIDs, userId)
    }

    /***
     * Mark several listings as favourite or un favourite on api server.
     * On success the listings are removed from the local favourites of the user.
     * */
    suspend fun toggleFavorites(
        externalIDs: List<String>,
        isFavorite: Boolean?,
        userId: String
    ): ApiResult<Boolean> = withContext(Dispatchers.IO) {
        // Offline is reported before any request body is built or any local row is touched.
        if (!networkUtils.isConnectedToInternet())
            return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
        val jsonRoot = JsonObject() // {}
        val propertyInfoModel = JsonObject() // {external_id array, isFavorite flag}
        // The list is serialised with org.json and re-parsed into a Gson tree so externalID goes
        // out as a JSON array, e.g. ["a","b"] becomes {"property":{"externalID":["a","b"]}}.
        propertyInfoModel.add("externalID", JsonParser.parseString(JSONArray(externalIDs).toString()))
        jsonRoot.add("property", propertyInfoModel)
        isFavorite?.let {
            // The flag is sent inverted: isFavorite true sends "isFavorite": false. A null
            // isFavorite leaves the field out of the body.
            jsonRoot.addProperty("isFavorite", !it)
        }
        try {
            //Network
            val successResponse = stratService.toggleFavorite(jsonRoot)
            if (!successResponse.isSuccessful) {
                // Only 401 and 412 carry their status code in the error, so callers can tell them
                // apart from other failures.
                return@withContext when (successResponse.code()) {
                    401 -> {
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE, "",
                            401
                        )
                    }
                    412 -> {
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE, "",
                            412
                        )
                    }
                    else -> ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
                }
            }
            preferenceHandler.updateFavorites(true)
            //Local
            deleteFavouriteByIds(externalIDs, userId.toInt())
            return@withContext ApiSuccess(true)
        } catch (e: Exception) {
            // Catches network errors and also a NumberFormatException from userId.toInt(), which
            // runs after the server accepted the change and updateFavorites(true) was called.
            return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        }
    }

    /***
     * Mark as favourite or un favourite on api server.
     * If isAddToFav is true then listing added to fav locally.
     * If isAddToFav is false then listing removed from fav locally.
     * */
    @JvmOverloads
    open suspend fun toggleFavorites(
        externalID: String,
        isFavorite: Boolean?,
        userId: String,
        isAddToFav: Boolean = isFavorite == true
    ): ApiResult<Boolean> = withContext(Dispatchers.IO) {
        // isAddToFav defaults to isFavorite == true, so a null isFavorite removes locally;
        // @JvmOverloads gives Java callers a three-argument form with that default.
        if (!networkUtils.isConnectedToInternet())
            return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
        val jsonRoot = JsonObject() // {}
        val propertyInfoModel = JsonObject() // {external_id, isFavorite flag}
        // Here externalID is sent as a plain string, not the array used by the batch overload.
        propertyInfoModel.addProperty("externalID", externalID)
        jsonRoot.add("property", propertyInfoModel)
        isFavorite?.let {
            jsonRoot.addProperty("isFavorite", !it)
        }
        try {
            //Network
            val successResponse = stratService.toggleFavorite(jsonRoot)
            if (!successResponse.isSuccessful) {
                return@withContext when (successResponse.code()) {
                    401 -> {
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE, "",
                            401
                        )
                    }
                    412 -> {
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE, "",
                            412
                        )
                    }
                    else -> ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
                }
            }
            preferenceHandler.updateFavorites(true)
            //Local
            if (isAddToFav) {
                // Example: toggleFavorites("42", true, "7") sends isFavorite false, then upserts
                // ("42", 7, FAVOURITE); with isFavorite false it deletes row "42" of user 7
                // instead.
                val favouritesModel = FavouritesModel(
                    0,
                    externalID,
                    userId.toInt(),
                    FavouriteStatusEnum.FAVOURITE.value,
                    1,
                    null
                )
                saveOrEditFavourite(favouritesModel)
            } else {
                deleteFavouriteByIds(listOf(externalID), userId.toInt())
            }
            return@withContext ApiSuccess(true)
        } catch (e: Exception) {
            return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        }
    }

    /***
     * Mark as favourite or un favourite and save that in local only.
     * If isFavorite is true then listing is saved as to be added, else it is removed.
     * userId set Configuration.DEFAULT_LOGGED_OUT_USER_ID, default value of pre login user.
     * */
    suspend fun toggleFavoritesLocal(
        externalID: String,
        isFavorite: Boolean?
    ): ApiResult<Boolean> = withContext(Dispatchers.IO) {
        // Local-only: there is no connectivity check or server call, and the row is always stored
        // under the logged-out user id.
        val favouritesModel = FavouritesModel(
            0,
            externalID,
            Configuration.DEFAULT_LOGGED_OUT_USER_ID,
            if (isFavorite == true) FavouriteStatusEnum.IS_TO_ADD.value else FavouriteStatusEnum.IS_TO_REMOVE.value,
            1,
            null
        )
        // True upserts an IS_TO_ADD row to be pushed later; false or null deletes the listing's
        // row. The result is always ApiSuccess(true) unless the DAO throws.
        if (isFavorite == true) {
            saveOrEditFavourite(favouritesModel)
        } else {
            deleteFavouriteByIds(
                listOf(externalID),
                Configuration.DEFAULT_LOGGED_OUT_USER_ID
            )
        }
        return@withContext ApiSuccess(true)
    }

    fun getFavouritesByIds(
        listingIds: List<String>,
        selectedUserId: Int
    ): List<String> {
        // orEmpty turns a null DAO result into an empty list, so callers never see null.
        return favouritesDao.getFavouritesByIds(
            listingIds,
            selectedUserId
        ).orEmpty()
    }

    /**
     * Returns the DAO's LiveData as is, with no dispatcher switch, for observers of the user's
     * rows.
     */
    fun getFavouritesByUserId(userId: Int): LiveData<List<FavouritesModel>> {
        return favouritesDao.getFavouritesByUserId(userId)
    }

    /**
     * One-shot snapshot of the same rows, read on Dispatchers.IO.
     */
    suspend fun getFavouritesListByUserId(userId: Int): List<FavouritesModel> =
        withContext(Dispatchers.IO) {
            favouritesDao.getFavouritesListByUserId(userId)
        }

    suspend fun getFavoriteListingIds(userId: String): ApiResult<List<FavouritesModel>> =
        withContext(Dispatchers.IO) {
            if (!networkUtils.isConnectedToInternet())
                return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
            try {
                val successResponse = stratService.getUserFavorites()
                if (successResponse.isSuccessful) {
                    // 1. purge the local cache
                    deleteAllFavouritesLocally(
                        FavouriteStatusEnum.FAVOURITE.value,
                        userId.toInt()
                    )
                    val ids = successResponse.body()

                    // The FAVOURITE rows are already purged at this point, so a null or empty body
                    // leaves the user with no FAVOURITE rows and still returns NO_DATA_RECEIVED.
                    if (ids.isNullOrEmpty())
                        return@withContext ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")

                    // The body is read a second time; it holds the same ids checked just above.
                    val list = getFavoriteModelListFromIds(successResponse.body(), userId)

                    // db operation
                    saveOrEditFavourites(list) // re-populate them
                    return@withContext ApiSuccess(list)
                } else {
                    return@withContext if (successResponse.code() == 401) {
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE,
                            "",
                            401
                        )
                    } else {
                        // failed
                        ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")

                    }
                }
            } catch (e: Exception) {
            }
            // Reached only when an exception was swallowed, since every other branch returns
            // earlier.
            return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        }


    /**
     * Fetches ids of the user's inactive favourites; nothing is written locally.
     */
    suspend fun getInactiveFavoriteListingIds(): ApiResult<List<String>> =
        withContext(Dispatchers.IO) {
            if (!networkUtils.isConnectedToInternet())
                return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
            try {
                val successResponse = stratService.getUserInactiveFavorites()
                if (successResponse.isSuccessful) {
                    val inactiveIds = successResponse.body()
                    if (inactiveIds.isNullOrEmpty())
                        return@withContext ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
                    return@withContext ApiSuccess(inactiveIds)
                } else {
                    return@withContext if (successResponse.code() == 401) {
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE,
                            "",
                            401
                        )
                    } else {
                        // failed
                        ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
                    }
                }
            } catch (e: Exception) {
            }
            return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        }

    suspend fun getInactiveFavoriteListingsPropertyInfoObjects(propertyIds: List<String>?): ApiResult<List<PropertyInfo>> =
        withContext(Dispatchers.IO) {
            if (!networkUtils.isConnectedToInternet())
                return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")

            try {
                val listings = JsonObject() // {}
                val array = JsonArray() // [ ]
                // A null propertyIds sends {"listings": []}.
                propertyIds?.forEach {
                    array.add(it)
                }
                listings.add("listings", array)

                val newResponse = stratService.getPropertyDetailForInactiveFavouriteProperties(
                    jsonObject = listings
                )
                if (newResponse.isSuccessful) {
                    val newList = newResponse.body()
                    if (newList.isNullOrEmpty())
                        return@withContext ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
                    return@withContext ApiSuccess(newList)
                }
                // Any non-successful response gives a generic failure here, with no 401
                // distinction.
                return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
            } catch (e: Exception) {
            }

            return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        }

    /**
     * send the local user fav list to server, check response
     * success response may be empty (204)
     * - on success delete the local favourites of the logged out user
     * */
    open suspend fun pushLocalFavoritesToServer(
        jsonObject: JsonObject,
        message: String
    ): ApiResult<Boolean> =
        withContext(Dispatchers.IO) {

            if (!networkUtils.isConnectedToInternet())
                // The caller's message is used only for the offline error; the exception path
                // returns an empty message.
                return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, message)

            try {

                val response = stratService.syncFavoritePropertyIds(jsonObject)
                if (response.isSuccessful || response.code() == 204) {
                    // Success clears every local row of the logged-out user, whatever its status,
                    // so pushed favourites are not sent again.
                    deleteAllFavouritesLocally(Configuration.DEFAULT_LOGGED_OUT_USER_ID)
                    return@withContext ApiSuccess(true)
                }
                // A failed response returns ApiSuccess(false) rather than ApiError, so callers
                // must check the value, not just the result type.
                return@withContext ApiSuccess(false)
            } catch (e: Exception) {
            }
            return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        }
}
