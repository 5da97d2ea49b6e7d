/*
 * Renders the amenities block of a listing detail screen. The main composable reads amenity groups
 * from the view model's state and flattens them into at most six items. It lays those items out as
 * AmenityItem rows in up to two equal-width columns, and adds a "view more" line when there are
 * more items than it shows. The block appears through a slide, expand and fade animation that
 * starts one second after it enters composition, and a tap on the content goes to the optional
 * listener. A private composable draws a grey shimmering placeholder of fixed height made of image
 * shapes.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.ui.compose.Colors
import com.talrinia.common.compose.Gradients
import com.talrinia.common.compose.Typography
import com.talrinia.common.model.Amenity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws nothing while the view model's amenity list is empty. Otherwise it stores that list in the
 * model, picks the items to show and the total count, and renders them inside an
 * AnimatedVisibility. Because amenitiesData is read through a state delegate, any change to it
 * recomposes this function, which rebuilds the picked items from the new list.
 */
@Composable
fun AmenitiesViewHolderCompose(
    model: PropertyDetailFeaturesAmenitiesViewHolderRevision2.AmenitiesUiModel,
    modifier: Modifier,
    viewModel: DetailActivityViewModelBase,
    clickListener: PropertyDetailFeaturesAmenitiesViewHolderRevision2.ViewMoreListener?
) {
    // The delegate reads the State's value, so this composition subscribes to later changes of it.
    val amenitiesData by viewModel.amenitiesData
    // Empty input returns here, before the animation state and the launched effect are created.
    if (amenitiesData.isEmpty()) {
        return
    }
    // The model receives a new ArrayList holding the same elements as the view model's list.
    model.amenities = ArrayList(amenitiesData)
    // Both are plain locals, so they are recomputed from scratch on each recomposition rather than
    // remembered.
    var allAmenitiesCount = 0
    var amenities = ArrayList<Amenity>()
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden. It is remembered, so the visibility survives recomposition and the delayed
    // reveal runs once each time this block enters composition.
    val animationState = remember { MutableTransitionState(false) }

    // Keyed on Unit, the effect runs once when it enters composition. After a 1000 ms delay it
    // sets the target state to true, which starts the enter transition below.
    LaunchedEffect(Unit) {
        coroutineScope.launch(Dispatchers.Main) {
            delay(1000)
            animationState.targetState = true
        }
    }
    // Each entry holds a nested amenity list. Whole groups are appended while fewer than six items
    // have been gathered, but every group's size is added to the total. With groups of 4, 4 and 3
    // items: the first adds 4, the second is added because 4 < 6, giving 8, and the third is
    // skipped. The total is 11.
    model.amenities?.forEach { amenity ->
        if (amenities.size < 6) {
            amenities.addAll(amenity.amenity ?: arrayListOf())
        }
        allAmenitiesCount += amenity.amenity?.size ?: 0
    }
    // Trims the overshoot from the last appended group, so at most six items are shown. In the
    // example above, 8 becomes 6.
    amenities = ArrayList(amenities.take(6))
    val density = LocalDensity.current
    // Ignores the full width passed in and always returns minus 40 dp in pixels, so the slide
    // starts 40 dp left of the final position whatever the content's width. It is remembered per
    // density so the pixel value matches the current screen.
    val displaceOffset = remember(density) { { offset: Int -> -density.run { 40.dp.roundToPx() } } }

    // Enter combines the short slide from the left, a horizontal expansion from the centre and a
    // fade from fully transparent. Exit uses the default slide and shrink with a fade to
    // transparent.
    AnimatedVisibility(
        visibleState = animationState,
        enter = slideInHorizontally(
            initialOffsetX = displaceOffset
        ) + expandHorizontally(
            expandFrom = Alignment.CenterHorizontally
        ) + fadeIn(initialAlpha = 0F),
        exit = slideOutHorizontally() + shrinkHorizontally() + fadeOut(targetAlpha = 0F)
    ) {
        // The backdrop gradient runs top to bottom from half-transparent light blue to white,
        // behind the padded content.
        Box(
            Modifier.background(
                Gradients.verticalGradient(
                    listOf(
                        Colors.LIGHT_BLUE_1.copy(alpha = 0.5F),
                        Colors.WHITE_1
                    )
                )
            ), contentAlignment = Alignment.TopStart
        ) {
            // The caller's modifier is extended here, so its settings apply to the content column
            // inside the gradient box, not to the box. Padding comes before clickable, so the tap
            // area is the content inside the padding.
            Column(
                modifier = modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen._15sdp),
                        vertical = dimensionResource(R.dimen._14sdp),
                    )
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null
                    ) {
                        // With indication null no ripple is drawn. With no listener the tap does
                        // nothing.
                        clickListener?.onViewMoreClicked()
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The section heading's font size comes from a dimension resource, turned into sp
                // by its numeric value.
                Text(
                    text = stringResource(R.string.str_property_detail_features_amenities),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = dimensionResource(R.dimen._14ssp).value.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Typography.EMPG_FONT
                    ),
                )
                Row(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen._12sdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Half the items rounded up, so chunked gives at most two columns: 6 gives
                    // chunks of 3+3, 5 gives 3+2, 1 gives a single column of 1. chunked needs a
                    // size of at least 1, so the size is kept at 1 or more even with no items.
                    val gridRowSize = ((amenities.size + 1) / 2).coerceAtLeast(1)
                    // Each chunk becomes one Column with weight 1. Two chunks therefore split the
                    // row width equally, and a single chunk takes all of it.
                    amenities.chunked(gridRowSize).forEach { rowSublist ->
                        Column(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // This shared modifier gives each item top spacing and lets it keep
                            // its natural width, aligned to the start of its column.
                            val itemModifier = Modifier
                                .padding(top = dimensionResource(R.dimen._8sdp))
                                .wrapContentWidth(align = Alignment.Start)
                            // Items keep the order in which they were gathered, so the first
                            // column holds the earlier items.
                            rowSublist.forEach { amenity ->
                                AmenityItem(
                                    amenity = amenity,
                                    modifier = itemModifier
                                )
                            }
                        }
                    }
                }
                // The link text counts only the items beyond the six shown. With 11 in total, the
                // string receives 5.
                if (allAmenitiesCount > 6){
                    Text(
                        text = stringResource(
                            R.string.str_view_more_amenities, allAmenitiesCount - 6
                        ),
                        modifier = Modifier.padding(top = dimensionResource(R.dimen._12sdp)),
                        color = Colors.ZAMEEN_BLUE,
                        style = TextStyle(
                            fontSize = dimensionResource(R.dimen._10ssp).value.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = Typography.EMPG_FONT
                        )
                    )
                }
            }
        }
    }

}

/**
 * Draws one amenity row: a fixed verification icon followed by the text from getTextSlug(false). A
 * null amenity still draws the icon, with an empty label.
 */
@Composable
fun AmenityItem(
    amenity: Amenity?,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_amenities_verification_v3),
            contentDescription = ""
        )
        Text(
            text = amenity?.getTextSlug(false) ?: "",
            modifier = Modifier.padding(start = dimensionResource(R.dimen._5sdp)),
            style = TextStyle(
                fontSize = dimensionResource(R.dimen._11ssp).value.sp,
                fontFamily = Typography.EMPG_FONT
            )
        )
    }
}

/**
 * Draws a grey shimmering placeholder of fixed height with rounded corners, built from image
 * shapes of set sizes. showShimmer is passed straight to the gradient helper.
 */
@Composable
private fun CreateAmenitiesSectionShimmerLayout(
    modifier: Modifier = Modifier,
    showShimmer: Boolean = true
) {
    // Clip is applied after the sizing so the rounded corners cut the shimmer background drawn by
    // the inner box.
    Box(
        modifier = modifier
            .height(dimensionResource(R.dimen._150sdp))
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen._11sdp))),
        contentAlignment = Alignment.Center
    ) {
        // Three light grey stops at 0.9, 0.2 and 0.9 alpha give a darker, lighter, darker band.
        Box(
            Modifier.background(
                Gradients.shimmerBrush(
                    showShimmer = showShimmer,
                    shimmerColors = listOf(
                        colorResource(R.color.light_grey).copy(alpha = 0.9f),
                        colorResource(R.color.light_grey).copy(alpha = 0.2f),
                        colorResource(R.color.light_grey).copy(alpha = 0.9f)
                    )
                )
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The white background comes after the padding, so the shimmer shows only in the
            // padded margin around a white panel.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen._12sdp),
                        vertical = dimensionResource(R.dimen._18sdp),
                    )
                    .background(color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The top shape is square, with both sides taken from the _50sdp dimension.
                Image(
                    painter = painterResource(id = R.drawable.ic_price_trends_ellipse),
                    contentDescription = "top icon",
                    modifier = Modifier.size(dimensionResource(R.dimen._50sdp))
                )
                // Three stacked bars take their widths from the _100sdp, _70sdp and _100sdp
                // dimensions, each 20 sdp high.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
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
                // The box fills the remaining height. The row inside is centred in it, pushed down
                // by top padding, and the single bar fills the row's fixed height.
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(top = dimensionResource(R.dimen._14sdp))
                            .height(dimensionResource(R.dimen._10sdp)),
                        horizontalArrangement = Arrangement.Start,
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
