package com.talrinia.browselisting.detailrevision2.viewholders

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo

/**
 * Header section of the Revision 2 detail list: type and purpose, price, area, beds and baths and
 * the verified badge, drawn by HeaderViewHolderRevision2Compose.
 */
class PropertyDetailHeaderViewHolderRevison2(
    view: View,
    private val clickListener: DetailHeaderClickListenerRevision2?
) : PropertyDetailViewHolderBaseRevision2(view) {

    private val composeView: ComposeView = view.findViewById(R.id.composeView)

    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    interface DetailHeaderClickListenerRevision2 {
        fun onVerifiedBadgeClickListener()
    }

    /** The area unit the header converts the area to, and the search's currency choice. */
    data class HeaderUiModel(
        var areaUnit: AreaUnitInfo?,
        var searchQueryModel: PropertySearchQueryModel?
    )

    fun bind(viewModel: DetailActivityViewModelBase, model: HeaderUiModel?) {
        composeView.setContent {
            HeaderViewHolderRevision2Compose(viewModel, model?.searchQueryModel, clickListener, model)
        }
    }
}
