/*
 * Builds the tools section of a listing detail screen with Jetpack Compose. It shows a row of at
 * most two equal-height cards (a home loan card for sale ads and a trends card when indexes
 * exist), and below it, for qualifying sale ads, a wide construction cost card.
 * ZameenToolsViewHolderRevision2 reads the view model's LiveData and ad info and picks a card, a
 * placeholder or nothing for each slot. It fills the loan and construction titles with amounts
 * formatted through getConvertedPrice, using a currency and bank code fixed on first composition.
 * Card clicks go to the supplied listener, and the helper composables only lay out what they are
 * given.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.ui.compose.Colors
import com.talrinia.common.compose.Gradients
import com.talrinia.common.compose.Typography
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils

/**
 * Wide card with a weighted row. The left side holds the icon, the title and a fixed link text,
 * and the right side holds a large illustration; the caller decides the outer size through
 * modifier.
 */
@Composable
fun ConstructionCostCalculatorView(modifier: Modifier, titleText: String, onClick: () -> Unit) {
    // One shape serves both background and clip, so the fill and the touch area share the same
    // rounded corners.
    val cornerRadius = RoundedCornerShape(dimensionResource(R.dimen._13sdp))

    // Clip sits after background and before clickable, so the press ripple is also cut to the
    // rounded shape.
    Box(
        modifier = modifier
            .background(Colors.LIGHT_GREEN, cornerRadius)
            .clip(cornerRadius)
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxWidth()
        ) {
            // Weights 0.6 and 0.4 split the row width 60:40. For example, 300dp of width gives
            // 180dp to the text side and 120dp to the illustration side.
            Column(
                modifier = Modifier
                    .weight(0.6f)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen._12sdp),
                        vertical = dimensionResource(id = R.dimen._20sdp)
                    )
            ) {
                Column {
                    Image(
                        painter = painterResource(id = R.drawable.ic_icon_construction_cont_top_icon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen._30sdp))
                    )

                    Text(
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen._25sdp)),
                        text = titleText,
                        style = TextStyle(
                            fontSize = dimensionResource(id = R.dimen._12ssp).value.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = Typography.EMPG_FONT
                        )
                    )
                }

                // The link label here is always the same resource, unlike the tool cards, which
                // take theirs as a parameter.
                CreateBottomButton(R.string.view_const_cost)
            }

            // The illustration is inset 28sdp top and bottom and fills whatever remains of its 40%
            // slot.
            Box(
                modifier = Modifier
                    .weight(0.4f)
                    .fillMaxSize()
                    .padding(vertical = dimensionResource(id = R.dimen._28sdp))
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_construction_calc_main_icon),
                    contentDescription = "top icon",
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

}

/**
 * The link row takes a string resource id and resolves it here, so callers pass R.string ids, not
 * text.
 */
@Composable
private fun CreateBottomButton(text: Int) {
    // fillMaxHeight together with BottomStart alignment pushes the link to the bottom of the
    // height the card is given. This keeps the links of side-by-side cards level when their texts
    // differ in length.
    Box(
        modifier = Modifier
            .fillMaxHeight()
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(top = dimensionResource(id = R.dimen._14sdp)),
            verticalAlignment = Alignment.Bottom
        ) {
            // The font size reuses the numeric value of a dimension resource as sp. The size
            // therefore follows that resource's number and also scales with the user's font size
            // setting.
            Text(
                text = stringResource(text), style = TextStyle(
                    fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                    fontFamily = Typography.EMPG_FONT
                )
            )

            Image(painter = painterResource(id = R.drawable.ic_viewadvertiser), contentDescription = "link icon")
        }

    }
}

/**
 * Placeholder for the construction slot. A static drawable is stretched with FillBounds over a
 * fixed 100sdp-high, full-width box, and the gradient from Gradients.shimmerBrush is drawn on top
 * because background comes after paint in the chain.
 */
@Composable
fun CreateCCCSectionShimmerLayout(modifier: Modifier, showShimmer: Boolean = true) {
    // Three stops of the same grey at alpha 0.9, 0.2 and 0.9, giving a light band between two
    // denser edges.
    val shimmerColors = listOf(
        colorResource(R.color.light_grey).copy(0.9f),
        colorResource(R.color.light_grey).copy(alpha = 0.2f),
        colorResource(R.color.light_grey).copy(0.9f),
    )

    Box(
        modifier = modifier
            .height(dimensionResource(R.dimen._100sdp))
            .fillMaxWidth()
            .paint(
                painter = painterResource(R.drawable.ic_construction_cost_shimmer),
                contentScale = ContentScale.FillBounds
            )
            .background(
                brush = Gradients.shimmerBrush(showShimmer = showShimmer, shimmerColors = shimmerColors)
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen._4sdp))),
        contentAlignment = Alignment.BottomStart
    ) {
    }

}

/**
 * Placeholder shaped like a tool card: an ellipse stands in for the icon, three bars for the text
 * lines and a short bar for the link. It is also used as the loan slot's placeholder, not only for
 * trends.
 */
@Composable
private fun CreateTrendsSectionShimmerLayout(modifier: Modifier, showShimmer: Boolean = true) {
    val shimmerColors = listOf(colorResource(R.color.light_grey).copy(0.9f), colorResource(R.color.light_grey).copy(alpha = 0.2f), colorResource(R.color.light_grey).copy(0.9f))

    // The 11sdp corner radius matches the tool cards' shape, so the swap from placeholder to card
    // keeps the same outline.
    Box(
        modifier = modifier
            .height(dimensionResource(R.dimen._100sdp))
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen._11sdp))),
        contentAlignment = Alignment.BottomStart
    ) {
        // The shimmer gradient is drawn behind the placeholder drawables, not over them as in the
        // construction placeholder.
        Box(
            modifier = Modifier
                .background(brush = Gradients.shimmerBrush(showShimmer = showShimmer, shimmerColors = shimmerColors))
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        vertical = dimensionResource(id = R.dimen._18sdp),
                        horizontal = dimensionResource(id = R.dimen._12sdp)
                    )
                    .background(Color.Transparent)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_price_trends_ellipse),
                    contentDescription = "top icon",
                    modifier = Modifier.size(dimensionResource(id = R.dimen._50sdp))
                )

                // The bar widths of 100, 70 and 100 sdp imitate the uneven lengths of real text
                // lines.
                Column {
                    Image(
                        painter = painterResource(id = R.drawable.ic_price_trends_rect),
                        contentDescription = "top icon",
                        modifier = Modifier
                            .width(dimensionResource(R.dimen._100sdp))
                            .height(dimensionResource(R.dimen._20sdp))
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_price_trends_rect),
                        contentDescription = "top icon",
                        modifier = Modifier
                            .width(dimensionResource(R.dimen._70sdp))
                            .height(dimensionResource(R.dimen._20sdp))
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_price_trends_rect),
                        contentDescription = "top icon",
                        modifier = Modifier
                            .width(dimensionResource(R.dimen._100sdp))
                            .height(dimensionResource(R.dimen._20sdp))
                    )
                }

                // Same bottom pinning as CreateBottomButton, so the fake link bar sits where the
                // real link would.
                Box(modifier = Modifier.fillMaxHeight()) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(top = dimensionResource(id = R.dimen._14sdp))
                            .height(dimensionResource(R.dimen._10sdp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_price_trends_rect),
                            contentDescription = "top icon",
                            modifier = Modifier
                                .width(dimensionResource(R.dimen._50sdp))
                                .fillMaxHeight()
                        )
                    }
                }
            }
        }
    }

}

/**
 * Generic tool card that stacks an icon, a grey description, a bold title and a bottom link on the
 * given background. buttonText is a string resource id that is handed on to CreateBottomButton.
 */
@Composable
fun ZameenToolsViewHolder(modifier: Modifier, backgroundColor : Color, icon: Int, description : String, titleText: String, buttonText: Int, onClick: () -> Unit) {
    val cornerRadius = RoundedCornerShape(dimensionResource(R.dimen._11sdp))

    // Same background, clip and clickable order as the construction card, so the ripple follows
    // the rounded corners.
    Box(
        modifier = modifier
            .background(backgroundColor, cornerRadius)
            .clip(cornerRadius)
            .clickable { onClick() }
    ) {
        Column(
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(id = R.dimen._18sdp),
                    horizontal = dimensionResource(id = R.dimen._12sdp)
                )
                .background(Color.Transparent)
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "top icon",
                modifier = Modifier.size(dimensionResource(id = R.dimen._50sdp))
            )

            Column {
                // The description uses a fixed grey text colour, while the title below keeps the
                // default colour in bold.
                Text(modifier = Modifier.padding(top = dimensionResource(id = R.dimen._15sdp)) ,text = description, style = TextStyle(
                    color = colorResource(id = R.color.text_color_29),
                    fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                    fontFamily = Typography.EMPG_FONT
                ))

                Text(
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen._10sdp)),
                    text = titleText,
                    style = TextStyle(
                        fontSize = dimensionResource(id = R.dimen._12ssp).value.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Typography.EMPG_FONT
                    )
                )
            }

            CreateBottomButton(buttonText)
        }
    }

}




/**
 * model is only read for its addressValue, which becomes the trends title. When model or
 * addressValue is null, the default trends title resource is shown.
 */
@Composable
fun ZameenToolsViewHolderRevision2(
    viewModel: DetailActivityViewModelBase,
    searchQueryModel: PropertySearchQueryModel?,
    modifier: Modifier,
    clickListener : ZameenToolsViewHolderRevision2.ZameenToolsClickListener,
    model: ZameenToolsViewHolderRevision2.ZameenToolsDataModel? = null,
) {
    val context = LocalContext.current
    // Both observed values stay null until their LiveData first emits, and each emission
    // recomposes this function.
    val indexesReceived by viewModel.indexesReceived.observeAsState()
    val contentData by viewModel.contentData.observeAsState()
    val adInfo = viewModel.adInfo

    // The purpose is compared to the sale slug ignoring case. A null purpose or a null adInfo
    // gives false.
    val isSale = adInfo?.purpose.equals(PurposeEnum.for_sale.slug, true)

    // These are default titles that are overwritten only when an amount is available. As plain
    // locals they are rebuilt on each recomposition, so the let block below must run before the
    // layout reads them.
    var hlcTitle = context.getString(R.string.detail_hlc_title_2)
    var cccTitle = context.getString(R.string.ccc_title_1)


    // The query model's currency wins over the repository's selection. Because rememberSaveable
    // computes this once, later recompositions keep the first choice even if either source
    // changes.
    val currencyUnit = rememberSaveable {
        mutableStateOf(getSelectedCurrencyUnit(searchQueryModel, viewModel))
    }

    // The bank code is taken once from the initial currency unit and prefixes every formatted
    // amount.
    val bank = rememberSaveable {
        mutableStateOf(currencyUnit.value.bankCode)
    }

    // Construction cost applies to sale ads whose property type has parent id 2
    val isConstruction = rememberSaveable {
        // This is evaluated once, so a change to adInfo after the first composition does not add
        // or remove the construction slot.
        mutableStateOf(viewModel.adInfo?.propertyTypeInfo?.parentId == 2 && isSale == true)
    }

    // Titles are updated only after the content has been received. Until then the default strings
    // from above stay in place.
    contentData?.let {
        if(it.isReceived){
            if(isSale == true) {
                // The loan amount is formatted only for sale ads. For example, bank code "ABC" and
                // amount "1234" become the single argument "ABC 1234" to the loan title format
                // string.
                it.hlcValue?.let { hlc ->
                    getConvertedPrice(
                        context,
                        currencyUnit.value,
                        hlc.toDouble(),
                        viewModel
                    ).also { amount ->
                        if (amount.isNotEmpty())
                            // An empty amount leaves the default title, so the format string is
                            // never filled with a bank code alone.
                            hlcTitle =
                                context.getString(R.string.detail_hlc_title_1, "${bank.value} $amount")
                    }
                }
            }
            if(isConstruction.value) {
                // The construction value is formatted the same way, but only when the remembered
                // construction flag is set.
                it.constructionConstValue?.let { ccc ->
                    getConvertedPrice(
                        context,
                        currencyUnit.value,
                        ccc.toDouble(),
                        viewModel
                    ).also { amount ->
                        if (amount.isNotEmpty())
                            cccTitle =
                                context.getString(
                                    R.string.ccc_title_format,
                                    "${bank.value} $amount"
                                ).toString()
                    }
                }
            }
        }
    }



    Column(
        modifier = modifier.padding(start = dimensionResource(R.dimen._15sdp), end = dimensionResource(R.dimen._15sdp), bottom = dimensionResource(R.dimen._14sdp))) {

        // IntrinsicSize.Min sizes the row to its tallest child's minimum intrinsic height. The
        // fillMaxHeight in itemModifier then stretches every card to that height, so both cards
        // match.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen._10sdp)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Each slot gets weight 1. Two visible cards split the width left after the 10sdp gap
            // equally, and a lone card takes the whole width.
            val itemModifier = Modifier
                .weight(1f)
                .fillMaxHeight()

            // The loan slot exists only for sale ads. It shows the trends-style placeholder until
            // contentData reports it has been received, which includes the time before the first
            // emission.
            if(isSale == true) {
                if (contentData?.isReceived == true) {
                    ZameenToolsViewHolder(
                        modifier = itemModifier,
                        backgroundColor = Colors.HOME_FINANCE_BACKGROUND.copy(alpha = 0.2f),
                        icon = R.drawable.ic_home_finance_v3,
                        description = stringResource(R.string.detail_hf_description),
                        titleText = hlcTitle,
                        buttonText = R.string.str_see_loan,
                        onClick = { clickListener.onHomeLoanClickListener() })
                } else {
                    CreateTrendsSectionShimmerLayout(
                        modifier = itemModifier,
                        showShimmer = false
                    )
                }
            }

            // The trends card needs both a true emission and hasIndexes. The placeholder appears
            // only on an explicit false, so null (no emission yet) or true without indexes leaves
            // this slot empty.
            if (indexesReceived == true && viewModel.hasIndexes) {
                ZameenToolsViewHolder(
                    modifier = itemModifier,
                    backgroundColor = Colors.PROPERTY_TRENDS.copy(alpha = 0.15f),
                    icon = R.drawable.ic_trends_v3,
                    description = stringResource(R.string.detail_trends_description),
                    titleText = model?.addressValue ?: stringResource(id = R.string.detail_trends_title),
                    buttonText = R.string.str_view_trends,
                    onClick = { clickListener.onSearchTrendsClickListener() })
            } else {
                if(indexesReceived == false) {
                    CreateTrendsSectionShimmerLayout(
                        modifier = itemModifier,
                        showShimmer = false
                    )
                }
            }
        }

        // Once content is received, the construction card appears only if the value is non-null,
        // and otherwise nothing is shown. While content is missing or not yet received, the
        // placeholder is shown instead.
        if(isConstruction.value) {
            if (contentData?.isReceived == true) {
                if(contentData?.constructionConstValue != null) {
                    ConstructionCostCalculatorView(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen._10sdp)),
                        titleText = cccTitle,
                        onClick = {
                            clickListener.onConstructionCostViewCLickListener()
                        }
                    )
                }
            } else {
                CreateCCCSectionShimmerLayout(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen._10sdp)),
                    showShimmer = false
                )
            }
        }
    }
}

/**
 * Currency lookup order: the search query's currencyInfo, then the repository's selected unit,
 * then a default-constructed CurrencyInfo. The result is therefore never null.
 */
private fun getSelectedCurrencyUnit(
    propertySearchQueryModel: PropertySearchQueryModel?,
    viewModel: DetailActivityViewModelBase
): CurrencyInfo {
    propertySearchQueryModel?.currencyInfo?.let { return it }
    return viewModel.currencyRepository?.selectedCurrencyUnit ?: CurrencyInfo()
}

/**
 * The result comes only from ConversionUtils.convertPrice applied to the price and the selected
 * currency.
 */
private fun getPriceValueText(
    context: Context?,
    viewModel: DetailActivityViewModelBase,
    price: Double,
    selectedCurrencyInfo: CurrencyInfo?
): Double {
    return ConversionUtils.convertPrice(
        selectedCurrencyInfo,
        price
    )
}

/**
 * Forwards to getPriceValueText with the arguments reordered and returns its Double unchanged.
 */
private fun getPriceText(
    price: Double,
    viewModel: DetailActivityViewModelBase,
    context: Context?,
    selectedCurrencyInfo: CurrencyInfo?
): Double {
    return getPriceValueText(context, viewModel, price, selectedCurrencyInfo)
}

// Converts the price for a foreign currency; for the default currency the price is written out in words
private fun getConvertedPrice(context: Context, selectedCurrencyInfo: CurrencyInfo?, price: Double, viewModel: DetailActivityViewModelBase): String {
    // A null currency info or bank code is compared as an empty string against
    // Configuration.DEFAULT_CURRENCY_CODE. Only an exact match takes the repository branch.
    val priceText = if ((selectedCurrencyInfo?.getBankCode() ?: "") != Configuration.DEFAULT_CURRENCY_CODE) {
        // toInt truncates toward zero, so 1234.9 becomes "1234". Per Kotlin's conversion rules,
        // values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
        getPriceText(price, viewModel, context, selectedCurrencyInfo).toInt().toString()
    } else {
        // The price is narrowed to Float before this call, and Float keeps about seven significant
        // digits. For example, 123456789.0 arrives as 123456792.
        viewModel.currencyRepository.convertPriceDigitToNameWithoutUnit(price.toFloat())
    }
    return priceText
}
