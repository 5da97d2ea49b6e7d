package com.talrinia.browselisting.detailrevision2.viewholders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum
import com.talrinia.browselisting.ui.compose.Typography
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils

/**
 * Price trends card: title, location, tabs, stats row and line chart.
 * Nothing is shown unless the price index has at least three values.
 */
@Composable
fun PriceTrendsViewHolderCompose(
    viewModel: DetailActivityViewModelBase,
    priceTrendsDataModel: PriceTrendsViewHolderRevision2.PriceTrendsDataModel,
    modifier: Modifier,
    listener: PriceTrendsViewHolderRevision2.PriceTrendsListener,
    selectedTab: MutableState<Int>,
    selectedChip: MutableState<Int>,
) {
    // Renders nothing unless the price index holds at least three values; a missing index or list
    // counts as zero.
    if ((priceTrendsDataModel.priceIndexData?.indexValues?.size ?: 0) >= 3) {
        // Clears the model's loaded flag on every composition that shows the card.
        priceTrendsDataModel.loaded = false
        val isSale = viewModel.adInfo?.purpose.equals(PurposeEnum.for_sale.slug, ignoreCase = true)
        // The unit from the search query wins over the property-type-based unit. It is saveable,
        // so it survives recreation.
        val areaUnit by rememberSaveable {
            mutableStateOf(
                priceTrendsDataModel.propertySearchQueryModel?.areaInfo
                    ?: viewModel.areaUnitPropertyTypeBased
            )
        }
        val ctx = LocalContext.current
        // Computed once from the saved unit and kept across recreation, so later changes to the
        // view model do not refresh it.
        val currentPropertyArea by rememberSaveable {
            mutableStateOf(getAreaValue(viewModel, areaUnit))
        }
        // Uses the month of the last index value. It is remembered without keys, so it is not
        // recomputed if the data model later changes.
        val monthYear by remember {
            if ((priceTrendsDataModel.priceIndexData?.indexValues?.size
                    ?: 0) != 0
            ) {
                var formattedStr = priceTrendsDataModel.priceIndexData?.indexValues?.get(
                    (priceTrendsDataModel.priceIndexData?.indexValues?.size ?: 1) - 1
                )?.monthYear ?: ""
                if (formattedStr.isNotEmpty()) {
                    // Turns an ISO timestamp into a short month and year, e.g.
                    // "2024-03-01T00:00:00.000+05:00" becomes "Mar'24".
                    formattedStr = DateUtils.getFormattedDateStr(
                        formattedStr,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                        "MMM''yy"
                    )
                }
                mutableStateOf(formattedStr)
            } else mutableStateOf("")
        }

        // Tab order is fixed: 0 is the area-based price or rent, 1 is per square foot, 2 is the
        // index. selectedTab and the chart rely on these positions.
        val tabsList by rememberSaveable {
            val priceTrendsEnum =
                if (isSale) PriceTrendsEnum.TRENDS_PRICE else PriceTrendsEnum.TRENDS_RENT
            mutableStateOf(
                listOf(
                    ctx.getString(priceTrendsEnum.title)
                        .format(currentPropertyArea),
                    ctx.getString(if (isSale) PriceTrendsEnum.TRENDS_SQUARE_FEET.title else PriceTrendsEnum.TRENDS_RENT_SQUARE_FEET.title),
                    ctx.getString(PriceTrendsEnum.TRENDS_INDEX.title)
                )
            )
        }

        Column(modifier = Modifier.padding(vertical = dimensionResource(R.dimen._13sdp))) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {

                Column(
                    modifier = modifier
                        .padding(horizontal = dimensionResource(R.dimen._15sdp))
                ) {
                    val title =
                        viewModel.adInfo?.propertyTypeInfo?.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                            ?: ""
                    val titleRes = if (isSale) {
                        R.string.str_price_trends_title_format
                    } else {
                        R.string.str_price_trends_rental_title_format
                    }
                    val texTitle =
                        ctx.getString(titleRes, "${currentPropertyArea}${" "}$title")
                    Text(
                        text = texTitle,
                        style = TextStyle(
                            fontSize = dimensionResource(R.dimen._14ssp).value.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = Typography.EMPG_FONT
                        )
                    )

                    // Takes the last entry of the ad's location list as the most specific name.
                    val location = viewModel.adInfo?.locations?.let { it[it.size - 1] }?.nameLang1 ?: ""
                    val city = viewModel.adInfo?.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE)
                        ?: ""
                    val locationTextComposable = "$location, $city"
                    if (viewModel.adInfo != null) {
                        Text(
                            text = locationTextComposable,
                            modifier = Modifier
                                .padding(top = dimensionResource(R.dimen._8sdp)),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = dimensionResource(R.dimen._12ssp).value.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = Typography.EMPG_FONT
                            )
                        )
                    }
                    // selectedTab must stay in 0..2, or this lookup throws.
                    val selectedTabText =
                        tabsList[selectedTab.value]
                    TabsLayout(
                        tabs = tabsList, selectedTabText,
                        onTabSelected = {
                            selectedTab.value = tabsList.indexOf(it)
                        })
                }
            }
            // Chip picks are written back to the shared state, which the chart below reads.
            StatsRowComposable(
                ctx,
                modifier,
                selectedTab,
                selectedChip,
                priceTrendsDataModel,
                viewModel,
                listener,
                currentPropertyArea,
                monthYear,
                isSale,
            ) { newChip ->
                selectedChip.value = newChip
            }

            // Reads the current tab and chip values here, so the chart recomposes when either
            // changes.
            LineChartView(
                modifier = modifier.padding(horizontal = dimensionResource(R.dimen._15sdp)),
                viewModel = viewModel,
                trendsDataModel = priceTrendsDataModel,
                selectedTab.value,
                selectedChip.value
            )
        }
    }
}
