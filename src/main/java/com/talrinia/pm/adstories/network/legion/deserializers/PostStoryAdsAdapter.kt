/*
 * Maps a response envelope onto a StoryInfo. It reads the fields nested under the "story" key and
 * copies each one only when it is present and non-null. A missing "story" object yields an empty
 * StoryInfo.
 */
package com.talrinia.pm.adstories.network.legion.deserializers

import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PostStoryAdsAdapter : JsonDeserializer<StoryInfo> {
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): StoryInfo {
    Logger.e("PostStoryAdsAdapter API deserialize  ",
             "")

    // The object is created before parsing begins, so any field assigned before an exception is
    // kept and returned.
    val story = StoryInfo()
    // This line sits outside the try, so a body that is not a JSON object makes the exception
    // propagate to Gson.
    val jObject = json.asJsonObject
    try {
      if (jObject.has("story")
          && !jObject["story"].isJsonNull) {
        val storyJson = jObject["story"].asJsonObject

        if (storyJson.has("story_id")
            && !storyJson["story_id"].isJsonNull) {
          // The integer id is stored as text; for example, 42 becomes "42". A non-integer value
          // throws, the error is caught below, and every field after this one is skipped.
          storyJson["story_id"].asInt
                .run { story.id = toString() }
        }

        if (storyJson.has("listing_id")
            && !storyJson["listing_id"].isJsonNull) {
          storyJson["listing_id"].asInt
                .run { story.externalID = this }
        }

        if (storyJson.has("user_id")
            && !storyJson["user_id"].isJsonNull) {
          storyJson["user_id"].asInt
                .run { story.userId = this }
        }

        if (storyJson.has("no_of_days")
            && !storyJson["no_of_days"].isJsonNull) {
          storyJson["no_of_days"].asInt
                .run { story.noOfDays = this }
        }

        if (storyJson.has("image_ids")
            && !storyJson["image_ids"].isJsonNull) {
          val imagesArray = storyJson["image_ids"]
                .asJsonArray

          // An empty array leaves imageExternalIds as StoryInfo set it.
          if (imagesArray.size() > 0) {
            // Each array element is read as a string, so a numeric id such as 7 becomes "7".
            val list = imagesArray.map { it.asString }
            story.imageExternalIds = ArrayList(list)
          }
        }
      }

    } catch (e: Exception) {

      Logger.e("PostStoryAdsAdapter issue ",
               e.message)
    }
    return story
  }
}
