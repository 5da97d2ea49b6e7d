/*
 * Builds the agency card on a listing detail screen with Compose. It reads from a
 * DetailActivityViewModelBase and its adInfo, and it sends taps to an
 * AgencyInfoViewHolderRevision2.AgencyInfoClickListener. The top-level composable draws a
 * bordered, clickable card and hands the logo, contact name, location and badge rows to four
 * helper composables, which show no content when the data they need is absent. When
 * viewModel.isMyProperty is true, the card drops the "posted by" label, location, badges, divider
 * and view-more row, leaving the agency name, logo and contact person. No Compose state is kept
 * here, so the card shows whatever the view model holds at composition time.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.compose.Typography
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Configuration

/**
 * Lays out the card top to bottom: an optional "posted by" label, the agency name, and a row with
 * a fixed-width logo column beside a text column. The divider and view-more link come last. Both
 * the card and the link call onViewMorePropertiesClick with the same agency.
 */
@Composable
fun AgencyInfoViewHolderRevision2Compose(
    viewModel: DetailActivityViewModelBase,
    agencyInfoClickListener: AgencyInfoViewHolderRevision2.AgencyInfoClickListener
){
    val context = LocalContext.current
    // Dimensions are resolved once per composition and shared below, so the card padding, border
    // width and corner radius stay consistent.
    val padding15 = dimensionResource(R.dimen._15sdp)
    val padding14 = dimensionResource(R.dimen._14sdp)
    val strokeWidth = dimensionResource(R.dimen._1sdp)
    val cornerRadius = dimensionResource(R.dimen._8sdp)

    // The border and clip use the same rounded shape. Clipping after the border keeps the click
    // ripple inside the rounded corners.
    val cardModifier = Modifier
        .padding(horizontal = padding15, vertical = padding14)
        .border(strokeWidth, colorResource(R.color.light_grey), RoundedCornerShape(cornerRadius))
        .clip(RoundedCornerShape(cornerRadius))
        .clickable {
            // If adInfo or its agency is null, tapping the card does nothing, because the listener
            // needs a non-null agency.
            viewModel.adInfo?.agency?.let { agency ->
                agencyInfoClickListener.onViewMorePropertiesClick(agency)
            }
        }
    Box(
        modifier = cardModifier
    ) {
        Column(
            modifier = Modifier.padding(vertical = padding15)
        ) {
            val contentModifier = Modifier.padding(horizontal = padding15)
            if (!viewModel.isMyProperty) {
                Text(
                    text = stringResource(R.string.ad_posted_by),
                    modifier = contentModifier,
                    style = TextStyle(
                        color = colorResource(R.color.text_color_29),
                        fontSize = dimensionResource(R.dimen._10ssp).value.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = Typography.EMPG_FONT
                    )
                )
            }
            // Only a null name hides this Text. An empty name still renders an empty line with its
            // top padding.
            if (viewModel.adInfo?.agency?.name != null) {
                Text(
                    text = viewModel.adInfo?.agency?.name ?: "",
                    modifier = contentModifier.padding(top = dimensionResource(R.dimen._4sdp)),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = dimensionResource(R.dimen._12ssp).value.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = Typography.EMPG_FONT
                    )
                )
            }
            Row(
                modifier = contentModifier
                    .padding(top = padding15)
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.width(dimensionResource(R.dimen._65sdp)),
                    horizontalAlignment = Alignment.Start
                ) {
                    SetAgencyLogo(context, viewModel)
                }
                Column(
                    modifier = Modifier.padding(start = dimensionResource(R.dimen._12sdp))
                ) {
                    // The contact person is shown whether or not the listing is the user's own.
                    // Location and badges are shown only for other users' listings.
                    SetAgencyNameInfo(viewModel.adInfo)
                    if (!viewModel.isMyProperty) {
                        SetAgencyLocationInfo(viewModel)
                        SetAgencyBadgeInfo(context, viewModel.adInfo, agencyInfoClickListener)
                    }
                }
            }
            if (!viewModel.isMyProperty) {
                Divider(
                    modifier = Modifier.padding(top = padding15),
                    color = colorResource(R.color.shimmer_story_ad_bg_color_2),
                    thickness = strokeWidth
                )
                // This row has its own clickable inside the clickable card. A tap here is handled
                // by the row and calls the same callback the card would.
                Row(
                    modifier = contentModifier
                        .padding(top = padding15)
                        .clickable {
                            viewModel.adInfo?.agency?.let { agency ->
                                agencyInfoClickListener.onViewMorePropertiesClick(agency)
                            }
                        },
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = stringResource(R.string.str_view_more_properties),
                        style = TextStyle(
                            fontSize = dimensionResource(R.dimen._11ssp).value.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = Typography.EMPG_FONT
                        )
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_viewadvertiser),
                        contentDescription = "link icon"
                    )
                }
            }
        }
    }
}

@Composable
fun SetAgencyBadgeInfo(
    context: Context,
    propertyInfo: AdInfo?,
    agencyInfoClickListener: AgencyInfoViewHolderRevision2.AgencyInfoClickListener
){
    // A zero drawable id marks "no product badge". Later this decides whether the whole badge row,
    // including the trusted icon, is emitted.
    var icAgency = 0
    var clickTitle = ""
    var clickDesc = 0
    // The agency product is compared with the text of a string resource, so the match depends on
    // the resource value exactly. A product equal to lbl_titanium picks the titanium logo and
    // dialog text, one equal to lbl_titanium_plus picks the plus variants, and any other value or
    // null leaves icAgency at 0.
    if (propertyInfo?.agency?.product ==
        context.resources.getString(R.string.lbl_titanium)) {
        icAgency = R.drawable.ic_titanium_agency_logo
        clickTitle = context.resources.getString(R.string.title_titanium_agency)
        clickDesc = R.string.listing_row_badge_dlg_lbl
    } else if (propertyInfo?.agency?.product ==
        context.resources.getString(R.string.lbl_titanium_plus)) {
        icAgency = R.drawable.titanium_agency_plus
        clickTitle = context.resources.getString(R.string.title_titanium_plus)
        clickDesc = R.string.listing_row_badge_plus_dlg_lbl
    }

    if (icAgency != 0) {
        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen._12sdp))
        ) {
            // Titanium logo
            Image(
                painter = painterResource(id = icAgency),
                contentDescription = null,
                modifier = Modifier
                    .clickable {
                        // Sends the drawable id, the already-resolved title and the description as
                        // an unresolved string resource id. The listener resolves the description
                        // itself.
                        agencyInfoClickListener.onAgencyLogoClickListener(icAgency, clickTitle, clickDesc)
                    }
                    .height(dimensionResource(R.dimen._15sdp))
            )

            // The trusted check runs only inside the product-badge row. A trusted agency whose
            // product matches neither label shows no trusted icon.
            val icTrustedAgent = if (propertyInfo?.agency?.isTrusted == true) R.drawable.ic_trusted_agent else 0

            // Trusted agent logo
            if (icTrustedAgent != 0) {
                Image(
                    painter = painterResource(id = icTrustedAgent),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen._3sdp))
                        .clickable {
                            // The trusted icon sends its own fixed drawable, title and
                            // description, separate from the product badge's values.
                            agencyInfoClickListener.onAgencyLogoClickListener(
                                R.drawable.ic_trusted_agent,
                                context.resources.getString(R.string.title_trusted_agency),
                                R.string.lbl_agency_description
                            )
                        }
                        .width(dimensionResource(R.dimen._20sdp))
                        .height(dimensionResource(R.dimen._15sdp))
                )
            }
        }
    }

}

@Composable
fun SetAgencyLocationInfo(
    viewModel: DetailActivityViewModelBase
){
    // The Row is always emitted with its top padding, even when no location text is available.
    Row(
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen._3sdp)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The location text is picked by the language enum derived from the view model's
        // preferenceHandler. If adInfo is null, or it returns null, both the icon and the text are
        // skipped.
        val cityLevelLocation = viewModel.adInfo?.getCityLevelLocation(Configuration.getLanguageEnum(viewModel.preferenceHandler))
        if (cityLevelLocation != null) {
            Image(
                painter = painterResource(id = R.drawable.ic_agency_loc_icon),
                contentDescription = "location icon",
                colorFilter = ColorFilter.tint(colorResource(R.color.light_green))
            )
            Text(
                text = cityLevelLocation,
                modifier = Modifier.padding(start = dimensionResource(R.dimen._3sdp)),
                style = TextStyle(
                    color = colorResource(R.color.story_detail_color_txt_grey_bg),
                    fontSize = dimensionResource(R.dimen._11ssp).value.sp,
                    fontFamily = Typography.EMPG_FONT
                )
            )
        }
    }
}

@Composable
fun SetAgencyLogo(
    context: Context,
    viewModel: DetailActivityViewModelBase
){
    // Without an agency, nothing is drawn, and the fixed-width logo column in the parent stays
    // empty.
    if (viewModel.adInfo?.agency == null){
        return
    }
    // Outer Box with border
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen._70sdp))
            .border(
                width = dimensionResource(R.dimen._1sdp),
                color = colorResource(R.color.bg_color_15),
                shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
    ) {
        // Image with fallback to ic_agency_placeholder if agencyLogoUrl is null or empty
        val request = ImageRequest.Builder(context)
            .data( viewModel.getAgencyLogoUrlRevision2(viewModel.adInfo))
            .crossfade(true)
            .build()
        // The agency placeholder drawable shows while the image loads and again if the request
        // fails, so the bordered box is never left blank.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(dimensionResource(R.dimen._10sdp))),
            placeholder = painterResource(id = R.drawable.ic_agency_placeholder),
            error = painterResource(id = R.drawable.ic_agency_placeholder)
        )
    }
}


@Composable
fun SetAgencyNameInfo(
    propertyInfo: AdInfo?,
){
    Row {
        // The name is skipped when it is null and also when it is the literal text "null", so that
        // string never appears as a contact name.
        if (propertyInfo != null && propertyInfo.contactPerson != null && propertyInfo.contactPerson != "null") {
            Text(
                text = propertyInfo.contactPerson,
                style = TextStyle(
                    color =  Color.Black,
                    fontSize = dimensionResource(R.dimen._11ssp).value.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = Typography.EMPG_FONT
                )
            )
        }
    }
}
