package com.talrinia.networking.models.api6

/**
 * A news post as WordPressNewsParser reads it: dates, rendered title and excerpt, link and media.
 */
class NewsInfoModel {
    var id: Long = 0
    var dateAdded: String? = null
    var dateModified: String? = null
    var title: String? = null
    var excerpt: String? = null
    var link: String? = null
    var media: NewsMediaModel? = null
}
