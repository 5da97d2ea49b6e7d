/*
 * Shows the features and amenities section by setting Compose content on the holder's ComposeView
 * with the given AmenitiesUiModel, the view model and an optional ViewMoreListener. The
 * composition is disposed when the view tree's lifecycle is destroyed. The UI model keeps the
 * grouped amenities together with the expanded flag, and it can total the amenities across all
 * groups.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.model.Amenities

class PropertyDetailFeaturesAmenitiesViewHolderRevision2(
    private val view: View,
    private val viewModel: DetailActivityViewModelBase,
    private val listener: ViewMoreListener?
) : PropertyDetailViewHolderBaseRevision2(view) {

    interface ViewMoreListener {
        fun onViewMoreClicked()
        fun onViewLessClicked()
    }


    data class AmenitiesUiModel(
        var amenities: ArrayList<Amenities>,
        var isExpanded: Boolean,
    ) {
        /**
         * Sums the sizes of every group's amenity list; for example, groups of 3 and 5 give 8.
         */
        fun getAllAmenitiesCount(): Int {
            var count: Int = 0;
            amenities.forEach {
                count += it.amenity.size
            }
            return count
        }
    }

    private var composeView: ComposeView

    init {
        composeView = view.findViewById(R.id.composeView)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(amenitiesUiModel: AmenitiesUiModel) {
        // Each bind replaces the content that was set before.
        composeView.setContent {
            AmenitiesViewHolderCompose(
                model = amenitiesUiModel,
                Modifier,
                viewModel,
                listener
            )
        }
    }

    companion object {
        const val defaultAmenitiesSize = 8
    }
}
