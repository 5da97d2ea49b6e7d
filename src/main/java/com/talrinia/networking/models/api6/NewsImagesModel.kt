package com.talrinia.networking.models.api6

import com.google.gson.annotations.SerializedName

/**
 * One size of a news post's featured image (WordPress media_details.sizes entry).
 */
class NewsImagesModel {
    @SerializedName("source_url")
    var sourceUrl: String? = null

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0
}
