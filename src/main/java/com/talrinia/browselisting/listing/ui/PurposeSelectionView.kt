/*
 * Shows a radio group for choosing rent, buy or off-plan and keeps it in step with a
 * PropertySearchQueryModel. initUI inflates the layout and finds the three buttons, hiding
 * off-plan unless a resource flag enables it. setUIForPurpose checks the button that matches the
 * model, optionally bolding it, and then installs a change listener that reports "buy", "rent" or
 * "offplan" to checkedIdCallBack. resetToDefaultValues and setPurposeRadioGroup also check a
 * button from the model, and once the listener exists, any check that changes the selection runs
 * it too. Off-plan is stored as a for-sale purpose whose completion status equals OFF_PLAN.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import com.talrinia.browselisting.R
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel

class PurposeSelectionView : LinearLayout {

    var purposeRadioGroup: RadioGroup? = null
    var rentButton: AppCompatRadioButton? = null
    var buyButton: AppCompatRadioButton? = null
    var offplanButton: AppCompatRadioButton? = null
    var checkedIdCallBack: ((String, RadioButton) -> Unit)? = null
    var handleCompletionStatusFrequencyVisibility: ((checked: Boolean) -> Unit)? = null

    /**
     * Fonts are loaded lazily on first access. They stay null if getFont returns null.
     */
    private val empgReg: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.empg_regular) }
    private val empgBold: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.empg_bold) }

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI()
    }

    private fun initUI(){
        val inflater  = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.filter_purpose_layout, this, true)

        purposeRadioGroup = findViewById(R.id.buy_rent_rg)
        rentButton = purposeRadioGroup?.findViewById(R.id.rent_rb)
        buyButton = purposeRadioGroup?.findViewById(R.id.buy_rb)
        offplanButton = purposeRadioGroup?.findViewById<AppCompatRadioButton>(R.id.offplan_rb)?.also {
            // Only the visibility depends on the flag, so a hidden off-plan button can still be
            // checked from code, as resetToDefaultValues may do.
            it.visibility = if (it.resources.getBoolean(R.bool.is_off_plan_purpose_enabled)) VISIBLE else GONE
        }
    }

    /**
     * Resets the purpose radio group to default values.
     * This method checks the default purpose configured in the resources
     * and sets the corresponding radio button as checked. Additionally,
     * it updates the search model with the default purpose and completion status.
     *
     * @param searchModel The search query model to update with default values.
     */
    fun resetToDefaultValues(searchModel: PropertySearchQueryModel?) {
        // resetDefaultValues runs before completionStatus is read, so the off-plan test below sees
        // the status after the reset.
        if (context?.resources?.getBoolean(R.bool.IS_PURPOSE_BUY_DEFAULT) == true) {
            searchModel?.resetDefaultValues(PurposeEnum.for_sale.value)
            if (searchModel?.completionStatus == CompletionStatusEnum.OFF_PLAN.value) {
                offplanButton?.isChecked = true
            } else {
                buyButton?.isChecked = true
            }
        } else {
            searchModel?.resetDefaultValues(PurposeEnum.to_rent.value)
            rentButton?.isChecked = true
        }
    }

    fun setUIForPurpose(filterModel: PropertySearchQueryModel?, changeTypeface: Boolean) {
        // With a null model or purpose, no button is checked here, but the listener below is still
        // installed.
        if (filterModel?.purpose != null) {
            if (filterModel.purpose?.slug == PurposeEnum.for_sale.slug) {
                // A null completion status fails this equals test, so the model is shown as plain
                // buy.
                if (filterModel.completionStatus.equals(CompletionStatusEnum.OFF_PLAN.value)) {
                    if (changeTypeface) {
                        rentButton?.typeface = empgReg
                        buyButton?.typeface = empgReg
                        offplanButton?.typeface = empgBold
                    }
                    offplanButton?.isChecked = true
                } else {
                    if (changeTypeface) {
                        rentButton?.typeface = empgReg
                        buyButton?.typeface = empgBold
                        offplanButton?.typeface = empgReg
                    }
                    buyButton?.isChecked = true
                }
            } else {
                if (changeTypeface) {
                    buyButton?.typeface = empgReg
                    rentButton?.typeface = empgBold
                    offplanButton?.typeface = empgReg
                }
                rentButton?.isChecked = true
            }
            // Passes false for this initial sync, while the listener below passes true for later
            // changes.
            handleCompletionStatusFrequencyVisibility?.invoke(false)
        }

        // This replaces any earlier listener, and it keeps the filterModel passed in this call.
        purposeRadioGroup?.setOnCheckedChangeListener { radioGroup, checkedId ->
            val radioButton = radioGroup.findViewById(checkedId) as RadioButton?
            when (checkedId) {
                R.id.buy_rb -> {
                    if (changeTypeface) {
                        rentButton?.typeface = empgReg
                        buyButton?.typeface = empgBold
                        offplanButton?.typeface = empgReg
                    }

                    // Leaving off-plan for buy sets the status to ALL. Otherwise the model would
                    // still match the off-plan case, and setPurposeRadioGroup would check off-plan
                    // again.
                    if (filterModel?.completionStatus.equals(CompletionStatusEnum.OFF_PLAN.value))
                        filterModel?.completionStatus = CompletionStatusEnum.ALL.value

                    checkedIdCallBack?.invoke("buy", radioButton!!)
                }

                R.id.rent_rb -> {
                    if (changeTypeface) {
                        buyButton?.typeface = empgReg
                        rentButton?.typeface = empgBold
                        offplanButton?.typeface = empgReg
                    }
                    checkedIdCallBack?.invoke("rent", radioButton!!)
                }

                R.id.offplan_rb -> {
                    if (changeTypeface) {
                        buyButton?.typeface = empgReg
                        rentButton?.typeface = empgReg
                        offplanButton?.typeface = empgBold
                    }
                    checkedIdCallBack?.invoke("offplan", radioButton!!)
                }
            }
            // Runs after every selection change, including an id that matches none of the three
            // branches.
            handleCompletionStatusFrequencyVisibility?.invoke(true)
        }
    }

    fun setPurposeRadioGroup(searchModel: PropertySearchQueryModel?) {
        // Example: a for_sale slug with completion status OFF_PLAN checks off-plan. A for_sale
        // slug with ALL checks buy. A null model or purpose checks rent.
        if (searchModel?.purpose?.slug == PurposeEnum.for_sale.slug && searchModel?.completionStatus == CompletionStatusEnum.OFF_PLAN.value) {
                offplanButton?.isChecked = true
            } else {
                if (searchModel?.purpose?.slug == PurposeEnum.for_sale.slug)
                    buyButton?.isChecked = true
                else
                    rentButton?.isChecked = true
            }
    }

}
