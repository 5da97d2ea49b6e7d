/*
 * Compose UI for a property detail section. DetailViewHolderRevision2Compose shows the ad title
 * above a "view description" prompt, and a tap anywhere on the column goes to the listener's
 * onReadFullDescriptionClick. The title comes from viewModel.adInfo through getPropertyTitle.
 * PropertyInfoView is a separate row that pairs an icon with a label.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.talrinia.common.compose.Typography
import com.talrinia.common.model.ui.AdInfo

@Composable
fun DetailViewHolderRevision2Compose(
    viewModel: DetailActivityViewModelBase,
    modifier: Modifier,
    listener: PropertyDetailsViewHolderRevision2.PropertyDetailsClickListener?,
    model: DetailSectionUiModel? = null
) {
    val context = LocalContext.current
    // If adInfo or its title is null, the title falls back to an empty string, so the first Text
    // always gets a non-null value.
    val title =  getPropertyTitle(viewModel.adInfo) ?: ""
    Column(
        modifier = modifier
            .padding(
                vertical = dimensionResource(id = R.dimen._14sdp),
                horizontal = dimensionResource(id = R.dimen._15sdp),
            )
            // Click without ripple feedback
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) {
                // With a null listener the tap is consumed and does nothing.
                listener?.onReadFullDescriptionClick()
            }
    ) {
        // Both fontSize and lineHeight take the numeric value of a dimension resource and reapply
        // it in sp. The user's font scale is therefore applied on top of the resource's scaled
        // value.
        Text(
            text = title,
            style = TextStyle(
                fontFamily = Typography.EMPG_FONT,
                fontSize = dimensionResource(id = R.dimen._12ssp).value.sp,
                fontWeight = FontWeight.Normal,
                color = colorResource(id = R.color.text_color_39),
                lineHeight = dimensionResource(id = R.dimen._16sdp).value.sp
            )
        )
        // The colour is passed as a parameter rather than inside the TextStyle, which sets no
        // colour of its own, so this blue is used.
        Text(
            text = stringResource(id = R.string.view_description),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen._7sdp)),
            color = Colors.ZAMEEN_BLUE,
            style = TextStyle(
                fontFamily = Typography.EMPG_FONT,
                fontWeight = FontWeight.Medium,
                fontSize = dimensionResource(id = R.dimen._10ssp).value.sp
            )
        )
    }
}

@Composable
fun PropertyInfoView(@DrawableRes icon:Int, text:String, modifier:Modifier){
    // Vertical centring keeps the icon and the label level when the text is shorter or taller than
    // the icon.
    Row(
        verticalAlignment  = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The icon is drawn as a fixed square of the _18sdp dimension, whatever the drawable's own
        // size.
        Image(
            painter = painterResource(icon),
            contentDescription = "content description",
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._18sdp)),
        )
        Text(
            text = text,
            style = TextStyle(
                fontFamily = Typography.EMPG_FONT,
                color = colorResource(id = R.color.text_color_29),
                fontSize = dimensionResource(id = R.dimen._12ssp).value.sp
            ),
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen._5sdp))
        )
    }
}

/**
 * Returns null when info is null or has no title, and the caller turns that into an empty string.
 */
private fun getPropertyTitle(info: AdInfo?) : String?{
    return info?.title
}
