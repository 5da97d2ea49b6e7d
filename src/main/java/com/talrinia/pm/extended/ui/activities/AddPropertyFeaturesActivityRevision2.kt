/*
 * Turns each feature change into a "title:value" string for the view model, where the title is
 * lowercased in the root locale and its spaces become underscores. When viewModel is null, nothing
 * is logged.
 */
package com.talrinia.pm.extended.ui.activities

import android.os.Bundle
import com.talrinia.common.model.Features
import com.talrinia.pm.extended.viewmodels.AddPropertyFeaturesViewModelRevision2
import com.talrinia.pm.ui.activity.AddPropertyFeaturesActivityBase
import java.util.Locale

/**
 * Property features screen that logs an event whenever a feature is changed.
 * */
open class AddPropertyFeaturesActivityRevision2 : AddPropertyFeaturesActivityBase<AddPropertyFeaturesViewModelRevision2>() {

    override fun onCheckedChange(feature: Features, isSelected: Boolean) {
        // A checkbox value becomes yes or no, so checking a feature titled "Central Heating" logs
        // "central_heating:yes".
        viewModel?.logFeatureSelectedEvent(
            String.format(
                "%s:%s",
                feature.featureTitle1.lowercase(Locale.ROOT).replace(" ", "_"),
                if (isSelected) "yes" else "no"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onItemSelected(feature: Features) {
        viewModel?.logFeatureSelectedEvent("${feature.featureTitle1.lowercase(Locale.ROOT)
            .replace(" ", "_")}:${feature.featureValue}")
    }

    override fun onFocusChanged(feature: Features) {
        // Builds the same string as onItemSelected, appending featureValue unchanged.
        viewModel?.logFeatureSelectedEvent("${feature.featureTitle1.lowercase(Locale.ROOT)
            .replace(" ", "_")}:${feature.featureValue}")
    }

    override fun getViewModel(): Class<AddPropertyFeaturesViewModelRevision2> = AddPropertyFeaturesViewModelRevision2::class.java
}
