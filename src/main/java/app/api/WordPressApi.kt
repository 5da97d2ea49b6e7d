/*
 * Retrofit service that fetches WordPress REST posts, with related resources embedded, from a site
 * path.
 */
package app.api

import com.google.gson.JsonArray
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WordPressApi {

    /**
     * The category argument is sent as per_page.
     */
    @GET("{newsPath}/wp-json/wp/v2/posts?_embed=1")
    suspend fun getWordPressNews(
            @Path("newsPath") newsPath: String,
            @Query("per_page") category: String
    ): Response<JsonArray>
}
