package com.talrinia.pm.adstories.sevices

import okhttp3.ResponseBody as e0_2
import com.talrinia.common.model.story.StoryInfo
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2

/**
 * Both calls hand back the whole Response, so callers check the status and body themselves.
 */
interface StoryAdLegionService {

    @o_2("stories")
    suspend fun postStoryAd(@a_2 postStoryAdObject: HashMap<String, Any?>): Response<StoryInfo?>

    @b_2("stories/{storyId}")
    suspend fun deleteStoryAd(@s_2("storyId") storyId: String?): Response<e0_2?>

}
