/*
 * View holder that hosts a ComposeView and renders the map section into it. Nothing is drawn until
 * bind is called. Each call replaces the content with MapSectionViewHolderCompose, built from the
 * given view model and the listener supplied at construction. The listener interface carries the
 * callbacks for nearby locations, type chips and the plot finder.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.view.View

import androidx.compose.ui.platform.ComposeView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.common.model.ui.AdInfo

class LocationNearbyViewHolderRevision2(view: View, private val locationNearbyClickListener: LocationNearbyClickListener) :
    PropertyDetailViewHolderBaseRevision2(view) {

    /**
     * The layout inflated for this holder must contain a ComposeView with id composeView, or the
     * lookup fails.
     */
    private var composeView: ComposeView = view.findViewById(R.id.composeView)

    /**
     * Rebinding sets fresh content, so a recycled holder shows the new view model's data.
     */
    fun bind(viewModel: DetailActivityViewModelBase) {
        composeView.setContent {
            MapSectionViewHolderCompose(
                viewModel,
                locationNearbyClickListener
            )
        }
    }

    interface LocationNearbyClickListener {
        fun onNearbyLocationClick()
        fun onTypeChipClick(type: PropertyDetailViewEnumRevision2)
        fun onPlotFinderClickListener()
    }

    data class LocationNearbyDataModel(var propertyInfo: AdInfo?)
}
