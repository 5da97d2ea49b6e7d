package com.talrinia.networking.models.api6

/**
 * The featured image of a news post in the three sizes the app shows.
 */
class NewsMediaModel {
    var thumbnail: NewsImagesModel? = null
    var medium: NewsImagesModel? = null
    var large: NewsImagesModel? = null
}
