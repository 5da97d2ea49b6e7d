/*
 * Hosts one switch inflated from a filter layout and reports its toggles through
 * developerFirstCallBack. The switch is looked up once in initUI, so every other member is a no-op
 * if the layout lacks it. Toggles reach the callback only after setDeveloperFirstClickListener has
 * been called.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import com.talrinia.browselisting.R

class DeveloperFirstSelectionView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI()
    }

    private var developerFirstSwitch: SwitchCompat? = null

    fun initUI() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.filter_developer_first_layout, this, true)
        developerFirstSwitch = findViewById(R.id.developer_first_switch)
    }

    var developerFirstCallBack: ((Boolean) -> Unit)? = null

    fun setDeveloperFirstButtonState(state: Boolean) {
        developerFirstSwitch?.isChecked = state
    }

    /**
     * Once this listener is registered, setDeveloperFirstButtonState also fires the callback
     * whenever it changes the checked value, so set the initial state before calling this.
     */
    fun setDeveloperFirstClickListener() {
        developerFirstSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            developerFirstCallBack?.invoke(isChecked)
        }
    }

}
