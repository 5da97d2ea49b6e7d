package services

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * User endpoints of the Toblerone backend.
 */
interface UserApiService {

    /**
     * Registers the push player ids of a user ({"user_id": ..., "player_ids": [...]}).
     */
    @POST("users/player-ids")
    suspend fun savePlayerIDToServer(@Body body: HashMap<String, Any>): Response<ResponseBody>
}
