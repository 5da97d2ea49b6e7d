/*
 * Shows a TruCheck switch with an info icon and passes the switch's new state to the caller
 * through checkedIdCallBack, while tapping the icon opens a bottom sheet.
 * setTruCheckSwitchListener sets the switch from the query model before attaching the listener, so
 * that initial state does not reach the callback. Once the listener is attached, any later change
 * made through setTruCheckToggleState does invoke the callback.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import com.talrinia.browselisting.R
import com.talrinia.browselisting.ui.FilterScreenTruCheckBottomSheet
import com.talrinia.common.model.PropertySearchQueryModel

class TruCheckSelectionView : RelativeLayout {
    private var truCheckConstraintGroup: View? = null
    var truCheckSwitch: SwitchCompat? = null
    var truCheckIcon: ImageView? = null
    /**
     * Receives the new checked state. While it is null, switch changes are dropped.
     */
    var checkedIdCallBack: ((Boolean) -> Unit)? = null
    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI()
    }

    private fun initUI() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.filter_trucheck_layout, this, true)
        truCheckConstraintGroup = findViewById(R.id.trucheck_constraint_group)
        truCheckSwitch = findViewById(R.id.trucheck_switch)
        truCheckIcon = findViewById(R.id.trucheck_icon)
        truCheckIcon?.setOnClickListener {
            FilterScreenTruCheckBottomSheet(context,R.style.bottomSheetDialogTheme).show()
        }
    }

    fun setTruCheckSwitchListener(model: PropertySearchQueryModel?){
        // A null model, or any value other than true, leaves the switch unchecked.
        truCheckSwitch?.isChecked = model?.isTrucheckEnabled == true

        // This replaces any earlier listener, so calling the method again re-seeds the state
        // without stacking callbacks.
        truCheckSwitch?.setOnCheckedChangeListener { _, isChecked ->
            checkedIdCallBack?.invoke(isChecked)
        }
    }

    // Hides the TruCheck group when true, shows it otherwise
    fun handleTruCheckVisibility(isVisible:Boolean){
        truCheckConstraintGroup?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    fun setTruCheckToggleState(isChecked: Boolean){
        // If the switch is already listening, a change here fires checkedIdCallBack just as a user
        // tap would.
        truCheckSwitch?.isChecked = isChecked
    }
}
