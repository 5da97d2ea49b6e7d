package com.talrinia.networking.models

import com.google.gson.annotations.SerializedName

/**
 * A video of the interviews module: its YouTube id, title and thumbnail.
 */
class YoutubeDataModel {
    @SerializedName("video_id")
    var videoId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @SerializedName("published_at")
    var publishedAt: String? = null
}
