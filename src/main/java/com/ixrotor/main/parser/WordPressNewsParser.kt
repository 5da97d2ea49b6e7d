package com.ixrotor.main.parser

import com.talrinia.common.util.Logger
import com.talrinia.networking.models.api6.NewsImagesModel
import com.talrinia.networking.models.api6.NewsInfoModel
import com.talrinia.networking.models.api6.NewsMediaModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Converts a WordPress REST posts array, read with Gson, into NewsInfoModel objects, filling image
 * sizes from each post's embedded featured media through parseMedia. Media errors are swallowed
 * for each post. Any other field error stops the loop, is logged and recorded, and the posts
 * parsed so far are returned.
 */
object WordPressNewsParser {

    private fun parseMedia(_embedded: JsonObject?): NewsMediaModel {

        val items = NewsMediaModel()
        try {
            // The cast throws when _embedded or its media key is missing, and the catch then
            // returns the empty model.
            val jsonFeatureMedia = _embedded?.get("wp:featuredmedia") as JsonArray
            val jsonMedia = jsonFeatureMedia[0].asJsonObject
            val jsonMediaDetails = jsonMedia.get("media_details").asJsonObject.get("sizes")
                    .asJsonObject

            // When a thumbnail exists, three named sizes are copied. A missing "medium" or
            // "medium_large" throws after thumbnail is set, which leaves a partly filled model.
            if ((jsonMediaDetails != null) && (jsonMediaDetails.has("thumbnail"))) {
                items.thumbnail = Gson().fromJson(jsonMediaDetails.get("thumbnail").asJsonObject, NewsImagesModel::class.java)
                items.medium = Gson().fromJson(jsonMediaDetails.get("medium").asJsonObject, NewsImagesModel::class.java)
                items.large = Gson().fromJson(jsonMediaDetails.get("medium_large").asJsonObject, NewsImagesModel::class.java)
            } else {
                // Otherwise all three sizes share one model that holds only the original
                // source_url.
                val modelWrapper = NewsImagesModel().also { eachItem ->
                    eachItem.sourceUrl = jsonMedia.get("source_url").asString
                }
                items.thumbnail = modelWrapper
                items.medium = modelWrapper
                items.large = modelWrapper
            }
        } catch (e: Exception) {
            // Media is optional; an empty model is returned when it cannot be parsed.
        }
        return items
    }

    @JvmStatic
    fun parseNewsModel(_embedded: JsonArray?): List<NewsInfoModel> {
        val items = ArrayList<NewsInfoModel>()

        try {
            // A null array gives an empty list.
            _embedded?.forEach {

                val jsonModel = it.asJsonObject

                items.add(NewsInfoModel().also { eachItem ->
                    eachItem.id = jsonModel.get("id")?.asLong ?: 0
                    eachItem.dateAdded = jsonModel.get("date").asString
                    eachItem.dateModified = jsonModel.get("modified").asString
                    eachItem.excerpt = jsonModel.get("excerpt").asJsonObject.get("rendered").asString
                    eachItem.title = jsonModel.get("title").asJsonObject.get("rendered").asString
                    eachItem.link = jsonModel.get("link").asString
                    // Posts without _embedded keep whatever media NewsInfoModel starts with.
                    if (jsonModel.has("_embedded"))
                        eachItem.media = parseMedia(jsonModel.get("_embedded").asJsonObject)
                })
            }

        } catch (e: Exception) {
            // One malformed post ends the loop, while the posts before it stay in the returned
            // list.
            Logger.d("WordPressNewsException", e.message)
            FirebaseCrashlytics.getInstance().recordException(e)

        }

        return items
    }

}
