package com.talrinia.browselisting.detailrevision2.viewholders

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum
import com.talrinia.browselisting.ui.compose.Colors
import com.talrinia.common.compose.Typography
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.MarkerViewRevision2
import com.talrinia.common.model.graphdata.graph.LineChart
import com.talrinia.common.model.graphdata.graph.MyMarkerView
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Divider

@Composable
fun HorizontalChipsGroup(
    modifier: Modifier,
    chips: List<Pair<PriceTrendsEnum, Boolean>>,
    selectedChip: MutableState<Int>,
    onSelectedChip: (Int) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(start = dimensionResource(R.dimen._15sdp)),
    ) {
        items(chips) { pair ->
            val index = chips.indexOf(pair)

            Chip(
                text = pair.first.value,
                isSelected = selectedChip.value == index
            ) {
                // Tapping the chip that is already selected does nothing. The row never writes
                // selectedChip itself, so onSelectedChip must update it for the highlight to move.
                if (selectedChip.value != index) {
                    onSelectedChip(index)
                }
            }
        }
    }
}

@Composable
fun Chip(
    text: String,
    isSelected: Boolean,
    onChipClick: () -> Unit,
) {
    val cornerRadius = dimensionResource(R.dimen._6sdp)
    // Surface clips its content to this shape, which is how the Box background gets rounded
    // corners.
    Surface(
        shape = RoundedCornerShape(cornerRadius),
        modifier = Modifier.padding(all = dimensionResource(R.dimen._4sdp)),
    ) {
        val textColor = if (isSelected) Colors.DETAIL_SELECTION_GREEN else colorResource(R.color.text_color_29)
        Box(
            modifier = Modifier.background(if (isSelected) Colors.CHIPS_SELECTED else Colors.CHIPS_SURFACE_COLOR)
        ) {
            Text(
                text = text,
                style = TextStyle(
                    color = textColor,
                    fontFamily = Typography.EMPG_FONT,
                    fontWeight = FontWeight.Medium,
                    fontSize = dimensionResource(R.dimen._10ssp).value.sp
                ),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen._10sdp), vertical = dimensionResource(R.dimen._7sdp))
                    .clickable { onChipClick() },
            )
        }
    }
}

@Composable
fun CustomTabIndicator(isSelected: Boolean) {
    Box(
        modifier = Modifier
            .height(dimensionResource(R.dimen._3sdp))
            .fillMaxWidth()
            .background(
                if (isSelected) Colors.DETAIL_SELECTION_GREEN else Color.Transparent,
                // only the top corners are rounded
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen._3sdp),
                    topEnd = dimensionResource(R.dimen._3sdp)
                )
            )
    )
}

@Composable
fun CustomTabIndicatorRow(
    tabs: List<TabPosition>,
    selectedTab: Int
) {
    // selectedTab must be within tabs.indices, or this throws. The offset modifier comes first so
    // the bar takes the selected tab's position and width.
    Box(
        modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabs[selectedTab]) }
            .fillMaxWidth()
            .height(dimensionResource(R.dimen._3sdp))
            .background(
                Colors.DETAIL_SELECTION_GREEN,
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen._3sdp),
                    topEnd = dimensionResource(R.dimen._3sdp)
                )
            )
    )
}

// Builds the Compose line chart view and wires its marker and update callbacks.
@Composable
fun LineChartView(
    modifier: Modifier,
    viewModel: DetailActivityViewModelBase,
    trendsDataModel: PriceTrendsViewHolderRevision2.PriceTrendsDataModel,
    selectedTab: Int,
    selectedChip: Int,
) {
    val context = LocalContext.current
    // Plain locals, not remembered: every recomposition starts them at null, and only the
    // setTrends callback fills them during setLineChartValues.
    var trendsInCityMarker: MarkerViewRevision2? = null
    var trendsOfPropertyMarker: MarkerViewRevision2? = null
    var dateMarker: MyMarkerView? = null
    val selectedCurrencyUnit = getSelectedCurrencyUnit(trendsDataModel.propertySearchQueryModel, viewModel)

    // Keeps the latest non-null markers reported while setting the chart values
    val setTrends: (MarkerViewRevision2?, MarkerViewRevision2?, MyMarkerView?) -> Unit =
        { inCityMarker: MarkerViewRevision2?, ofPropertyMarker: MarkerViewRevision2?, newDateMarker: MyMarkerView? ->
            if (inCityMarker != null) {
                // A later null argument never clears a marker already set, so the last non-null
                // one wins.
                trendsInCityMarker = inCityMarker
            }
            if (ofPropertyMarker != null) {
                trendsOfPropertyMarker = ofPropertyMarker
            }
            if (newDateMarker != null) {
                dateMarker = newDateMarker
            }
        }
    // The factory builds the chart once, while update can run again on the same chart, so each run
    // re-applies the listener, axis format and values.
    AndroidView(
        factory = {
            LineChart(context)
        },
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen._12sdp))
            .fillMaxWidth().height(dimensionResource(id = R.dimen._222sdp)),
        update = { chart ->
            setOnChartListener(chart)
            setXAxisDateFormat(context, selectedChip, selectedTab, chart, viewModel, selectedCurrencyUnit)
            setLineChartValues(context, chart, viewModel, trendsDataModel, setTrends)
            trendsDataModel?.let {
                // Must follow setLineChartValues, because it reads the markers that setTrends
                // captured there; any marker never reported is passed as null.
                setInnerCalculatedValues(context, chart, viewModel, it, selectedTab, selectedChip, trendsInCityMarker, trendsOfPropertyMarker, dateMarker)
            }
        }
    )
}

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
                    ?: viewModel.getAreaUnitPropertyTypeBased()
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

// ==================== COMPOSE UI COMPONENTS ====================


@Composable
fun TabsLayout(
    tabs: List<String>,
    selectedTab: String,
    onTabSelected: (String) -> Unit
) {
    // Selection is matched by title text, not position, so two tabs with the same title both
    // render as selected and report the same value to onTabSelected.
    Column {
        // Tabs Row
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen._22sdp))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            //Each indicator representing each tab item based on the content size
            tabs.forEachIndexed { index, tabTitle ->
                TabView(
                    isSelected = tabTitle == selectedTab,
                    title = tabTitle,
                    index = index,
                    onSelection = { onTabSelected(tabTitle) }
                )
            }
        }

        // Divider
        Divider(
            thickness = dimensionResource(R.dimen._1sdp),
            color = Colors.LIST_DIVIDER
        )
    }
}

/**
 * The column height is capped at its content's intrinsic height, so the indicator below the title
 * does not stretch it further.
 */
@Composable
fun TabView(
    isSelected: Boolean,
    title: String,
    index: Int,
    onSelection: () -> Unit
) {
    // Tab view for each tab
    Column(
        modifier = Modifier.height(IntrinsicSize.Max)
    ) {
        // selection color for text
        var selectionBranchColor = colorResource(R.color.text_color_29)

        // font weight for text
        var selectionFontWeight = FontWeight.Normal
        // Unselected tabs keep the default color and normal weight; only the selected tab
        // overrides both.
        if (isSelected) {
            selectionBranchColor = Colors.DETAIL_SELECTION_GREEN
            selectionFontWeight = FontWeight.Medium
        }

        Box(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._10sdp))) {

            // The padding comes before clickable, so the bottom gap and the Box's side padding are
            // not tappable; only the text area reacts. Passing a null indication removes the press
            // ripple.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen._10sdp))
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = { onSelection() }
                    ),
                style = TextStyle(
                    color = selectionBranchColor,
                    fontWeight = selectionFontWeight,
                    fontFamily = Typography.EMPG_FONT
                )
            )
        }

        // Indicator below the tab title
        CustomTabIndicator(isSelected)
    }

}
