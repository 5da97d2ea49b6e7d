package com.talrinia.browselisting.detailrevision2.viewholders

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import com.talrinia.browselisting.R
import com.talrinia.browselisting.ui.compose.Typography

/**
 * Stat tile with an icon, a title, an optional code prefix, a value and, for price changes, a
 * signed percentage with an arrow. Tapping it reports the matching icon, title and description.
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


    // The whole tile is clickable. The listener gets drawable and string resource IDs, not
    // resolved text, so the caller has to resolve them.
    Box(modifier = modifier
        .background(
            color = color
        )
        .clickable {
            // The icon depends only on isPriceChange, and the title depends on isPriceChange and
            // isSale.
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

            // isIndex takes precedence. Index descriptions are chosen before the plain ones, and
            // isPriceChange and isSale then narrow the choice.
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


                    // An empty bankCode hides the prefix, and the value's start padding below then
                    // drops to 0.dp.
                    if (bankCode.isNotEmpty()){

                        Text(

                            text = bankCode,
                            style = TextStyle(fontWeight = FontWeight.W400,
                                fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                                color = Color.Black,
                                fontFamily = Typography.EMPG_FONT),
                        )

                    }

                    // A null value is shown as "0". This local shadows the parameter, so the rest
                    // of the block only sees the non-null text.
                    val value=value ?: "0"
                    Text(
                        text = value,

                        style = TextStyle(fontWeight = FontWeight.W700,
                            fontSize = dimensionResource(id = R.dimen._14ssp).value.sp,
                            color = Color.Black,
                            fontFamily = Typography.EMPG_FONT),
                        modifier = Modifier.padding(start = if(bankCode.isNotEmpty()) dimensionResource(id = R.dimen._3sdp) else 0.dp),
                    )

                    // Drops the minus sign so the text shows the size of the change and the arrow
                    // shows its direction. For example, -2.5 becomes "2.5" and is drawn as "2.5%"
                    // with the down arrow.
                    val percent=percentageVal.toString().replace("-","")
                    // The percentage row is only drawn for price-change tiles.
                    if(isPriceChange && percent.trim().isNotEmpty() && percent !="0"){

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(start = dimensionResource(id = R.dimen._5sdp))
                        ) {
                            // Only negative values take the down arrow and
                            // price_index_graph_color_4. Zero and positive values take the up
                            // arrow and price_index_graph_color_3.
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
 * Draws the header and then the average tile with its graph. A null trends draws nothing.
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
        var year = ""
        val prevYear = trends.transaction_count2?.year
        val currentYr = trends.transaction_count1?.year
        // A zero year counts as absent and is left out. With 2022 and 2023 this gives "2022 -
        // 2023", and with a zero previous year and 2023 it gives "2023".
        if (0 != prevYear) {
            year += "$prevYear - "
        }
        if (0 != currentYr) {
            year += currentYr
        }

        var diff = ""

        // A missing count is treated as zero, which leaves diff empty. Positive counts read
        // "Increased" and negative ones read "Decreased", with the raw number inserted as is.
        val priceChangeCount = trends.price_change_count ?: 0
        if (priceChangeCount > 0) {
            diff = "Increased $priceChangeCount times"
        } else if (priceChangeCount < 0) {
            diff = "Decreased $priceChangeCount times"
        }

        // Any exception from building the header or the parent view is printed, and the section
        // stops at that point.
        try {
            val avgPriceSqft = trends.averagePriceSqft

            // Example: years 2022 and 2023 with an average of 1200.5 give "2022 - 2023 transaction
            // price average 1200.5sq.ft".
            val bottomText = "$year transaction price average ${avgPriceSqft}sq.ft"
            PriceTrendsDetailRevisionHeaderCompose(
                title = title,
                keyNotes = keyNotes,
                counts = diff,
                bottomText = bottomText,
                modifier = modifier,
                onContactListener
            )

            // The average is passed as the receiver, so inside PriceTrendsParentView `this` is
            // that average.
            avgPriceSqft.PriceTrendsParentView(
                modifier, graphColor, title, iconColor,
                onContactListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

@Composable
private fun Double.PriceTrendsParentView(
    modifier: Modifier,
    graphColor: Int,
    title: String,
    iconColor: Long,
    onContactListener: (icon: Int, title: Int, desc: Int) -> Unit
) {
    // The title is compared with "Average price" ignoring case: a match picks the sale icon,
    // anything else picks the rental icon.
    val bankIcon = if (title.equals(
            "Average price", ignoreCase = true
        )
    ) R.drawable.ic_av_price_v3 else R.drawable.ic_av_rental_v3

    // isIndex is true, so taps report index descriptions. isPriceChange stays false, so no
    // percentage row is shown. isSale is fixed to true.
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


@Composable
fun PriceTrendDetailsView(
    title:String,
    value:String,
    usp:String,
    modifier:Modifier

){
    // A title of "Price per sq.ft" (case ignored) selects the tinted background, the square-foot
    // icon and the price_square label. Every other title uses white and the bed/bath icon and
    // label.
    val color=if(title.equals("Price per sq.ft",ignoreCase = true))
        colorResource(id = R.color.price_bg_color) else colorResource(id = R.color.white)
    // The caller's modifier is applied to the Row and again to each Box, so anything it carries
    // shows up in all three places.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(top = dimensionResource(id = R.dimen._10sdp)),
    ) {
        // Widths split 4:5 between the two boxes after the spacer, so this box takes about 44% of
        // the remaining width.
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

@Composable
fun TransactionHeaderComposable(
    propertyType:String,
    numberOfProperty:String,
    rate:String,
    deal:String,
    modifier:Modifier

){
    // The caller's modifier is used both on the Row and on every Text cell.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen._10sdp),
                bottom = dimensionResource(id = R.dimen._10sdp))
    ) {

        // Weights are 3:2:2:3, so propertyType and deal each take 30% of the width and the two
        // middle columns take 20% each.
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

@SuppressLint("SuspiciousIndentation")
fun addComposeToCustomerProfile(
    view: ComposeView,
    data: List<MobileLocalityCommercialPriceGraph>?,
    iconColor:String?="#604BE3",
) {
    val bankIcon =data?.get(0)?.tabName

    // Requires a non-null, non-empty list whose first item has a tabName. A null list or null
    // tabName fails at the !! with a NullPointerException, and an empty list fails earlier at
    // get(0).
    val avgText=if (bankIcon!!.equals(
            "Average price", ignoreCase = true
        )
    ) "AVG Rent $ per Month" else "AVG Price $ per SQ. FT"

    // Only the first list item supplies the shown value: avgPriceSale when the tab name matches
    // "Average price" ignoring case, otherwise avgPriceRent.
    val value=if (bankIcon.equals(
            "Average price", ignoreCase = true
        )
    )data!![0].avgPriceSale else data!![0].avgPriceRent


    // setContent replaces anything previously composed in this view.
    view.setContent {
        // The two paddings add up, so each side gets 15sdp plus 12sdp, and top and bottom get
        // 12sdp.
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



                // A null iconColor falls back to "#604BE3". toColorInt throws
                // IllegalArgumentException if the string does not parse as a color.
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

                // Same color rule as the tile above. The benchmark gets the whole list, not just
                // the first item.
                PriceTrendsBenchMark(graphColor =if (iconColor!=null)iconColor.toColorInt().toLong()
                else "#604BE3".toColorInt().toLong(), title = bankIcon, average = value, modifier = Modifier
                    .padding()
                    .fillMaxWidth(),
                    list = data)



            }

        }
    }
}

@androidx.compose.ui.tooling.preview.Preview( name = "Foldables",device = Devices.PIXEL_FOLD,apiLevel = 29)
@androidx.compose.ui.tooling.preview.Preview(name = "Pixel 3a", device = Devices.PIXEL_3A, apiLevel = 26)
@androidx.compose.ui.tooling.preview.Preview(name = "Tablet",device = Devices.TABLET,apiLevel = 29)
@androidx.compose.ui.tooling.preview.Preview("Pixel 4", device = Devices.PIXEL_4, apiLevel = 27)
@androidx.compose.ui.tooling.preview.Preview("Pixel 5", device = Devices.PIXEL_5, apiLevel = 31)
@androidx.compose.ui.tooling.preview.Preview("Pixel 6", device = Devices.PIXEL_6, apiLevel = 33)
@Composable
private fun PriceTrendsStatsViewPreview() {

    // All years are zero, so the year text is empty. A count of 1 gives "Increased 1 times".
    PriceTrendsParentItemsComposables(


        trends= GetPriceTrends(average_price =0.0,
        prev_average_price =0.0,
            averagePriceSqft ="0.0",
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
