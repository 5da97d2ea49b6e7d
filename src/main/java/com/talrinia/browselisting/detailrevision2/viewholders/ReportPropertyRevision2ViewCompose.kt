/*
 * Draws a centred, clickable row made of a flag icon and a label. Tapping the row calls
 * itemClickListener.onReportPropertyClicked. The label is read from a string resource id kept in
 * saveable state.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talrinia.browselisting.R
import com.talrinia.common.compose.Typography

@Composable
fun ReportPropertyRevision2ViewCompose(
    modifier: Modifier,
    itemClickListener: ReportPropertyViewHolderRevision2.ReportPropertyClickListener
) {
    // rememberSaveable keeps the string resource id across configuration changes. It starts as
    // report_listing and is only read by the Text below.
    val isSelected = rememberSaveable {
        mutableStateOf(R.string.report_listing)
    }
    Box(
        modifier = modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen._15sdp),
                vertical = dimensionResource(id = R.dimen._14sdp)
            )
            .fillMaxWidth()
    ) {
        // Only the row takes the click modifier, so taps on the surrounding padding or on the
        // empty width of the box do nothing.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable { itemClickListener.onReportPropertyClicked() },
            horizontalArrangement = Arrangement.Start
        ) {
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // adjacent text to describe the action.
            Image(
                painter = painterResource(id = R.drawable.ic_flag_report_property),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen._15sdp))
            )
            // The font size takes the numeric value of the _12ssp dimension and reinterprets it as
            // sp. A dimension resolving to 13 dp, for example, becomes 13 sp.
            Text(
                text = stringResource(id = isSelected.value),
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen._4sdp)),
                style = TextStyle(
                    fontFamily = Typography.EMPG_FONT,
                    fontWeight = FontWeight.Normal,
                    fontSize = dimensionResource(id = R.dimen._12ssp).value.sp
                )
            )
        }
    }
}
