package com.talrinia.browselisting.detailrevision2.viewholders

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrinia.browselisting.R
import com.talrinia.common.compose.Typography

// Sizes the price trends sections use beside their dimension resources.
val _0sdp: Dp @Composable get() = dimensionResource(R.dimen._0sdp)
val _2ssp: Dp @Composable get() = dimensionResource(R.dimen._2ssp)
val PADDING_BACKGROUND_RADIUS: Dp = 8.dp

/** Transaction price trends of a location: average prices, price changes and yearly counts. */
data class GetPriceTrends(
    val average_price: Double? = null,
    val prev_average_price: Double? = null,
    val averagePriceSqft: Double = 0.0,
    val price_change_count: Int? = null,
    val price_change_percentage: String? = null,
    val transaction_count1: GetTransactionCount1? = null,
    val transaction_count2: GetTransactionCount2? = null,
)

/** Transactions of the current year. */
data class GetTransactionCount1(val year: Int? = null, val count: Int? = null, val value: Int? = null)

/** Transactions of the previous year. */
data class GetTransactionCount2(val year: Int? = null, val count: Int? = null, val value: Int? = null)

/** One locality's average commercial prices, under the name of its tab. */
data class MobileLocalityCommercialPriceGraph(
    val tabName: String? = null,
    val avgPriceSale: String? = null,
    val avgPriceRent: String? = null,
)

/** A white rounded card holding [content] inside [padding]. */
@Composable
fun CardItemHolder(
    modifier: Modifier,
    shape: Shape,
    padding: Dp,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Box(modifier = Modifier.padding(padding)) { content() }
    }
}

/**
 * Section header: the title with an info icon (a tap reports the average price icon, title and
 * description), then the key notes, the price change count and the bottom line, each when not
 * empty.
 */
@Composable
fun PriceTrendsDetailRevisionHeaderCompose(
    title: String,
    keyNotes: String,
    counts: String,
    bottomText: String,
    modifier: Modifier,
    onContactListener: (icon: Int, title: Int, desc: Int) -> Unit,
) {
    val small = TextStyle(
        color = colorResource(R.color.text_color_29),
        fontFamily = Typography.EMPG_FONT,
        fontSize = dimensionResource(R.dimen._10ssp).value.sp,
    )
    Column(modifier = modifier.padding(bottom = dimensionResource(R.dimen._10sdp))) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                style = TextStyle(
                    fontFamily = Typography.EMPG_FONT,
                    fontWeight = FontWeight.Bold,
                    fontSize = dimensionResource(R.dimen._14ssp).value.sp,
                ),
            )
            Image(
                painter = painterResource(R.drawable.avergae_view_more),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen._5sdp))
                    .clickable {
                        onContactListener(R.drawable.ic_avg_price_v3, R.string.avg_price_cal, R.string.str_avg_price_desc)
                    },
            )
        }
        for (line in listOf(keyNotes, counts, bottomText)) {
            if (line.isNotEmpty()) {
                Text(text = line, style = small, modifier = Modifier.padding(top = dimensionResource(R.dimen._4sdp)))
            }
        }
    }
}

/** The average as one full bar in [graphColor], labelled with [title] and the value. */
@Composable
fun PriceTrendsIndustryGraph(graphColor: Int, title: String, average: Double, modifier: Modifier) {
    BenchMarkBar(label = title, value = "$average", fraction = 1f, color = Color(graphColor), modifier = modifier)
}

/**
 * One bar a locality of [list], each as long as its price against the highest; the bar whose
 * price is [average] takes [graphColor], the others grey. Sale prices are read when [title] is
 * "Average price" (case ignored), rent prices otherwise. Prices that are no number count as 0.
 */
@Composable
fun PriceTrendsBenchMark(
    graphColor: Long,
    title: String,
    average: String?,
    modifier: Modifier,
    list: List<MobileLocalityCommercialPriceGraph>?,
) {
    val isSale = title.equals("Average price", ignoreCase = true)
    val prices = list.orEmpty().map { (it.tabName ?: "") to (if (isSale) it.avgPriceSale else it.avgPriceRent) }
    val highest = prices.maxOfOrNull { it.second?.toDoubleOrNull() ?: 0.0 } ?: 0.0
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._5sdp))) {
        prices.forEach { (name, price) ->
            val value = price?.toDoubleOrNull() ?: 0.0
            BenchMarkBar(
                label = name,
                value = price ?: "0",
                fraction = if (highest > 0) (value / highest).toFloat() else 0f,
                color = if (price == average) Color(graphColor) else colorResource(R.color.light_grey),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun BenchMarkBar(label: String, value: String, fraction: Float, color: Color, modifier: Modifier) {
    Column(modifier = modifier.padding(top = dimensionResource(R.dimen._5sdp))) {
        Text(
            text = "$label  $value",
            style = TextStyle(fontFamily = Typography.EMPG_FONT, fontSize = dimensionResource(R.dimen._10ssp).value.sp),
        )
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen._3sdp))
                .fillMaxWidth(fraction.coerceIn(0f, 1f))
                .height(dimensionResource(R.dimen._6sdp))
                .background(color, RoundedCornerShape(dimensionResource(R.dimen._3sdp))),
        )
    }
}
