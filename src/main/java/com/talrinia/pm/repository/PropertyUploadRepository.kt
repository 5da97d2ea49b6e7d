/*
 * Declares a single operation that builds an AdInfo for posting an ad from the given ad, image
 * map, title, description, extra parameters and cover URLs, with implementations supplying the
 * logic.
 */
package com.talrinia.pm.repository

import android.app.Application

import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.NetworkUtils

abstract class PropertyUploadRepository(val networkUtils: NetworkUtils, val application: Application ) {
    abstract fun processPostAdRequest(
        adInfo: AdInfo,
        images: HashMap<String, String>,
        title: String,
        description: String,
        params: HashMap<String, Any>,
        coverUrl: ArrayList<String>
    ): AdInfo
}
