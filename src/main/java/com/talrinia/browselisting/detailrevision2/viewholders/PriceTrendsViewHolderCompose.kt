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
import com.talrinia.browselisting.ui.compose.Typography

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
