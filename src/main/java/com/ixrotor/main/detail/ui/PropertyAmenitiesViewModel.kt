/*
 * A concrete amenities view model that adds nothing beyond its base class.
 */
package com.ixrotor.main.detail.ui

import android.app.Application
import com.talrinia.browselisting.detail.PropertyAmenitiesViewModelBase

class PropertyAmenitiesViewModel(application: Application) : PropertyAmenitiesViewModelBase(application)
