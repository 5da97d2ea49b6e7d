/*
 * Swaps in a different query helper and hides one list for the area unit picker; the base view
 * does the rest. initControl hides the popular-area list after the base setup, and
 * getMapSearchQueryHelperBase returns a new MapSearchQueryParser for each call.
 */
package com.ixrotor.main.browselisting.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ixrotor.main.utils.MapSearchQueryParser
import com.talrinia.browselisting.MapSearchQueryHelperBase

class AreaUnitSelectionView : com.talrinia.browselisting.listing.ui.AreaUnitSelectionView {

    constructor(context: Context) : super(context)

    override fun initControl(context: Context) {
        super.initControl(context)
        // This runs after super.initControl, so hiding the popular-area list is the last change
        // made to its visibility during setup.
        recyclerViewAreaPopular.visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getMapSearchQueryHelperBase(): MapSearchQueryHelperBase {
        return MapSearchQueryParser()
    }
}
