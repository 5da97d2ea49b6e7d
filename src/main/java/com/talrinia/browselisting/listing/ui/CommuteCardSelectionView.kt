/*
 * A tappable commute card inside a RelativeLayout. Each constructor inflates the card layout,
 * keeps its group view and wires clicks on the card container to commuteCardCallBack.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrinia.browselisting.R

class CommuteCardSelectionView : RelativeLayout {

    private var commuteCardLayout:View?= null
    private var clCommuteCard:ConstraintLayout?= null
    /**
     * Read when the card is tapped, so it can be assigned any time after construction. If it is
     * null, the tap is ignored.
     */
    var commuteCardCallBack:(() -> Unit)? = null

    constructor(context: Context) : super(context) {
        setUIForCommuteCard()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUIForCommuteCard()
    }

    private fun setUIForCommuteCard() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.filter_commute_card_layout, this, true)

        commuteCardLayout = findViewById(R.id.commute_card_group)
        clCommuteCard = findViewById(R.id.cl_filter_commute_card)
        clCommuteCard?.setOnClickListener {
            commuteCardCallBack?.invoke()
        }
    }

    fun handleCommuteCardVisibility(showCommuteCard: Boolean) {
        // The flag works in reverse: true hides the group (GONE) and false shows it (VISIBLE).
        commuteCardLayout?.visibility = if (showCommuteCard) View.GONE else View.VISIBLE
    }
}
