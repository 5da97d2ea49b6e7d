package com.talrinia.browselisting.detailrevision2.viewholders

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum
import com.talrinia.browselisting.ui.compose.Colors
import com.talrinia.common.util.Configuration

@Composable
private fun StatsRowComposable(
    context: Context,
    modifier: Modifier,
    selectedTab: MutableState<Int>,
    selectedChip: MutableState<Int>,
    priceTrendsDataModel: PriceTrendsViewHolderRevision2.PriceTrendsDataModel,
    viewModel: DetailActivityViewModelBase,
    listener: PriceTrendsViewHolderRevision2.PriceTrendsListener?,
    currentPropertyArea: String,
    maxRangeDate: String,
    isSale: Boolean,
    onSelectedChip: (Int) -> Unit
) {
    // rememberSaveable keeps the last computed figures across configuration changes; all start at
    // 0.0 until a callback writes them.
    val averagePriceState = rememberSaveable { mutableStateOf(0.0) }
    val priceChangeState = rememberSaveable { mutableStateOf(0.0) }
    val pricePercentageState = rememberSaveable { mutableStateOf(0.0) }
    val averagePriceTitle = rememberSaveable { mutableStateOf("") }
    val priceChangeTitle = rememberSaveable { mutableStateOf("") }

    // Keyed on the saveable state holders, which keep their identity across recompositions, so
    // this callback is built once per holder set.
    var onStatesChangeAverage = remember(
        averagePriceState,
        priceChangeState,
        averagePriceTitle
    ) {
        { averagePriceHd: Double?, priceChangeHd: Double?, averagePriceTitleHd: String? ->
            averagePriceHd?.let {
                averagePriceState.value = it
            }
            priceChangeHd?.let {
                priceChangeState.value = it
            }
            averagePriceTitleHd?.let {
                averagePriceTitle.value = it
            }
            Unit
        }
    }

    val onStatesChangePrice = remember(
        priceChangeState,
        pricePercentageState,
        priceChangeTitle
    ) {
        { priceChangeHd: Double?, pricePercentageHd: Double?, priceChangeHdGraph: String? ->
            priceChangeHd?.let {
                priceChangeState.value = it
            }
            pricePercentageHd?.let {
                pricePercentageState.value = it
            }
            priceChangeHdGraph?.let {
                priceChangeTitle.value = it
            }
            Unit
        }
    }

    // Turns the resource id into its text before calling the listener; nothing happens when the
    // listener is null.
    val statsViewListener = { tab: Int, resId: Int, index: Int ->
        val title = context.getString(resId)
        listener?.statsViewListener(tab, title, index)
    }

    // Runs on every recomposition. The callbacks copy only non-null values into state, so a null
    // from these helpers keeps the value shown before.
    priceTrendsDataModel?.priceIndexData?.let { trends ->
        setCalculatedData(
            context,
            trends,
            selectedTab.value,
            currentPropertyArea,
            onStatesChangeAverage,
            isSale
        )

        // This runs after setCalculatedData, and both callbacks can write priceChangeState. A
        // non-null price change passed here overrides the one set just before.
        setInnerCalculatedValues2(
            context,
            trends,
            selectedChip.value,
            selectedTab.value,
            maxRangeDate,
            isSale,
            onStatesChangePrice
        )
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen._10sdp))
    ) {

        val currencyInfo =
            getSelectedCurrencyUnit(priceTrendsDataModel.propertySearchQueryModel, viewModel)
        // Falls back to an empty code when no currency unit is resolved.
        var bankCode = currencyInfo?.getBankCode(
            Configuration.getLanguageEnum(viewModel.preferenceHandler)
        ) ?: ""
        // Values below 100000 are shown as plain numbers, larger ones as formatted prices
        val averagePrice = if (averagePriceState.value < 100000) {
            // toLong drops the fraction, so 99999.7 shows as 99999.
            averagePriceState.value.toLong().trendsFormatValue()
        } else {
            getPriceText(averagePriceState.value, viewModel, currencyInfo)
        }
        // No currency code is shown on the index tab. Clearing it here does not affect the prices
        // above, because getPriceText takes currencyInfo, not bankCode.
        if (selectedTab.value == PriceTrendsEnum.TRENDS_INDEX.index) {
            bankCode = ""
        }
        // A negative change is always below 100000, so a fall of 250000 takes the plain-number
        // path, not getPriceText.
        val priceChange = if (priceChangeState.value < 100000) {
            priceChangeState.value.toLong().trendsFormatValue()
        } else {
            getPriceText(priceChangeState.value, viewModel, currencyInfo)

        }
        PriceTrendsStatsView(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._15sdp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen._10sdp))),
            bgColor = Colors.LIGHT_BLUE,
            bgIcon = R.drawable.ic_avg_price_v3,
            title = averagePriceTitle.value,
            value = averagePrice,
            selectedTab = selectedTab.value == PriceTrendsEnum.TRENDS_INDEX.index,
            currency = bankCode,
            onClick = statsViewListener,
            isSale = isSale
        )

        HorizontalChipsGroup(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen._11sdp)),
            items = getDurationChips(),
            selectedChip = selectedChip,
            onSelectionChanged = onSelectedChip
        )
        PriceTrendsStatsView(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._15sdp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen._10sdp)))
                .border(
                    width = dimensionResource(R.dimen._1sdp),
                    color = colorResource(R.color.light_grey),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                ),
            bgColor = Colors.WHITE_1,
            bgIcon = R.drawable.ic_price_change_v3,
            title = priceChangeTitle.value,
            value = priceChange,
            showDropDown = true,
            selectedTab = selectedTab.value == PriceTrendsEnum.TRENDS_INDEX.index,
            percentageChange = pricePercentageState.value,
            currency = bankCode,
            onClick = statsViewListener,
            isSale = isSale
        )

    }
}
