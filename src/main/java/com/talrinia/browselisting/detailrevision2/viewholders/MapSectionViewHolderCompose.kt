/*
 * Renders the map card of the listing detail screen in Jetpack Compose, choosing between a loading
 * placeholder, a plain map card and a plot finder card. MapSectionViewHolderCompose observes the
 * view model's plotFinderUrlReceived LiveData. From isMyProperty, plotFinderUrl and the ad
 * purpose, it calls CreateMapSection with a background drawable, a label and the isPlotFinder
 * flag. CreateMapSection draws the label pill from CreateBottomButton over that drawable and turns
 * a tap anywhere on the card into one of two listener callbacks.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.compose.Gradients
import com.talrinia.common.compose.Typography
import com.talrinia.common.enums.PurposeEnum

/**
 * Draws the white rounded pill with a directions icon and a label. The pill sets no click handling
 * of its own, so a tap on it reaches the clickable card around it in CreateMapSection.
 */
@Composable
fun CreateBottomButton(textRes: Int, isPlotFinder: Boolean, clickListener: LocationNearbyViewHolderRevision2.LocationNearbyClickListener?)
{

    Row(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._6sdp))
            )
            .padding(horizontal = dimensionResource(id = R.dimen._8sdp), vertical = dimensionResource(id = R.dimen._6sdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(painter = painterResource(id = R.drawable.ic_directions), contentDescription = "direction icon" ,
            modifier = Modifier.size(dimensionResource(id = R.dimen._15sdp)))
        // The font size takes the numeric value of a dimension resource and reuses it as sp. A
        // dimension that resolves to 12 dp, for example, gives 12.sp text.
        Text(
            stringResource(id = textRes),
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen._5sdp)),
            style = TextStyle(
                fontFamily = Typography.EMPG_FONT,
                fontWeight = FontWeight.Medium,
                fontSize = dimensionResource(id = R.dimen._10ssp).value.sp
            )
        )

    }
}
/**
 * Draws a fixed-height card with drawableRes stretched as its background and the label pill at the
 * bottom start. isPlotFinder chooses both the tap callback and whether the map pin image is shown.
 */
@Composable
fun CreateMapSection(drawableRes: Int,modifier: Modifier , textRes: Int, clickListener: LocationNearbyViewHolderRevision2.LocationNearbyClickListener?, isPlotFinder: Boolean = false)
{
    // clip comes before paint and clickable, so the background image and the touch area both
    // follow the rounded corners.
    Box (modifier = modifier
        .height(dimensionResource(id = R.dimen._104sdp))
        .fillMaxWidth()
        .clip(RoundedCornerShape(dimensionResource(id = R.dimen._11sdp)))
        .paint(painterResource(drawableRes), contentScale = ContentScale.FillBounds)
        .clickable {
            // With a null listener, a tap is accepted but runs neither callback.
            if (isPlotFinder) {
                clickListener?.onPlotFinderClickListener()
            } else {
                clickListener?.onNearbyLocationClick()
            }
        }
            )
    {
        // Each child has weight 1f. In the plot finder case only the button box is present, so it
        // spans the full width. Otherwise the button and the pin image split the row in half.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Box(modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen._8sdp), bottom = dimensionResource(id = R.dimen._8sdp))
                .fillMaxHeight()
                .fillMaxWidth()
                .weight(1f),
                contentAlignment = Alignment.BottomStart)
            {
                CreateBottomButton(textRes, isPlotFinder, clickListener)
            }
            if (!isPlotFinder) {
                Box(modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen._12sdp), end = dimensionResource(id = R.dimen._30sdp))
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .weight(1f),
                    contentAlignment = Alignment.TopEnd)
                {
                    Image(
                        painter = painterResource(id = R.drawable.ic_map_location_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._65sdp))
                    )
                }
            }
        }

    }
}

/**
 * Placeholder shown while the plot finder result is pending. Its content block is empty, so all of
 * its look comes from the modifier chain.
 */
@Composable
private fun CreateMapSectionShimmerLayout(modifier: Modifier, showShimmer: Boolean)
{
    Box (modifier = modifier
            .height(dimensionResource(id = R.dimen._100sdp))
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen._4sdp)))
            .paint(painterResource(R.drawable.ic_map_section_shimmer), contentScale = ContentScale.FillBounds)
            .background(
                brush = Gradients.shimmerBrush(
                    showShimmer,
                    shimmerColors = listOf(
                        colorResource(id = R.color.light_grey).copy(alpha = 0.9f),
                        colorResource(id = R.color.light_grey).copy(alpha = 0.2f),
                        colorResource(id = R.color.light_grey).copy(alpha = 0.9f)
                    )
                )
            ),
        contentAlignment = Alignment.BottomStart
    ){
    }
}
/**
 * Chooses which variant of the map card to show from view model state, and recomposes whenever the
 * observed LiveData changes.
 */
@Composable
fun MapSectionViewHolderCompose(
    viewModel: DetailActivityViewModelBase,
    listener: LocationNearbyViewHolderRevision2.LocationNearbyClickListener?
)
{
    val plotFinderUrlReceived = viewModel.plotFinderUrlReceived.observeAsState()
    val modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen._8sdp), horizontal = dimensionResource(id = R.dimen._15sdp))
    // Only an explicit false shows the shimmer. A null value, before the LiveData holds anything,
    // falls through to the card branches like true does.
    if(plotFinderUrlReceived.value == false){
        CreateMapSectionShimmerLayout(modifier = modifier , showShimmer = true)
    }
    else {
        // A listing marked as the user's own always gets the plain map card, whatever its URL or
        // purpose.
        if(!viewModel.isMyProperty){
            // Without a plot finder URL, only for-sale listings still lead to the plot finder
            if(viewModel.plotFinderUrl.isNullOrEmpty()){
                if(viewModel.adInfo?.purpose != PurposeEnum.for_sale.slug) {
                    CreateMapSection(R.drawable.ic_location_nearby, modifier, R.string.view_on_map, listener)
                }
                else {
                    CreateMapSection(R.drawable.ic_plotfinder_bg_v3,modifier , R.string.view_on_plotfinder , listener , true)
                }
            }
            else {
                // Any non-empty plot finder URL leads to the plot finder card, whatever the
                // listing's purpose.
                CreateMapSection(R.drawable.ic_plotfinder_bg_v3,modifier , R.string.view_on_plotfinder , listener , true)
            }

        }
        else {
            CreateMapSection(R.drawable.ic_location_nearby,modifier , R.string.view_on_map , listener)
        }
    }
}
