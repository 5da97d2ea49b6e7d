/*
 * Renders a price trends card for a listing detail screen and drives a chart view hosted through
 * AndroidView. PriceTrendsViewHolderCompose shows the card only when at least three index values
 * exist. It builds the three tab titles and hands the caller-owned selectedTab and selectedChip
 * states to both StatsRowComposable and LineChartView. StatsRowComposable computes its two stat
 * boxes through setCalculatedData and setInnerCalculatedValues2, which report back through
 * callbacks into saveable state. LineChartView's update pass sets the axis formatters and lets
 * setLineChartValues run the one-time chart setup guarded by the model's isLoaded flag.
 * setInnerCalculatedValues then picks a point count, and populateChartData fills the chart's data
 * set.
 */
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
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip
import android.os.Build
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.core.content.res.ResourcesCompat
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.graphics.DashPathEffect
import androidx.core.content.ContextCompat
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.MAX_RANGE
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.ONE_YEAR
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.SIX_MONTHS
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.THREE_MONTHS
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.TRENDS_INDEX
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.TRENDS_PRICE
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.TRENDS_SQUARE_FEET
import com.talrinia.browselisting.detailrevision2.enums.PriceTrendsEnum.TWO_YEAR
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.talrinia.common.model.legion.PriceTrends
import com.talrinia.common.model.legion.PriceTrends.PriceTypeEnum
import com.talrinia.common.util.FontUtils
import com.talrinia.common.util.Logger
import java.util.ArrayList
import java.util.TimeZone
import kotlin.math.round
import android.text.TextUtils
import android.view.MotionEvent
import java.text.DecimalFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Lays out the duration chips in a horizontal lazy row. A chip is identified by its position in
 * chips, and that position is what selectedChip holds and what onSelectedChip receives, so
 * positions must stay consistent with the duration index values that the chart and stats code
 * compare against.
 */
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
                text = stringResource(pair.first.title),
                isSelected = selectedChip.value == index
            ) {
                // A tap on the chip that is already selected is dropped here, so onSelectedChip
                // only ever receives an index different from the current one.
                if (selectedChip.value != index) {
                    onSelectedChip(index)
                }
            }
        }
    }
}

/**
 * A rounded surface whose background and text color switch between the selected and unselected
 * palettes. In the Text modifier chain, clickable comes after padding, so only the area inside
 * that 10sdp by 7sdp padding reacts to taps; the padding itself and the outer 4sdp surface padding
 * do not.
 */
@Composable
fun Chip(
    text: String,
    isSelected: Boolean,
    onChipClick: () -> Unit,
) {
    val cornerRadius = dimensionResource(R.dimen._6sdp)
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

/**
 * A fixed 3sdp bar drawn under every tab, green when selected and transparent otherwise. Because
 * it is always laid out, selected and unselected tabs keep the same height and their titles stay
 * aligned.
 */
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

/**
 * The indicator used by a scrollable tab row. tabIndicatorOffset moves and sizes the bar to match
 * the TabPosition at selectedTab, so selectedTab must be a valid index into tabs or the list
 * lookup throws.
 */
@Composable
fun CustomTabIndicatorRow(
    tabs: List<TabPosition>,
    selectedTab: Int
) {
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
    // These marker holders are plain locals, not remembered state. They start as null on every
    // recomposition and are filled only when setTrends is called during the same update pass.
    var trendsInCityMarker: MarkerViewRevision2? = null
    var trendsOfPropertyMarker: MarkerViewRevision2? = null
    var dateMarker: MyMarkerView? = null
    // The search model's currency wins over the repository's selected unit; this value is used by
    // the left-axis formatter to decide between abbreviated and worded prices.
    val selectedCurrencyUnit = getSelectedCurrencyUnit(trendsDataModel.propertySearchQueryModel, viewModel)

    // Keeps the latest non-null markers reported while setting the chart values
    val setTrends: (MarkerViewRevision2?, MarkerViewRevision2?, MyMarkerView?) -> Unit =
        { inCityMarker: MarkerViewRevision2?, ofPropertyMarker: MarkerViewRevision2?, newDateMarker: MyMarkerView? ->
            if (inCityMarker != null) {
                trendsInCityMarker = inCityMarker
            }
            if (ofPropertyMarker != null) {
                trendsOfPropertyMarker = ofPropertyMarker
            }
            if (newDateMarker != null) {
                dateMarker = newDateMarker
            }
        }
    // factory creates the chart once, and update runs after creation and again on later
    // recompositions, so everything in update must tolerate being repeated. The order in update
    // matters: setLineChartValues may call setTrends, which fills the marker locals that
    // setInnerCalculatedValues reads next. On passes where the setup is skipped, those markers
    // stay null and populateChartData leaves the marker texts as they were.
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
                // Plots the subset of points chosen by the current tab and chip. This runs on
                // every update pass, including passes where setLineChartValues skipped the chart
                // setup, so a tab or chip change still reloads the data set.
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
    // The threshold of three matches populateChartData, which draws nothing when there are two or
    // fewer index values. Below the threshold the card composes nothing at all, not even the
    // title.
    if ((priceTrendsDataModel.priceIndexData?.indexValues?.size ?: 0) >= 3) {
        // Clearing isLoaded on each composition of the card lets the next chart update pass run
        // the setup in setLineChartValues again, which then sets the flag back to true.
        priceTrendsDataModel.isLoaded = false
        // Compares the ad purpose with the for_sale slug, ignoring case. A null adInfo or purpose
        // makes this false, so the card then uses the rent wording and rent tab titles.
        val isSale = viewModel.adInfo?.purpose.equals(PurposeEnum.for_sale.slug, ignoreCase = true)
        // Chosen once and saved across recreation: the search model's area unit if present,
        // otherwise the view model's default for the property type. A later change of either
        // source does not update it.
        val areaUnit by rememberSaveable {
            mutableStateOf(
                priceTrendsDataModel.propertySearchQueryModel?.areaInfo
                    ?: viewModel.getAreaUnitPropertyTypeBased()
            )
        }
        val ctx = LocalContext.current
        // Area text built by getAreaValue, or empty when nothing can be shown. It is saved once
        // and reused in the card title, the first tab's title and the average-price label.
        val currentPropertyArea by rememberSaveable {
            mutableStateOf(getAreaValue(viewModel, areaUnit))
        }
        // Computed once with a plain remember, so a later data change does not refresh it. It
        // takes the monthYear of the last index value and reformats it from an ISO timestamp with
        // offset into a short month name, a quote and a two-digit year. It later ends the
        // max-range change titles.
        val monthYear by remember {
            if ((priceTrendsDataModel.priceIndexData?.indexValues?.size
                    ?: 0) != 0
            ) {
                // Reads the last element of indexValues; an absent or empty monthYear leaves the
                // string empty and skips the reformatting.
                var formattedStr = priceTrendsDataModel.priceIndexData?.indexValues?.get(
                    (priceTrendsDataModel.priceIndexData?.indexValues?.size ?: 1) - 1
                )?.monthYear ?: ""
                if (formattedStr.isNotEmpty()) {
                    formattedStr = DateUtils.getFormattedDateStr(
                        formattedStr,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                        "MMM''yy"
                    )
                }
                mutableStateOf(formattedStr)
            } else mutableStateOf("")
        }

        // Tab titles in a fixed order: price or rent (formatted with the area text), price or rent
        // per area unit, then index. selectedTab.value is used as a position in this list and is
        // also compared with the TRENDS_* index values, so this order has to line up with those
        // indexes. The list is saved once, so a later change of isSale or area keeps the first
        // titles.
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
                    // Property type title in the language taken from preferences, or empty when
                    // the ad or its type is missing.
                    val title =
                        viewModel.adInfo?.propertyTypeInfo?.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                            ?: ""
                    val titleRes = if (isSale) {
                        R.string.str_price_trends_title_format
                    } else {
                        R.string.str_price_trends_rental_title_format
                    }
                    // Fills the title format with the area text, a space and the property type.
                    // When the area text is empty, the argument starts with that space.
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

                    // The locality name is the last entry of the locations list and the city comes
                    // from the city-level location. The text is built even when adInfo is null,
                    // but it is shown only when adInfo exists.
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
                    // selectedTab.value must be 0, 1 or 2 to index the three titles.
                    val selectedTabText =
                        tabsList[selectedTab.value]
                    // TabsLayout reports the tapped title text. indexOf maps it back to its
                    // position, which becomes the new selectedTab value shared by the stats row
                    // and the chart.
                    TabsLayout(
                        tabs = tabsList, selectedTabText,
                        onTabSelected = {
                            selectedTab.value = tabsList.indexOf(it)
                        })
                }
            }
            // Gets the same tab and chip states as the chart, so a chip tapped in this row
            // recomposes both the stats and the chart. monthYear is passed in as maxRangeDate.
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

            // Reading selectedTab.value and selectedChip.value here ties this call to both states,
            // so changing either one recomposes the chart with the new values for its update pass.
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
    // An evenly spaced row of TabView items with a divider below. Selection is by title equality,
    // so two equal titles would both show as selected and both report the same text when tapped.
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
 * Shows a title above a CustomTabIndicator. Selected tabs get green medium-weight text; others get
 * the default text color at normal weight. The click uses a fresh interaction source with no
 * indication, so taps show no ripple.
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
        // Overrides the unselected defaults declared just above.
        if (isSelected) {
            selectionBranchColor = Colors.DETAIL_SELECTION_GREEN
            selectionFontWeight = FontWeight.Medium
        }

        Box(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._10sdp))) {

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


/**
 * A colored box with an icon, a title, an optional currency prefix and the value, plus a signed
 * percentage with an arrow for price-change boxes. Tapping it resolves an icon, a title and a
 * description resource from isPriceChange, isIndex and isSale, and passes the three ids to
 * listener.
 */
@Composable

fun PriceTrendsStatsView(


    color:Color,

    iconRes:Int,
    titleRes:String,
    value: String?,

    modifier:Modifier,
    isPriceChange:Boolean=false,
    isIndex:Boolean=false,
    percentageVal:Double=0.0,
    bankCode:String,
    listener:(icon:Int, title:Int, desc:Int) -> Unit,
    isSale:Boolean,

    ) {


    Box(modifier = modifier
        .background(
            color = color
        )
        .clickable {
            // The icon and title depend only on isPriceChange and isSale; isIndex affects only the
            // description.
            val mImage = if (isPriceChange) R.drawable.ic_price_change_v3
            else R.drawable.ic_avg_price_v3
            val mTitle = if (isPriceChange) {
                if (isSale)
                    R.string.str_price_change_2
                else R.string.str_rent_change_2
            } else {
                if (isSale)
                    R.string.avg_price_cal
                else R.string.avg_rent_cal
            }

            // isIndex selects the index descriptions, otherwise the general ones. isPriceChange
            // then picks change versus average, and isSale picks price versus rent, for eight
            // possible description resources in total.
            val mDesc = if(isIndex) {
                if (isPriceChange) {
                    if (isSale) {
                        R.string.price_change_index
                    } else {
                        R.string.rent_change_index
                    }
                }else {
                    if (isSale) {
                        R.string.avg_price_index
                    } else {
                        R.string.avg_rent_index
                    }
                }
            } else if (isPriceChange) {
                if (isSale) {
                    R.string.str_price_change_desc
                } else {
                    R.string.str_rent_change_desc
                }
            } else {
                if (isSale) {
                    R.string.str_avg_price_desc
                } else {
                    R.string.str_avg_rent_desc
                }
            }
            // The listener receives the drawable id, the title string id and the description
            // string id, in that order.
            listener(mImage, mTitle, mDesc)

        }) {


        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(dimensionResource(id = R.dimen._12sdp),
                dimensionResource(id = R.dimen._14sdp))) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
            )
            Column(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen._10sdp)), verticalArrangement = Arrangement.Bottom) {

                Row {
                    Text(

                        text = titleRes,
                        style = TextStyle(color = colorResource(id = R.color.text_color_29),
                            fontFamily = Typography.EMPG_FONT,
                            fontWeight = FontWeight.W600,
                            fontSize = dimensionResource(id = R.dimen._10ssp).value.sp)
                    )

                    androidx.compose.foundation.Image(
                        painter = painterResource(id = R.drawable.avergae_view_more),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen._5sdp))
                    )

                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen._3sdp)),
                ) {


                    // An empty bankCode means no currency prefix is drawn, and the value then gets
                    // no start padding.
                    if (bankCode.isNotEmpty()){

                        Text(

                            text = bankCode,
                            style = TextStyle(fontWeight = FontWeight.W400,
                                fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                                color = Color.Black,
                                fontFamily = Typography.EMPG_FONT),
                        )

                    }

                    // A null value is shown as "0".
                    val value=value ?: "0"
                    Text(
                        text = value,

                        style = TextStyle(fontWeight = FontWeight.W700,
                            fontSize = dimensionResource(id = R.dimen._14ssp).value.sp,
                            color = Color.Black,
                            fontFamily = Typography.EMPG_FONT),
                        modifier = Modifier.padding(start = if(bankCode.isNotEmpty()) dimensionResource(id = R.dimen._3sdp) else 0.dp),
                    )

                    // The sign is removed from the text and shown through the arrow instead. For
                    // example, -12.0 becomes "12.0%" with the down arrow and
                    // price_index_graph_color_4, while 12.0 shows "12.0%" with the up arrow and
                    // price_index_graph_color_3.
                    val percent=percentageVal.toString().replace("-","")
                    // Only price-change boxes show the percentage part.
                    if(isPriceChange && percent.trim().isNotEmpty() && percent !="0"){

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(start = dimensionResource(id = R.dimen._5sdp))
                        ) {
                            val pointer=if(percentageVal<0) R.drawable.ic_arrow_down_19 else R.drawable.ic_arrow_up_19
                            val color= colorResource(if(percentageVal<0) R.color.price_index_graph_color_4 else R.color.price_index_graph_color_3)

                            Text(
                                text = "${percent}%",
                                style = TextStyle(
                                    color = color,
                                    fontFamily = Typography.EMPG_FONT,
                                    fontWeight = FontWeight.W400,
                                    fontSize = dimensionResource(id = R.dimen._10ssp).value.sp),
                            )

                            Image(
                                painter = painterResource(id = pointer),
                                contentDescription = null,
                                modifier = Modifier.size(dimensionResource(id = R.dimen._14sdp)),
                            )
                        }
                    }
                }
            }
        }
    }

}

/**
 * Renders a header and an average-price box with a graph from a GetPriceTrends value. A null
 * trends renders nothing because the run block is skipped.
 */
@Composable
fun PriceTrendsParentItemsComposables(
    trends:GetPriceTrends?,
    modifier: Modifier,
    iconColor:Long,
    graphColor:Int,
    title:String,
    keyNotes:String,
    onContactListener:(icon:Int, title:Int, desc:Int) -> Unit,
    isSale:Boolean,
) {
    trends?.run {
        // Builds a year span: the previous year followed by " - ", then the current year, with
        // either part left out when its year is 0.
        var year = ""
        val prevYear = trends.transaction_count2?.year
        val currentYr = trends.transaction_count1?.year
        if (0 != prevYear) {
            year += "$prevYear - "
        }
        if (0 != currentYr) {
            year += currentYr
        }

        var diff = ""

        // A null count is treated as 0, which leaves diff empty. A positive count gives "Increased
        // N times", and a negative one gives the decreased text with the count as it is.
        val priceChangeCount = trends.price_change_count ?: 0
        if (priceChangeCount > 0) {
            diff = "Increased $priceChangeCount times"
        } else if (priceChangeCount < 0) {
            diff = "Decreased $priceChangeCount times"
        }

        // Compose cannot catch exceptions thrown while composing, so the header and the parent
        // view are drawn without a try block.
        val avgPriceSqft = trends.averagePriceSqft

        // Joins the year span with the average price per square foot for the header's bottom line.
        val bottomText = "$year transaction price average ${avgPriceSqft}sq.ft"
        PriceTrendsDetailRevisionHeaderCompose(
            title = title,
            keyNotes = keyNotes,
            counts = diff,
            bottomText = bottomText,
            modifier = modifier,
            onContactListener
        )

        // Calls the Double extension on the average price per square foot, which shows that amount
        // in a stats box and then in the industry graph.
        avgPriceSqft.PriceTrendsParentView(
            modifier, graphColor, title, iconColor,
            onContactListener
        )
    }
}

/**
 * Picks the sale or rental icon depending on whether title equals "Average price", ignoring case.
 * Shows the receiver amount with "AED" appended in a stats box that is fixed to sale wording and
 * index descriptions, then draws PriceTrendsIndustryGraph with the same amount.
 */
@Composable
private fun Double.PriceTrendsParentView(
    modifier: Modifier,
    graphColor: Int,
    title: String,
    iconColor: Long,
    onContactListener: (icon: Int, title: Int, desc: Int) -> Unit
) {
    val bankIcon = if (title.equals(
            "Average price", ignoreCase = true
        )
    ) R.drawable.ic_av_price_v3 else R.drawable.ic_av_rental_v3

    PriceTrendsStatsView(
        Color(iconColor), bankIcon,
        title, "$this AED",
        modifier,
        isIndex = true,
        bankCode = "",
        listener = onContactListener,
        isSale = true
    )

     PriceTrendsIndustryGraph(
         graphColor,
         title,
         this, modifier
     )

}


/**
 * Two tiles side by side, in a 4:5 width ratio. A title of "Price per sq.ft" in any case switches
 * the shared background color, and switches the first tile's icon and label to the per-area
 * variants; other titles get the bed-and-bath variants. The second tile always shows the listing
 * price label with usp.
 */
@Composable
fun PriceTrendDetailsView(
    title:String,
    value:String,
    usp:String,
    modifier:Modifier

){
    // This one comparison drives both tiles' background, so both tiles always share a color.
    val color=if(title.equals("Price per sq.ft",ignoreCase = true))
        colorResource(id = R.color.price_bg_color) else colorResource(id = R.color.white)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(top = dimensionResource(id = R.dimen._10sdp)),
    ) {
        Box(
            modifier = modifier
                .weight(4F)
                .background(
                    color = color,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._3sdp))
                )
        ) {
            Image(
                painter = painterResource(id = if(title.equals("Price per sq.ft",ignoreCase = true))
                    R.drawable.ic_price_sq_3 else R.drawable.bed_bath_3),
                contentDescription = "contentDescription",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = dimensionResource(id = R.dimen._6sdp)),

            )
            Column(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen._16sdp))) {
                Text(
                    text = stringResource(id = if(title.equals("Price per sq.ft",ignoreCase = true))
                        R.string.price_square else R.string.bed_bath),
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen._10sdp)),
                    style = TextStyle(
                        fontFamily = Typography.EMPG_FONT,
                        fontWeight = FontWeight.W500,
                        color = colorResource(id = R.color.text_color_29),
                        fontSize = dimensionResource(id = R.dimen._11ssp).value.sp,
                        letterSpacing = _2ssp.value.sp
                    ),
                )
                Text(
                    text = value,

                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen._10sdp),
                        top = dimensionResource(id = R.dimen._4sdp)),
                    style = TextStyle(
                        fontFamily = Typography.EMPG_FONT,
                        fontWeight = FontWeight.W400,
                        color = colorResource(id = R.color.text_color_7),
                        fontSize = dimensionResource(id = R.dimen._11ssp).value.sp,
                        letterSpacing = _2ssp.value.sp
                    ),
                )
            }
        }
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._5sdp)))
        Box(
            modifier = modifier
                .weight(5f)
                .background(
                    color = color,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._3sdp))
                )
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_rs_3),
                contentDescription = "contentDescription",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = dimensionResource(id = R.dimen._6sdp)),

                )


            Column(modifier = Modifier.padding(vertical =  dimensionResource(id = R.dimen._16sdp))) {

                Text(
                    text = stringResource(id = R.string.price_listing),
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen._10sdp)),
                    style = TextStyle(
                        fontFamily = Typography.EMPG_FONT,
                        fontWeight = FontWeight.W500,
                        color = colorResource(id = R.color.text_color_29),
                        fontSize = dimensionResource(id = R.dimen._11ssp).value.sp,
                        letterSpacing = _2ssp.value.sp
                    ),
                )

                Text(
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen._10sdp),
                        top = dimensionResource(id = R.dimen._4sdp)),
                    text = usp,
                    style = TextStyle(
                        fontFamily = Typography.EMPG_FONT,
                        fontWeight = FontWeight.W400,
                        color = colorResource(id = R.color.text_color_7),
                        fontSize = dimensionResource(id = R.dimen._11ssp).value.sp,
                        letterSpacing = _2ssp.value.sp
                    ),
                )
            }
        }
    }
}

/**
 * A single header row of four texts with width weights 3:2:2:3; only the last one uses the heavier
 * W600 weight.
 */
@Composable
fun TransactionHeaderComposable(
    propertyType:String,
    numberOfProperty:String,
    rate:String,
    deal:String,
    modifier:Modifier

){
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen._10sdp),
                bottom = dimensionResource(id = R.dimen._10sdp))
    ) {

        Text(modifier = modifier.weight(3.0f),
            text =propertyType,
            style = TextStyle(
                fontFamily = Typography.EMPG_FONT,
                fontWeight = FontWeight.W400,
                color = colorResource(id = R.color.text_color_30),
                fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                letterSpacing = _2ssp.value.sp
            ))

        Text(
            modifier = modifier.weight(2.0f),
            text = numberOfProperty,
            style = TextStyle(
                fontFamily = Typography.EMPG_FONT,
                fontWeight = FontWeight.W400,
                color = colorResource(id = R.color.text_color_30),
                fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                letterSpacing = _2ssp.value.sp
            ))

        Text(
            modifier = modifier.weight(2.0f),
            text = rate,
            style = TextStyle(
                fontFamily = Typography.EMPG_FONT,
                fontWeight = FontWeight.W400,
                color = colorResource(id = R.color.text_color_30),
                fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                letterSpacing = _2ssp.value.sp
            ))

        Text(
            modifier = modifier.weight(3.0f),
            text = deal,
            style = TextStyle(
                fontFamily = Typography.EMPG_FONT,
                fontWeight = FontWeight.W600,
                color = colorResource(id = R.color.text_color_30),
                fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                letterSpacing = _2ssp.value.sp
            ))

    }
}

/**
 * Sets the content of a ComposeView to a card with a heading, an average stats box and a benchmark
 * graph built from a list of graph items.
 */
@SuppressLint("SuspiciousIndentation")
fun addComposeToCustomerProfile(
    view: ComposeView,
    data: List<MobileLocalityCommercialPriceGraph>?,
    iconColor:String?="#604BE3",
) {
    // Precondition: data must be non-null with a first item whose tabName is non-null. Otherwise
    // get(0) or the !! below throws before any content is set.
    val bankIcon =data?.get(0)?.tabName

    // The label and the value below both switch on whether the first item's tabName equals
    // "Average price", ignoring case.
    val avgText=if (bankIcon!!.equals(
            "Average price", ignoreCase = true
        )
    ) "AVG Rent $ per Month" else "AVG Price $ per SQ. FT"

    val value=if (bankIcon.equals(
            "Average price", ignoreCase = true
        )
    )data!![0].avgPriceSale else data!![0].avgPriceRent


    // Only values read before this call are captured; the list itself is passed on to
    // PriceTrendsBenchMark as is.
    view.setContent {
        CardItemHolder(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._15sdp))
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._12sdp)),
            shape = RoundedCornerShape(PADDING_BACKGROUND_RADIUS + 4.dp),
            padding = _0sdp) {

            Column (modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._15sdp))){

                Text(modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen._5sdp)),
                    text = bankIcon,
                    style = TextStyle(fontFamily = Typography.EMPG_FONT,
                        fontWeight = FontWeight.W700,
                        fontSize = dimensionResource(id = R.dimen._12ssp).value.sp,
                        ),
                    color = colorResource(
                        id = R.color.text_color_7
                    ),)



                // iconColor is parsed with toColorInt, which throws for a string it cannot parse;
                // a null iconColor falls back to the default string. The same parse is repeated
                // for the benchmark graph color.
                PriceTrendsStatsView(color =Color(if (iconColor!=null)iconColor.toColorInt().toLong()
                else "#604BE3".toColorInt().toLong()),
                    iconRes = R.drawable.ic_av_price_v3,
                    titleRes = avgText, value = value,
                    modifier = Modifier
                        .padding()
                        .fillMaxWidth()

                        ,
                    isIndex = true,
                    bankCode = "",
                    listener = { icon : Int, title : Int, desc : Int -> },
                    isSale = true)

                // Gets the full list together with the same title and value as the stats box.
                PriceTrendsBenchMark(graphColor =if (iconColor!=null)iconColor.toColorInt().toLong()
                else "#604BE3".toColorInt().toLong(), title = bankIcon, average = value, modifier = Modifier
                    .padding()
                    .fillMaxWidth(),
                    list = data)



            }

        }
    }
}

/**
 * Design previews of PriceTrendsParentItemsComposables across several device profiles, using
 * zeroed sample data and a no-op listener.
 */
@androidx.compose.ui.tooling.preview.Preview( name = "Foldables",device = Devices.PIXEL_FOLD,apiLevel = 29)
@androidx.compose.ui.tooling.preview.Preview(name = "Pixel 3a", device = Devices.PIXEL_3A, apiLevel = 26)
@androidx.compose.ui.tooling.preview.Preview(name = "Tablet",device = Devices.TABLET,apiLevel = 29)
@androidx.compose.ui.tooling.preview.Preview("Pixel 4", device = Devices.PIXEL_4, apiLevel = 27)
@androidx.compose.ui.tooling.preview.Preview("Pixel 5", device = Devices.PIXEL_5, apiLevel = 31)
@androidx.compose.ui.tooling.preview.Preview("Pixel 6", device = Devices.PIXEL_6, apiLevel = 33)
@Composable
private fun PriceTrendsStatsViewPreview() {

    PriceTrendsParentItemsComposables(


        trends= GetPriceTrends(average_price =0.0,
        prev_average_price =0.0,
            averagePriceSqft =0.0,
        price_change_count = 1,
        price_change_percentage ="0.0",
        transaction_count1 = GetTransactionCount1(0,0,0),
        transaction_count2 =GetTransactionCount2(0,0,0)),
        modifier = Modifier,
        iconColor = "#80FF0000".toColorInt().toLong(),

        graphColor =Color.Black.toArgb(),
        onContactListener ={ _, _, _ -> },
         title = "Price Trends",
        keyNotes = "",
        isSale = true,
    )

}

/**
 * Shows the average box, the duration chips and the price-change box. The values for both boxes
 * are computed during this composition from the price index data for the current tab and chip,
 * written into saveable state, and then formatted as plain, abbreviated or worded amounts.
 */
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
    // Saved state for the two boxes. It starts at zero with empty titles until the calculations
    // below write to it during this same composition.
    val averagePriceState = rememberSaveable { mutableStateOf(0.0) }
    val priceChangeState = rememberSaveable { mutableStateOf(0.0) }
    val pricePercentageState = rememberSaveable { mutableStateOf(0.0) }
    val averagePriceTitle = rememberSaveable { mutableStateOf("") }
    val priceChangeTitle = rememberSaveable { mutableStateOf("") }

    // Callback for setCalculatedData; each null argument leaves its state untouched. It also
    // writes priceChangeState, which onStatesChangePrice overwrites right afterwards, so only the
    // average and its title survive from this path.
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

    // Callback for setInnerCalculatedValues2, which supplies the current-minus-past difference,
    // the whole-number percentage and the change title.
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

    // Receives the drawable id, title id and description id from PriceTrendsStatsView under the
    // names tab, resId and index. Only the title id is resolved to text before everything is
    // forwarded to the listener.
    val statsViewListener: (Int, Int, Int) -> Unit = { tab: Int, resId: Int, index: Int ->
        val title = context.getString(resId)
        listener?.statsViewListener(tab, title, index)
    }

    // Both calculations run directly during composition and write saveable state.
    // setInnerCalculatedValues2 runs second, so its difference is what priceChangeState finally
    // holds. In that call, selectedChip goes to trendsType and selectedTab goes to
    // selectedRangeForTrends.
    priceTrendsDataModel?.priceIndexData?.let { trends ->
        setCalculatedData(
            context,
            trends,
            selectedTab.value,
            currentPropertyArea,
            onStatesChangeAverage,
            isSale
        )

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
        // Currency title in the preferred language, used as the prefix of both values; it is empty
        // when no currency unit is found.
        var bankCode = currencyInfo?.getCurrencyTitle(
            Configuration.getLanguageEnum(viewModel.preferenceHandler)
        ) ?: ""
        // Values below 100000 are shown as plain numbers, larger ones as formatted prices
        val averagePrice = if (averagePriceState.value < 100000) {
            // For example, 45600.0 becomes "46k" and 99999.0 becomes "100k", because
            // trendsFormatValue abbreviates anything from 1000 upwards.
            trendsFormatValue(averagePriceState.value.toLong())
        } else {
            getPriceText(averagePriceState.value, viewModel, currencyInfo)
        }
        // Index values carry no currency, so the prefix is cleared for both boxes on the index
        // tab. This happens after the average was formatted, which still used currencyInfo.
        if (selectedTab.value == PriceTrendsEnum.TRENDS_INDEX.index) {
            bankCode = ""
        }
        // The difference can be negative, and negative values always take this branch. -45600
        // yields "-45,600" because the logarithm inside trendsFormatValue is not a number for
        // negatives, while +45600 yields "46k".
        val priceChange = if (priceChangeState.value < 100000) {
            trendsFormatValue(priceChangeState.value.toLong())
        } else {
            getPriceText(priceChangeState.value, viewModel, currencyInfo)

        }
        PriceTrendsStatsView(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._15sdp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen._10sdp))),
            color = Colors.LIGHT_BLUE,
            iconRes = R.drawable.ic_avg_price_v3,
            titleRes = averagePriceTitle.value,
            value = averagePrice,
            isIndex = selectedTab.value == PriceTrendsEnum.TRENDS_INDEX.index,
            bankCode = bankCode,
            listener = statsViewListener,
            isSale = isSale
        )

        // Chip positions from getDurationChips become selectedChip values, which the chart and the
        // change calculation compare with the duration index values.
        HorizontalChipsGroup(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen._11sdp)),
            chips = getDurationChips(),
            selectedChip = selectedChip,
            onSelectedChip = onSelectedChip
        )
        // The price-change box is the only one with a border and the signed percentage;
        // percentageVal comes from the whole-number percentage computed in
        // setInnerCalculatedValues2.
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
            color = Colors.WHITE_1,
            iconRes = R.drawable.ic_price_change_v3,
            titleRes = priceChangeTitle.value,
            value = priceChange,
            isPriceChange = true,
            isIndex = selectedTab.value == PriceTrendsEnum.TRENDS_INDEX.index,
            percentageVal = pricePercentageState.value,
            bankCode = bankCode,
            listener = statsViewListener,
            isSale = isSale
        )

    }
}

/**
 * Scrollable tabs with the custom sliding indicator, where selection is by title. A selectedTab
 * that is null or not in tabs gives index -1, which CustomTabIndicatorRow cannot look up.
 */
@Composable
fun TabsRowLayout(
    tabs: List<String>,
    selectedTab: String?,
    onTabSelected: (String) -> Unit,
) {
    val selectedTabIndex = tabs.indexOf(selectedTab)
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.padding(top = dimensionResource(R.dimen._22sdp)),
        indicator = { tabPositions ->
            CustomTabIndicatorRow(
                tabPositions,
                tabs.indexOf(selectedTab)
            )
        }
    ) {
        // Each tab's click lambda is remembered per callback and title, so recompositions reuse
        // the same instance while neither changes.
        tabs.forEachIndexed { index, tabContent ->
            Tab(
                selected = tabContent == selectedTab,
                onClick = remember(onTabSelected, tabContent) {
                    { onTabSelected(tabContent) }
                },
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen._10sdp)).fillMaxWidth(),
            ) {
                Text(text = tabContent)
            }
        }

    }
}

/**
 * Configures the chart once per setup pass: interaction, three markers, an invisible legend, the
 * axes and fonts. It then hands the markers to onMarkersReady. It sets no data; populateChartData
 * supplies the entries afterwards.
 */
private fun drawLineChart(
    context: Context, chart: LineChart, base: DetailActivityViewModelBase?,
    onMarkersReady: (MarkerViewRevision2, MarkerViewRevision2, MyMarkerView) -> Unit, model: PropertySearchQueryModel?
) {
    // Without a view model there is no currency unit, and the markers get an empty bank code.
    val unitInfo = if (base != null) {
        getSelectedCurrencyUnit(model, base)

    } else {
        null
    }
    // A selected currency unit is only found when base is present
    val selectedCurrencyUnit = unitInfo?.getCurrencyTitle(
        Configuration.getLanguageEnum(base!!.preferenceHandler)
    ) ?: ""

    // Touch, drag and highlight-per-drag are on so a finger drag moves the highlight and its
    // markers. Scaling and pinch zoom are off, so the visible range changes only through new data.
    chart.description.setEnabled(false)
    chart.setTouchEnabled(true)
    chart.setDragDecelerationFrictionCoef(0.05f)
    chart.setClipValuesToContent(true)
    chart.setDragEnabled(true)
    chart.setScaleEnabled(false)
    chart.setDrawGridBackground(false)
    chart.setHighlightPerDragEnabled(true)
    chart.setPinchZoom(false)
    chart.setBackgroundColor(android.graphics.Color.WHITE)
    base?.currencyRepository?.getCurrencyUnit()

    // Two value markers share one layout: mv is attached as the data set 1 marker and mv2 as the
    // data set 2 marker, plus a date marker for the x axis. Each marker needs setChartView so it
    // can position itself against this chart.
    val mv = MarkerViewRevision2(context, R.layout.graph_marker_view)
    val mv2 = MarkerViewRevision2(context, R.layout.graph_marker_view)
    val markerV = MyMarkerView(context, R.layout.date_marker_view)
    mv2.setBankCode(selectedCurrencyUnit)
    mv.setBankCode(selectedCurrencyUnit)
    base?.currencyRepository?.let { currencyRepository ->
        mv2.setCurrencyRepo(currencyRepository)
        mv.setCurrencyRepo(currencyRepository)
    }
    mv.setChartView(chart)
    mv2.setChartView(chart)
    markerV.setChartView(chart)
    chart.setDataSet1Marker(mv)
    chart.setDataSet2Marker(mv2)
    chart.setXAxisMarker(markerV)

    // The legend is made invisible rather than disabled: empty form, zero text size and color 0,
    // which is fully transparent.
    val l = chart.legend;
    l.setForm(Legend.LegendForm.EMPTY);
    l.setTextSize(0F);
    l.setTextColor(0);
    l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    l.setDrawInside(false);

    // X labels sit at the bottom with no grid or axis line; granularity is enabled here, and
    // setGranulatiry supplies the step later.
    val xAxis = chart.xAxis;
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

    xAxis.setTextSize(12F);
    xAxis.setGranularityEnabled(true);
    xAxis.setTextColor(getColorValue(context, R.color.text_color_38));
    xAxis.setDrawGridLines(false);
    xAxis.setDrawAxisLine(false);
    xAxis.setAxisLineColor(0);
    xAxis.setSpaceMin(1F);

    // Six left-axis labels drawn outside the chart, with horizontal grid lines in the outline
    // color. The right axis is off, so only the left scale is shown.
    val leftAxis = chart.axisLeft;
    leftAxis.setTextSize(11.5F);
    leftAxis.setTextColor(getColorValue(context, R.color.text_color_38));

    leftAxis.setAxisLineColor(0);
    leftAxis.setSpaceMin(4F)
    leftAxis.setLabelCount(6);

    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    leftAxis.setDrawGridLines(true);
    leftAxis.setGridColor(getColorValue(context, R.color.color_outline_oval))
    leftAxis.setGranularityEnabled(true);

    chart.axisRight.setEnabled(false);
    // The font is applied to both axes only when the resource resolves; otherwise the default
    // typeface stays.
    ResourcesCompat.getFont(context, R.font.empg_regular)?.let { font ->
        xAxis.setTypeface(font)
        leftAxis.setTypeface(font)
    }

    // Called last, so the receiver gets markers that are already configured and attached. In
    // LineChartView this fills the marker locals used by the following populateChartData call.
    onMarkersReady(
        mv, mv2, markerV
    )
}

@Suppress("DEPRECATION")
private fun getColorValue(context: Context, colorResId: Int): Int {
    // From API 23 the theme-aware overload is used; older versions fall back to the deprecated one
    // without a theme.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        context.resources.getColor(colorResId, context.theme)
    } else {
        context.resources.getColor(colorResId)
    }
}

/**
 * Returns the ad's area converted from the repository's default unit into selectedUnit (or the
 * default selected unit), with delimiters and the unit label. It returns an empty string when
 * there is no view model, ad info or default unit, or when the converted area is empty or "0".
 */
private fun getAreaValue(
    base: DetailActivityViewModelBase?,
    selectedUnit: AreaUnitInfo?
): String {

    var areaText = ""
    base?.getAdInfo()?.let { adInfo ->

        val areaRepository = base.areaRepository
        val defaultUnitInfo = base.areaRepository?.getStratDefaultAreaUnit()

        defaultUnitInfo?.let {


            val decimalPlacesInArea =
                base.getDecimalPlacesInArea()

            val areaUnitInfo =
                selectedUnit ?: base.areaRepository?.defaultSelectedAreaUnit
            val area =
                ConversionUtils.getConvertedArea(
                    defaultUnitInfo,
                    areaUnitInfo,
                    adInfo.getArea(),
                    decimalPlacesInArea,
                )

            // An area of "0" is treated like a missing one, so the card title and tab text then
            // carry no area.
            if (!area.isNullOrEmpty() && area != "0") {
                val areaV = StringUtils.getDelimeterString(area)
                // The label follows the same choice as the conversion: the given unit when
                // present, otherwise the repository's own unit.
                val selectedAreaUnit = if (selectedUnit != null) {
                    areaRepository?.getAreaUnit(selectedUnit)
                } else {
                    areaRepository?.getAreaUnit()
                }
                val areaString =
                    "$areaV $selectedAreaUnit"
                areaText = areaString
            }
        }
    }
    return areaText
}

/**
 * The list order defines the chip positions, which are compared with the *.index values of these
 * enums elsewhere, so reordering here changes what each selectedChip value means. The Boolean in
 * each pair is always false.
 */
fun getDurationChips(): ArrayList<Pair<PriceTrendsEnum, Boolean>> {
    return arrayListOf(
        Pair(PriceTrendsEnum.MAX_RANGE, false),
        Pair(PriceTrendsEnum.TWO_YEAR, false),
        Pair(PriceTrendsEnum.ONE_YEAR, false),
        Pair(PriceTrendsEnum.SIX_MONTHS, false),
        Pair(PriceTrendsEnum.THREE_MONTHS, false),
    )
}

/**
 * Percentage change rounded to two decimals through Utils. For example, current 110 and original
 * 100 give 10.0. Either input being zero returns 0.0 instead of dividing.
 */
private fun getPercentageIncreaseValue(currentValue: Double, originalValue: Double): Double {
    return if (currentValue != 0.0 && originalValue != 0.0) {
        Utils.getDoubleWithDecimalPlace((currentValue - originalValue) / originalValue * 100, 2).toDouble()
    } else {
        0.0
    }
}

/**
 * Formats the current time minus one calendar month in the default locale. With "MMMM yyyy" this
 * gives the full month name and year of last month.
 */
private fun getPreviousMonthDate(format: String): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, -1)
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(calendar.time)
}

private fun getPriceIndices(
    context: Context, chart: LineChart, base: DetailActivityViewModelBase?,
    onMarkersReady: (MarkerViewRevision2, MarkerViewRevision2, MyMarkerView) -> Unit, model: PropertySearchQueryModel?
) {
    // The boolean resource decides per build whether the chart is set up at all; when it is false,
    // no markers are created.
    if (context.resources.getBoolean(R.bool.is_required_price_index)) {
        populateData(context, chart, base, onMarkersReady, model)
    }
}

/**
 * Converts the price into the selected currency. Currencies other than the default get the
 * abbreviated form from trendsFormatValue, while the default currency gets the repository's worded
 * form without a unit, trimmed. A null result becomes "".
 */
private fun getPriceText(price: Double, base: DetailActivityViewModelBase, info: CurrencyInfo?): String {
    val priceValue = getPriceValueText(price, info)
    val bankCode = info?.getBankCode()
    val priceText = if ((bankCode ?: "") != Configuration.DEFAULT_CURRENCY_CODE) {
        trendsFormatValue(priceValue.toLong())
    } else {
        base.currencyRepository?.convertPriceDigitToNameWithoutUnit(priceValue.toFloat())?.trim()
    }
    return priceText ?: ""
}

/**
 * Builds chart entries from the first count index values for the given tab, converted into the
 * selected currency and placed on a local-time axis. It then either updates the existing data set
 * or creates and styles a new one, and finally sets the axis step and animates.
 */
private fun populateChartData(
    context: Context,
    chart: LineChart,
    count: Int,
    trendType: Int,
    period: Int,
    dataModel: PriceTrendsViewHolderRevision2.PriceTrendsDataModel,
    base: DetailActivityViewModelBase?,
    markerViewRevision: MarkerViewRevision2?,
    markerViewRevisionForViewHolder: MarkerViewRevision2?,
    markerViewRevisionVProperty: MyMarkerView?
) {
    // Any exception is caught and printed, so a failure leaves the chart showing its previous
    // data.
    try {
        var currencyInfo: CurrencyInfo? = null

        if (base != null) {
            currencyInfo =
                getSelectedCurrencyUnit(dataModel.propertySearchQueryModel, base)
        }

        // Currency title in the preferred language; it is appended, with a space on each side, to
        // the marker texts on the price tabs.
        val currencyInfoUnitBankCode = currencyInfo?.getCurrencyTitle(
            Configuration.getLanguageEnum(
                base?.preferenceHandler
            )
        )
            ?: ""


        // Two or fewer values draw nothing, which also means setGranulatiry always gets at least
        // three entries.
        val maxRange = dataModel.priceIndexData?.indexValues?.size ?: 0
        if (maxRange <= 2) {
            return
        }

        val values = ArrayList<Entry>()

        // For example, count 13 with 40 values plots indices 0 to 12 in list order; a count larger
        // than the list, as with MAX_RANGE, plots every value.
        val rangeMinimum = minOf(count, dataModel.priceIndexData?.indexValues?.size ?: 0)
        // Declared outside the loop, so if trendType matches none of the three tabs, every entry
        // gets 0.0.
        var value = 0.0
        for (i in 0 until rangeMinimum) {

            val item = dataModel.priceIndexData?.indexValues?.get(i)


            base?.currencyRepository?.getCurrencyUnit()
            // Price tab: avgPrice is converted from the default to the selected currency unit with
            // 0 decimals and then rounded to a whole number.
            if (trendType == TRENDS_PRICE.index) {
                val convertedFrom = base?.currencyRepository?.defaultCurrencyUnit
                val convertedTo = base?.currencyRepository?.selectedCurrencyUnit
                val currentValue =
                    ConversionUtils.getConvertedPrice(convertedFrom, convertedTo, item?.avgPrice, 0)
                value = round(currentValue.toDouble())

                markerViewRevisionForViewHolder?.setAdditionalText(" $currencyInfoUnitBankCode ")
                markerViewRevisionVProperty?.setAdditionalText(" $currencyInfoUnitBankCode ")
            } else if (trendType == TRENDS_SQUARE_FEET.index) {
                val convertedFrom = base?.currencyRepository?.defaultCurrencyUnit
                val convertedTo = base?.currencyRepository?.selectedCurrencyUnit

                val currentValue =
                    ConversionUtils.getConvertedPrice(
                        convertedFrom,
                        convertedTo,
                        item?.avgPricePerSqft,
                        0
                    )
                value = round(currentValue.toDouble())

                markerViewRevisionForViewHolder?.setAdditionalText(" $currencyInfoUnitBankCode ")
                markerViewRevisionVProperty?.setAdditionalText(" $currencyInfoUnitBankCode ")
            } else if (trendType == TRENDS_INDEX.index) {
                value = Utils.getDoubleWithDecimalPlace(item?.value, 2).toDouble()

                markerViewRevisionForViewHolder?.setBankCode("")
                markerViewRevisionVProperty?.setAdditionalText("")
                markerViewRevision?.setBankCode("")
            }

            // This conversion with the selected CurrencyInfo is applied after the branch, for
            // every tab including the index.
            val convertedValue = ConversionUtils.convertPrice(currencyInfo, value)

            // The x value is the parsed instant plus the default zone's raw offset. rawOffset
            // excludes daylight saving, so points are shifted by standard time only.
            val millis = DateUtils.convertStringTODate(
                item?.monthYear,
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
            )
            val timeZone = TimeZone.getDefault()
            values.add(
                Entry(
                    (millis.time + timeZone.rawOffset).toFloat(),
                    convertedValue.toFloat()
                )
            )
        }


        // Entries are sorted by x because the chart's line data expects ascending x values.
        values.sortBy { it.x }

        // When a data set already exists, only its values and mode are replaced and all styling
        // from the first build is kept.
        if (chart.data != null &&
            chart.data.dataSetCount > 0
        ) {
            val set1 = chart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            chart.data.notifyDataChanged()
            // Axis bounds are reset so setGranulatiry can set a fresh minimum for the new entries.
            chart.xAxis.resetAxisMinimum()
            chart.xAxis.resetAxisMaximum()
            setGranulatiry(chart, values, period)
            chart.notifyDataSetChanged()
            chart.animateXY(200, 200)
        } else {
            // The first build styles the line: a 2-pixel line, no point circles, a cubic curve at
            // intensity 0.2, a gradient fill and a highlight color.
            val set1: LineDataSet
            set1 = LineDataSet(values, "DataSet 1")


            val lTF = FontUtils.getLatoFont(context)
            if (lTF != null) {
                set1.valueTypeface = lTF
            }
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.color = context.resources.getColor(R.color.text_color_24)
            set1.lineWidth = 2f
            set1.setDrawCircles(false)

            set1.highLightColor =
                context.resources.getColor(R.color.price_index_graph_color_3)
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER

            set1.cubicIntensity = 0.2f

            set1.setDrawFilled(true)
            set1.fillDrawable =
                ContextCompat.getDrawable(context, R.drawable.bg_gradient_chart)
            set1.circleRadius = 4f
            set1.color = ContextCompat.getColor(context, R.color.text_color_24)

            set1.fillAlpha = 150
            set1.formLineWidth = 1f

            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f

            set1.setDrawHighlightIndicators(true)

            // create a data object with the data sets
            val data = LineData(set1)

            // Point value labels are hidden by making them transparent and zero-sized.
            data.setValueTextColor(android.graphics.Color.TRANSPARENT)
            data.setValueTextSize(0f)
            // clear removes any old content before the new data object is assigned.
            chart.clear()

            chart.data = data
            chart.xAxis.resetAxisMinimum()
            chart.xAxis.resetAxisMaximum()
            setGranulatiry(chart, values, period)
            chart.notifyDataSetChanged()
            chart.animateXY(200, 200)
        }
        Logger.d("CHART_", values)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Chooses the average label and price type for the tab. It then calls setValuesOnViews, which
 * reports the current-month price, the current-month percentage change and the label.
 * chartLineType receives the area text, which is placed into the average label on the price tab.
 */
private fun setCalculatedData(
    context: Context,
    trends: PriceTrends,
    trendType: Int, chartLineType: String,
    homeStatsCallBack: (Double, Double, String) -> Unit,
    isSale: Boolean
) {
    try {
        if (trendType == TRENDS_PRICE.index) {
            // On the price tab the label ends with last month's full name and year.
            val previousMonthDateStr: String =
                getPreviousMonthDate("MMMM yyyy")
            val priceText =
                context.getString(
                    if (isSale) R.string.str_avg_price_rev_3 else R.string.str_avg_rent_rev_3,
                    chartLineType
                ) + " " + previousMonthDateStr
            setValuesOnViews(
                PriceTypeEnum.PRICE_AVG,
                trends,
                homeStatsCallBack,
                priceText,
            )
        } else if (trendType == TRENDS_SQUARE_FEET.index) {
            val priceText =
                context.getString(if (isSale) R.string.str_avg_price_sq_ft else R.string.str_avg_rent_sq_ft)
            setValuesOnViews(
                PriceTypeEnum.PRICE_SQFT,
                trends,
                homeStatsCallBack,
                priceText,
            )
        } else if (trendType == TRENDS_INDEX.index) {
            val priceText =
                context.getString(R.string.str_current_index)
            setValuesOnViews(
                PriceTypeEnum.PRICE_INDEX,
                trends,
                homeStatsCallBack,
                priceText,
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Sets the x-axis label step and the left bound from the entries. It needs at least two entries;
 * populateChartData only calls it with three or more.
 */
private fun setGranulatiry(
    chart: LineChart,
    values: ArrayList<Entry>,
    period: Int
) {
    chart.xAxis.granularity = 2643827200f
    // The step is the gap between the first two points, so labels are never placed closer together
    // than neighbouring data points.
    chart.xAxis.granularity = values[1].x - values[0].x
    // Three- and six-month ranges center their labels between steps; longer ranges do not. Every
    // branch starts the axis at the first point.
    if (period == THREE_MONTHS.index) {
        chart.xAxis.setCenterAxisLabels(true)
        chart.xAxis.axisMinimum = values[0].x
    } else if (period == SIX_MONTHS.index) {
        chart.xAxis.setCenterAxisLabels(true)
        chart.xAxis.axisMinimum = values[0].x
    } else {
        chart.xAxis.setCenterAxisLabels(false)
        chart.xAxis.axisMinimum = values[0].x
    }
}

/**
 * Maps the selected tab (trendType) and chip (period) to a point count for populateChartData: all
 * values for MAX_RANGE, 25 for two years, 13 for one year, 7 for six months and 4 for three
 * months. Each count is one more than the number of months the chip names. Pairs not listed here
 * draw nothing new.
 */
private fun setInnerCalculatedValues(
    context: Context,
    chart: LineChart,
    base: DetailActivityViewModelBase?,
    dataModel: PriceTrendsViewHolderRevision2.PriceTrendsDataModel,
    trendType: Int,
    period: Int,
    markerViewRevision: MarkerViewRevision2?,
    markerViewRevisionForViewHolder: MarkerViewRevision2?,
    markerViewRevisionVProperty: MyMarkerView?

) {
    try {
        val maxRange = dataModel.priceIndexData?.indexValues?.size ?: 0
        // The index tab with the MAX_RANGE chip plots every available value.
        if (period == MAX_RANGE.index && trendType == TRENDS_INDEX.index) {
            populateChartData(
                context,
                chart,
                maxRange,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == ONE_YEAR.index && trendType == TRENDS_INDEX.index) {// 1 year
            populateChartData(
                context,
                chart,
                13,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == TWO_YEAR.index && trendType == TRENDS_INDEX.index) {
            populateChartData(
                context,
                chart,
                25,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == THREE_MONTHS.index && trendType == TRENDS_INDEX.index) {
            populateChartData(
                context,
                chart,
                4,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == SIX_MONTHS.index && trendType == TRENDS_INDEX.index) {
            populateChartData(
                context,
                chart,
                7,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == MAX_RANGE.index && trendType == TRENDS_SQUARE_FEET.index) {
            populateChartData(
                context,
                chart,
                maxRange,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == ONE_YEAR.index && trendType == TRENDS_SQUARE_FEET.index) {
            populateChartData(
                context,
                chart,
                13,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == TWO_YEAR.index && trendType == TRENDS_SQUARE_FEET.index) {
            populateChartData(
                context,
                chart,
                25,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == SIX_MONTHS.index && trendType == TRENDS_SQUARE_FEET.index) {
            populateChartData(
                context,
                chart,
                7,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == THREE_MONTHS.index && trendType == TRENDS_SQUARE_FEET.index) {
            populateChartData(
                context,
                chart,
                4,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == MAX_RANGE.index && trendType == TRENDS_PRICE.index) {
            populateChartData(
                context,
                chart,
                maxRange,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == ONE_YEAR.index && trendType == TRENDS_PRICE.index) {
            populateChartData(
                context,
                chart,
                13,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == TWO_YEAR.index && trendType == TRENDS_PRICE.index) {
            populateChartData(
                context,
                chart,
                25,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == SIX_MONTHS.index && trendType == TRENDS_PRICE.index) {
            populateChartData(
                context,
                chart,
                7,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        } else if (period == THREE_MONTHS.index && trendType == TRENDS_PRICE.index) {
            populateChartData(
                context,
                chart,
                4,
                trendType,
                period,
                dataModel,
                base,
                markerViewRevision,
                markerViewRevisionForViewHolder,
                markerViewRevisionVProperty
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Builds the price-change box: it picks a price type, a past duration and a title from the pair of
 * inputs, then reports current minus past, the percentage between them and the title. Here
 * trendsType receives the chip and selectedRangeForTrends receives the tab.
 */
private fun setInnerCalculatedValues2(
    context: Context,
    priceTrends: PriceTrends,
    trendsType: Int,
    selectedRangeForTrends: Int,
    markerLabel: String,
    isSale: Boolean,
    setMarkers: (input1: Double, input2: Double, input3: String) -> Unit
) {
    // Defaults used when no branch matches: index price, maximum duration, and the generic price
    // or rent change title. The MAX_RANGE index case keeps the first two defaults and only sets
    // its title.
    var priceType = PriceTrends.PriceTypeEnum.PRICE_INDEX
    var durationType = PriceTrends.DurationTypeEnum.DURATION_MAX
    var title =
        context.getString(if (isSale) R.string.str_price_psqft_change_max else R.string.str_rent_psqft_change_max)
    var priceChangeString =
        context.getString(if (isSale) R.string.str_price_change_v3 else R.string.str_rent_change_v3)
    var largeTitle = context.getString(if (isSale) R.string.str_price_change_2 else R.string.str_rent_change_2)

    // Every max-range title ends with markerLabel, which is the formatted month of the last index
    // value.
    if ((trendsType == PriceTrendsEnum.MAX_RANGE.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
        largeTitle = context.getString(R.string.str_price_index_change_max) + " " + markerLabel
    } else if ((trendsType == PriceTrendsEnum.ONE_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
        durationType = PriceTrends.DurationTypeEnum.DURATION_ONE_YEAR_AGO
        largeTitle = context.getString(R.string.str_index_change_v3) + " 1 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.TWO_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
        durationType = PriceTrends.DurationTypeEnum.DURATION_TWO_YEARS_AGO
        largeTitle = context.getString(R.string.str_index_change_v3) + " 2 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.THREE_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
        durationType = PriceTrends.DurationTypeEnum.DURATION_THREE_MONTHS
        largeTitle = context.getString(R.string.str_index_change_v3) + " 3 " + context.getString(R.string.short_month)
    } else if ((trendsType == PriceTrendsEnum.SIX_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
        durationType = PriceTrends.DurationTypeEnum.DURATION_SIX_MONTHS
        largeTitle = context.getString(R.string.str_index_change_v3) + " 6 " + context.getString(R.string.short_month)
    } else if ((trendsType == PriceTrendsEnum.MAX_RANGE.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_SQUARE_FEET.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_SQFT
        largeTitle =
            context.getString(if (isSale) R.string.str_price_psqft_change_max else R.string.str_rent_psqft_change_max) + " " + markerLabel
    } else if ((trendsType == PriceTrendsEnum.ONE_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_SQUARE_FEET.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_SQFT
        durationType = PriceTrends.DurationTypeEnum.DURATION_ONE_YEAR_AGO
        largeTitle = title + " 1 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.TWO_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_SQUARE_FEET.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_SQFT
        durationType = PriceTrends.DurationTypeEnum.DURATION_TWO_YEARS_AGO
        largeTitle = title + " 2 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.SIX_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_SQUARE_FEET.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_SQFT
        durationType = PriceTrends.DurationTypeEnum.DURATION_SIX_MONTHS
        largeTitle = title + " 6 " + context.getString(R.string.short_month)
    } else if ((trendsType == PriceTrendsEnum.THREE_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_SQUARE_FEET.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_SQFT
        durationType = PriceTrends.DurationTypeEnum.DURATION_THREE_MONTHS
        largeTitle = title + " 3 " + context.getString(R.string.short_month)
    }

    ///// below case is for price change

    else if ((trendsType == PriceTrendsEnum.MAX_RANGE.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_PRICE.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_AVG
        largeTitle =
            context.getString(if (isSale) R.string.str_price_change_max else R.string.str_rent_change_max) + " " + markerLabel
    } else if ((trendsType == PriceTrendsEnum.ONE_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_PRICE.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_AVG
        durationType = PriceTrends.DurationTypeEnum.DURATION_ONE_YEAR_AGO
        largeTitle = priceChangeString + " 1 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.TWO_YEAR.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_PRICE.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_AVG
        durationType = PriceTrends.DurationTypeEnum.DURATION_TWO_YEARS_AGO
        largeTitle = priceChangeString + " 2 " + context.getString(R.string.short_year)
    } else if ((trendsType == PriceTrendsEnum.SIX_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_PRICE.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_AVG
        durationType = PriceTrends.DurationTypeEnum.DURATION_SIX_MONTHS
        largeTitle = priceChangeString + " 6 " + context.getString(R.string.short_month)
    } else if ((trendsType == PriceTrendsEnum.THREE_MONTHS.index && selectedRangeForTrends == PriceTrendsEnum.TRENDS_PRICE.index)) {
        priceType = PriceTrends.PriceTypeEnum.PRICE_AVG
        durationType = PriceTrends.DurationTypeEnum.DURATION_THREE_MONTHS
        largeTitle = priceChangeString + " 3 " + context.getString(R.string.short_month)
    }

    // Both values come from getPrice with the same price type: the current month against the
    // chosen past duration.
    val statsValue1 = priceTrends.getPrice(priceType, PriceTrends.DurationTypeEnum.DURATION_CURRENT_MONTH)
    val statsValue2 = priceTrends.getPrice(priceType, durationType)
    // the percentage is truncated to a whole number
    val statsValue3 = getPercentageIncreaseValue(statsValue1, statsValue2).toLong().toDouble()
    // For example, 120 now against 100 one year ago reports 20.0, 20.0 and the one-year title; a
    // 12.75 percent change is reported as 12.0.
    setMarkers(Utils.getDoubleWithDecimalPlace(statsValue1 - statsValue2, 2).toDouble(), statsValue3, largeTitle)
}

/**
 * Runs the chart setup only when index data exists, the setup has not run since isLoaded was last
 * cleared, the property's location qualifies and the price index resource flag is on. After the
 * setup it sets isLoaded so that later update passes skip it.
 */
fun setLineChartValues(
    context: Context,
    lineChart: LineChart,
    viewModel: DetailActivityViewModelBase,
    trendsDataModel: PriceTrendsViewHolderRevision2.PriceTrendsDataModel,
    setMarkers: (MarkerViewRevision2, MarkerViewRevision2, MyMarkerView) -> Unit
) {
    // A true isLoaded skips both branches, so once the setup has run nothing here changes until
    // the card clears the flag again.
    if ((trendsDataModel.priceIndexData != null && trendsDataModel.isLoaded != true)) {
        // show price index
        if (showPriceIndexForProperty(viewModel)) {
            if (trendsDataModel.priceIndexData != null) {
                getPriceIndices(
                    context,
                    lineChart,
                    viewModel,
                    setMarkers,
                    trendsDataModel.propertySearchQueryModel
                )
                // Marks the setup as done even when the resource flag prevented getPriceIndices
                // from drawing anything.
                trendsDataModel.isLoaded = true
            } else {
                if (trendsDataModel.showLoader == true) {
                    trendsDataModel.isLoaded = true
                } else {
                    trendsDataModel.showLoader = false
                    trendsDataModel.isLoaded = false
                }
            }
        }
    } else if (trendsDataModel.priceIndexData == null && trendsDataModel.isLoaded != true) {
        if (trendsDataModel.showLoader == true) {
            trendsDataModel.isLoaded = true
        } else {
            trendsDataModel.isLoaded = false
            trendsDataModel.showLoader = false
        }
    }
}

/**
 * Reports the current-month value of priceType, the current-month percentage change and
 * markerLabel through setMarkers, in that order.
 */
private fun setValuesOnViews(
    priceType: PriceTrends.PriceTypeEnum,
    priceTrends: PriceTrends,
    setMarkers: (input1: Double, input2: Double, input3: String) -> Unit,
    markerLabel: String
) {
    val priceTrendDuration = PriceTrends.DurationTypeEnum.DURATION_CURRENT_MONTH
    setMarkers(
        priceTrends.getPrice(
            priceType,
            priceTrendDuration
        ),
        priceTrends.getPrice(PriceTrends.PriceTypeEnum.PRICE_CHANGE_ON_PERCENTAGE, priceTrendDuration),
        markerLabel
    )
}

/**
 * Installs the axis label formatters. Here trendsType receives the chip and selectedRangeForTrends
 * receives the tab. Both lambdas capture these values, so every update pass reinstalls them with
 * the latest selection.
 */
private fun setXAxisDateFormat(
    context: Context,
    trendsType: Int,
    selectedRangeForTrends: Int,
    lineChart: LineChart,
    viewModel: DetailActivityViewModelBase,
    currencyUnit: CurrencyInfo?
) {
    // MAX_RANGE, two-year and one-year chips label months with a two-digit year; the shorter
    // ranges show only the month name.
    lineChart.xAxis.setValueFormatter { value, axis ->
        val format =
            if ((trendsType == PriceTrendsEnum.MAX_RANGE.index || trendsType == PriceTrendsEnum.ONE_YEAR.index || trendsType == PriceTrendsEnum.TWO_YEAR.index)) {
                "MMM''yy"
            } else {
                "MMM"
            }
        // Thirty days (2,592,000,000 ms) are added to the x value before formatting, so the label
        // shows the month about thirty days after each point's time.
        val truncatedDate =
            TimeUnit.DAYS.toMillis(30) + TimeUnit.MILLISECONDS.toMillis(value.toLong())
        DateUtils.dateToDateStr(Date(truncatedDate), format)
    }
    // On the index tab labels are plain whole numbers. Otherwise, values below 100000 or in a
    // non-default currency are abbreviated, for example 85000 becomes "85k". Larger
    // default-currency values use the repository's worded form, with "Crore" shortened to "Cr"
    // ignoring case.
    lineChart.axisLeft.setValueFormatter { value, axis ->
        if ((selectedRangeForTrends == PriceTrendsEnum.TRENDS_INDEX.index)) {
            value.toLong().toString()
        } else {
            if (value < 100000 || (currencyUnit?.bankCode ?: "") != Configuration.DEFAULT_CURRENCY_CODE) {
                trendsFormatValue(value.toLong())
            } else {
                viewModel.currencyRepository
                    ?.convertPriceDigitToNameWithoutUnit(context, value)?.trim()
                    ?.replace("Crore", "Cr", true)
            }
        }
    }
}

/**
 * Returns false when the ad has no location breadcrumb ids. Otherwise it returns true as soon as
 * any piece of the split breadcrumb string is among the view model's location ids for price index
 * visibility, and false if none is.
 */
private fun showPriceIndexForProperty(viewModel: DetailActivityViewModelBase?): Boolean {
    val geographicalAreasForSinglePriceIndex = arrayListOf<String>()
    geographicalAreasForSinglePriceIndex.addAll(viewModel?.getLocationIdsForPriceIndexVisibility() ?: arrayListOf())
    val breadCrumbs =
        if (TextUtils.isEmpty(viewModel?.adInfo?.locationBreadCrumbIds)) {
            return false
        } else {
            viewModel?.adInfo?.locationBreadCrumbIds?.split("".toRegex())?.toTypedArray()
        }
    breadCrumbs?.forEach { areaID ->
        if (geographicalAreasForSinglePriceIndex.toArray().contains(areaID)) {
            return true
        }
    }
    return false
}

/**
 * Abbreviates with a suffix per power of a thousand, after dropping any fraction. For example,
 * 45600: log10 is about 4.66, tenPower is 4 and tenPower3 is 1, so 45.6 is formatted as "46" and
 * gets 'k'. Values under 1000 are grouped instead, for example 950 stays "950". For 0,
 * floor(log10) is negative infinity, so it falls through to "0".
 */
fun trendsFormatValue(number: Number): String {
    val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val longValue = number.toLong()
    val value = longValue.toDouble()
    val tenPower = floor(log10(value)).toInt()
    val tenPower3 = tenPower / 3
    when {
        // The size check stops the suffix lookup at the last entry; a Long reaches at most
        // tenPower 18, which is suffix index 6.
        tenPower >= 3 && tenPower3 < suffix.size ->
            return DecimalFormat("#0").format(value / 10.0.pow((tenPower3 * 3).toDouble())) + suffix[tenPower3]
        else ->
            return DecimalFormat("#,##0").format(longValue)
    }
}

/**
 * Converts the amount into the given currency unit through ConversionUtils.
 */
private fun getPriceValueText(priceValue: Double, currencyUnit: CurrencyInfo?): Double {
    return ConversionUtils.convertPrice(currencyUnit, priceValue)
}

private fun getSelectedCurrencyUnit(
    propertySearchQueryModel: PropertySearchQueryModel? = null,
    viewModel: DetailActivityViewModelBase
): CurrencyInfo? {
    // The search model's currency wins; otherwise the repository's selected unit is used, which
    // may be null.
    return propertySearchQueryModel?.currencyInfo ?: viewModel.currencyRepository?.getSelectedCurrencyUnit()
}

private fun populateData(
    context: Context,
    lineChart: LineChart,
    viewModel: DetailActivityViewModelBase?,
    setMarkers: (MarkerViewRevision2, MarkerViewRevision2, MyMarkerView) -> Unit,
    propertySearchQueryModel: PropertySearchQueryModel?
) {
    // A direct pass-through to drawLineChart, which carries the marker callback to its end.
    drawLineChart(context, lineChart, viewModel, setMarkers, propertySearchQueryModel)
}

private fun setOnChartListener(chart: LineChart) {
    // On ACTION_DOWN a timer task lets the parent intercept touches again after 3 seconds. On
    // ACTION_UP the parent is released at once and a click is performed. Returning false leaves
    // the event to the chart's own touch handling.
    chart.setOnTouchListener { view, motionEvent ->
        val motionEventAction = motionEvent?.action
        if (motionEventAction == MotionEvent.ACTION_DOWN) {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    view?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }, 3000L)
        } else if (motionEventAction == MotionEvent.ACTION_UP) {
            view?.parent?.requestDisallowInterceptTouchEvent(false)
            view?.performClick()
        }
        false
    }
}
