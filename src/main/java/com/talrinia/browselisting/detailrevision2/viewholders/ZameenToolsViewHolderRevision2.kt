/*
 * Hosts a Compose tools section inside a list item view. Construction only sets the disposal
 * strategy, so the ComposeView stays empty until bind is called. Each bind replaces the whole
 * content, using the given view model and data model together with the click listener captured at
 * construction.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.ui.AdInfo

class ZameenToolsViewHolderRevision2(
    private val view: View,
    private val zameenToolsClickListener: ZameenToolsClickListener,
) : PropertyDetailViewHolderBaseRevision2(view) {


    private var composeView: ComposeView = view.findViewById(R.id.composeView)

    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )


    }


    interface ZameenToolsClickListener {
        fun onSearchTrendsClickListener()
        fun onHomeLoanClickListener()
        fun onConstructionCostViewCLickListener()
    }

    /**
     * Mutable holder for the section's inputs. Every field may be null, and addressValue defaults
     * to null when omitted.
     */
    data class ZameenToolsDataModel(
        var propertyInfo: AdInfo?,
        var searchQueryModel: PropertySearchQueryModel?,
        var addressValue: String? = null,
    )

    fun bind(viewModel: DetailActivityViewModelBase, zameenToolsDataModel: ZameenToolsDataModel?) {

        /**
         * A null data model passes null both as searchQueryModel and as the last argument.
         */
        composeView.setContent {
            ZameenToolsViewHolderRevision2(
                viewModel = viewModel,
                searchQueryModel = zameenToolsDataModel?.searchQueryModel,
                modifier = Modifier,
                clickListener = zameenToolsClickListener,
                zameenToolsDataModel

            )
        }


    }


}
