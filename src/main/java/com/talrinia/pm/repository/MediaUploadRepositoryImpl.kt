/*
 * Declares the image upload operations a concrete repository must supply: pushing one image to a
 * pre-signed location, uploading ad images singly or for a whole ad, and deleting images. The
 * constructor parameters are not kept as properties.
 */
package com.talrinia.pm.repository

import android.app.Application

import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.models.api8.PreSignedItem

abstract class MediaUploadRepositoryImpl(networkUtils: NetworkUtils, application: Application) {
    abstract fun pushImageToS3(preSignedItem: PreSignedItem, image: Images, isCover: Boolean): Images?
    abstract fun uploadAdImages(images: Images): Images?
    abstract fun deleteImage(images: Images)
    abstract fun deleteImages(images: List<Images>, position: Int): Boolean
    abstract fun uploadImage(position: Int, image: Images): List<PreSignedItem>?
    abstract suspend fun uploadAdImages(adInfo: AdInfo): Boolean
}
