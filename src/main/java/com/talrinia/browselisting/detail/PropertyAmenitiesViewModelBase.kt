package com.talrinia.browselisting.detail

import android.app.Application
import com.talrinia.browselisting.detail.enums.AmenityDrawableMapBase
import com.talrinia.common.base.BaseViewModel

/**
 * View model of the amenities screen: the listing's amenities come in the screen's arguments; it
 * supplies the amenity icons (flavours override the map).
 */
open class PropertyAmenitiesViewModelBase(application: Application) : BaseViewModel(application) {

    private val drawableMap: AmenityDrawableMapBase by lazy { createAmenityDrawableMap() }

    fun getAmenityDrawableMap(): AmenityDrawableMapBase = drawableMap

    protected open fun createAmenityDrawableMap(): AmenityDrawableMapBase = AmenityDrawableMapBase()
}
