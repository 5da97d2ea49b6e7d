/*
 * Retrofit API for story ads: postStoryAd sends the given map as the request body to stories and
 * returns the created StoryInfo, and deleteStoryAd removes a story by id; both return the raw
 * Response, so callers check its status.
 */
package com.talrinia.pm.adstories.sevices

import okhttp3.ResponseBody
import com.talrinia.common.model.story.StoryInfo
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface StoryAdLegionService {

    @POST("stories")
    suspend fun postStoryAd(@Body postStoryAdObject: HashMap<String, Any?>): Response<StoryInfo?>

    @DELETE("stories/{storyId}")
    suspend fun deleteStoryAd(@Path("storyId") storyId: String?): Response<ResponseBody?>

}
