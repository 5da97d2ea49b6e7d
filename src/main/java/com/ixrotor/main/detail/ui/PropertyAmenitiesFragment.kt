/*
 * Ties the shared features and amenities screen to this module's amenities view model by returning
 * its class to the base fragment.
 */
package com.ixrotor.main.detail.ui

import com.talrinia.browselisting.detail.ui.fragment.PropertyFeaturesAmenitiesFragment

class PropertyAmenitiesFragment : PropertyFeaturesAmenitiesFragment<PropertyAmenitiesViewModel>() {
    override fun getViewModel(): Class<PropertyAmenitiesViewModel> {
        return PropertyAmenitiesViewModel::class.java
    }
}
