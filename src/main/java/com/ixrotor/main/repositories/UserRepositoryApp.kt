/*
 * Registers one player id for a user with the server and returns the outcome as a Resource,
 * checking connectivity before making any request.
 */
package com.ixrotor.main.repositories

import android.app.Application
import com.ixrotor.main.repositries.UserRepository
import com.talrinia.common.model.Resource
import services.UserApiService

class UserRepositoryApp(private val application: Application, private val userApiService: UserApiService):UserRepository() {

    suspend fun savePlayerIdsToServer(userId: String, playerId: String): Resource<Boolean> {
        if (!networkUtils.isConnectedToInternet) {
            val message = application.getString(com.talrinia.networking.R.string.no_internet_connection_found)
            return Resource.errorNoInternet(message)
        }

        try {
            val params = hashMapOf<String, Any>()
            // toLong throws on a non-numeric userId, and the catch below turns that into the
            // generic server error with no HTTP code.
            params["user_id"] = userId.toLong()
            // The server takes a list, which here always holds just the one given id.
            params["player_ids"] = listOf(playerId)
            val response = userApiService.savePlayerIDToServer(params)
            return if (response.isSuccessful) {
                Resource.success(true)
            } else {
                // Only this failure path carries the HTTP status code.
                Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR), response.code())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.error(application.getString(com.talrinia.locations.R.string.STR_SERVER_ERROR))
        }

    }
}
