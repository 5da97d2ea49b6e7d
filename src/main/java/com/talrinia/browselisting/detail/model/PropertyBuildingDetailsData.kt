package com.talrinia.browselisting.detail.model

import android.view.Gravity
import androidx.annotation.StringRes

/**
 * One row of the building / project information tables: a label (string resource) and its value.
 * Long values may be cut to [maxLines]; [gravity] END right-aligns the value on RTL layouts.
 */
data class PropertyBuildingDetailsData(
    @StringRes val fieldNameRes: Int,
    var value: String? = null,
    val gravity: Int = Gravity.START,
    val shouldTruncate: Boolean = false,
    val maxLines: Int = 1
)
