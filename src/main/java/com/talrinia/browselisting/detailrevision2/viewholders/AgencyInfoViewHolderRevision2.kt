package com.talrinia.browselisting.detailrevision2.viewholders

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.model.Agency

/**
 * Agency section of the Revision 2 detail list: logo, name, badges and location of the ad's
 * agency, with a link to its other properties.
 */
class AgencyInfoViewHolderRevision2(
    view: View,
    private val clickListener: AgencyInfoClickListener
) : PropertyDetailViewHolderBaseRevision2(view) {

    private val composeView: ComposeView = view.findViewById(R.id.composeView)

    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    interface AgencyInfoClickListener {
        fun onViewMorePropertiesClick(agency: Agency)

        /** A badge tap: its icon, its title and the string resource id of its description. */
        fun onAgencyLogoClickListener(id: Int, titleTextString: String, position: Int)
    }

    fun bind(viewModel: DetailActivityViewModelBase) {
        composeView.setContent {
            AgencyInfoViewHolderRevision2Compose(viewModel, clickListener)
        }
    }
}
