package com.talrinia.browselisting.detailrevision2.viewholders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.talrinia.browselisting.R
import com.talrinia.browselisting.ui.compose.Colors
import com.talrinia.browselisting.ui.compose.Typography

// ==================== COMPOSE UI COMPONENTS ====================


@Composable
fun TabsLayout(
    tabs: List<String>,
    selectedTab: String,
    onTabSelected: (String) -> Unit
) {
    // Selection is matched by title text, not position, so two tabs with the same title both
    // render as selected and report the same value to onTabSelected.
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
 * The column height is capped at its content's intrinsic height, so the indicator below the title
 * does not stretch it further.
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
        // Unselected tabs keep the default color and normal weight; only the selected tab
        // overrides both.
        if (isSelected) {
            selectionBranchColor = Colors.DETAIL_SELECTION_GREEN
            selectionFontWeight = FontWeight.Medium
        }

        Box(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._10sdp))) {

            // The padding comes before clickable, so the bottom gap and the Box's side padding are
            // not tappable; only the text area reacts. Passing a null indication removes the press
            // ripple.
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
