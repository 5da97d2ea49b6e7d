/*
 * Renders a price trends section of a RecyclerView list through a ComposeView, whose composition
 * lasts until the view tree's lifecycle is destroyed. Each bind call passes the view model, the
 * data model and the listener into PriceTrendsViewHolderCompose. It also creates two remembered
 * interval states: the main one starts at the TRENDS_PRICE index, and the minor one depends on how
 * many index values the data holds.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.content.Context
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.legion.PriceTrends
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Logger

class PriceTrendsViewHolderRevision2(
    view: View,
    private val context: Context,
    val listener: PriceTrendsListener?,
) : PropertyDetailViewHolderBaseRevision2(view) {

    private var composeView: ComposeView

    data class PriceTrendsDataModel(
        var propertyInfo: AdInfo?,
        var propertySearchQueryModel: PropertySearchQueryModel?,
        var priceIndexData: PriceTrends?,
        var showLoader: Boolean?,
        var showError: Boolean?,
        var isLoaded: Boolean?,

    )

    interface PriceTrendsListener {
        fun statsViewListener(index: Int, text: String, itemCount: Int)
        fun onDisableParentScroll()
        fun onRetryClick()
    }

    init {
        composeView = view.findViewById(R.id.composeView)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(
        viewModel: DetailActivityViewModelBase,
        priceTrendsDataModel: PriceTrendsDataModel
    ) {
        // Content is set only when isLoaded is exactly false; null or true leaves whatever content
        // the ComposeView already holds, though the log call below still runs.
        if(priceTrendsDataModel.isLoaded == false) {
            composeView.setContent {
                val intervalState = remember { mutableStateOf(PriceTrendsEnum.TRENDS_PRICE.index) }
                // Two-year range when enough index values exist, otherwise the full range
                val minorIntervalState = remember {
                    val priceIndexData = priceTrendsDataModel?.priceIndexData?.indexValues
                    // Missing data counts as 0 values. For example, 25 values meet
                    // INTERVAL_TWO_YEARS and pick TWO_YEAR, while 24 or none pick MAX_RANGE.
                    val size: Int = priceIndexData?.size ?: 0
                    mutableStateOf(
                        if (size >= INTERVAL_TWO_YEARS) PriceTrendsEnum.TWO_YEAR.index else PriceTrendsEnum.MAX_RANGE.index
                    )
                }
                // The listener is force-unwrapped here, so a holder built with a null listener
                // throws when this content is composed, not when the holder is constructed.
                PriceTrendsViewHolderCompose(
                    viewModel = viewModel,


                    priceTrendsDataModel = priceTrendsDataModel, Modifier, listener!!, intervalState,
                    minorIntervalState
                )
            }
        }

        Logger.e("PriceTrendsViewHolderRevision2", "Bind price trends ")
    }

    companion object {
        const val INTERVAL_ONE_YEAR = 13
        const val INTERVAL_TWO_YEARS = 25
        const val INTERVAL_SIX_MONTHS = 7
        const val INTERVAL_THREE_MONTHS = 4
        const val CONVERSION_LIMIT = 100000
        const val CRORE_LABEL = "Crore"
        const val SHORT_LABEL_CRORE = "Cr"
    }
}
