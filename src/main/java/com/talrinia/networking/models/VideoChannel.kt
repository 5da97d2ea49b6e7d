package com.talrinia.networking.models

import com.google.gson.annotations.SerializedName

/**
 * A channel of the interviews module and the page of its videos the server sent.
 */
class VideoChannel {
    @SerializedName("channel_id")
    var channelId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("videos")
    var videos: List<YoutubeDataModel>? = null
}
