package com.ixrotor.main.modules.propertymanagement.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import callbacks.AdActivityCallback
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.ixrotor.main.ui.extended.AddImagesFragmentApp
import com.ixrotor.main.ui.extended.AddPropertyFeaturesActivityApp
import com.ixrotor.main.utils.TooltipDialogHelper
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.InputText
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.pm.extended.services.PropertyUploadService
import com.talrinia.pm.ui.activity.AdActivityBase
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lamudi.gamoraid.R
import java.util.ArrayList

class AdActivity : AdActivityBase<PropertySubscriptionViewModel>(),
    AdActivityCallback,
    HighlightConfirmListener {
    private lateinit var etFloorNumber: EditText
    private lateinit var etLandArea: InputText
    private lateinit var cbHighlight: AppCompatCheckBox
    private lateinit var groupIsFullyFurnished: View
    private lateinit var rgFullyFurnished: RadioGroup
    private lateinit var switchHidePrice: SwitchMaterial
    private lateinit var viewFloorArea: View
    private lateinit var viewLandArea: View
    override fun getLayoutRes(): Int = R.layout.activity_ad

    override val statusBarBgColor: Int
        get() = com.talrinia.networking.R.color.white
    override fun getViewModel(): Class<PropertySubscriptionViewModel> =
        PropertySubscriptionViewModel::class.java
    /**
     * Whether a section counts as visible comes from its current view visibility, so it follows
     * the last showHideView call.
     */
    override val isAreaVisible: Boolean
        get() = viewFloorArea.visibility == View.VISIBLE
    override val isLandAreaVisible: Boolean
        get() = viewLandArea.visibility == View.VISIBLE
    override val isFullyFurnishedViewVisible: Boolean
        get() = groupIsFullyFurnished.visibility == View.VISIBLE

    override val addPropertyFeaturesActivityClass: Class<out AddPropertyFeaturesActivityApp>
        get() = AddPropertyFeaturesActivityApp::class.java
    /**
     * Each access creates a new fragment instance.
     */
    override val addImagesFragmentClass: Fragment
        get() = AddImagesFragmentApp()
    private var isDetailsSubmitted: Boolean = false
    override val propertyUploadServiceClass: Class<out PropertyUploadService>
        get() = PropertyUploadService::class.java
    override val addLocationActivityClassName: Class<out AddLocationActivity<*>>
        get() = com.ixrotor.main.locations.ui.activity.AddLocationActivity::class.java

    /**
     * The caller gets RESULT_OK only after the details were submitted; every other exit reports
     * cancelled.
     */
    override val resultCode: Int
        get() = if (isDetailsSubmitted) Activity.RESULT_OK else Activity.RESULT_CANCELED

    var isFromDeeplink = false
    override fun initPropertyTypeWidget() {
        getParentPropertyTypes()
    }

    override fun navigateToHome() {}

    /**
     * Keeps the floor number of the ad attributes in sync with the input field.
     */
    private fun setFloorNumberTextChangedListener() {
        etFloorNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Any non-empty text clears the floor number error; nothing in this watcher shows
                // the error again.
                if (!TextUtils.isEmpty(charSequence)) {
                    removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_FLOOR_NUMBER)
                }
            }

            override fun afterTextChanged(editable: Editable) {

                // A resource flag picks the mode: whole numbers with delimiters, or free text kept
                // exactly as typed.
                val isFloorNumberAlphaNumeric =
                    resources.getBoolean(R.bool.is_floor_number_alpha_numeric)
                if (!isFloorNumberAlphaNumeric) {
                    val inputString = StringUtils.getUnDelimeterString(editable.toString())
                    // Empty input, or text containing "null", clears the floor number to null
                    // rather than storing a blank value.
                    viewModel.adInfo?.adAttributes?.setFloorNumber(
                        if (inputString != null && inputString.isNotEmpty() && !inputString.contains(
                                "null"
                            )
                        ) {
                            // The stored floor number is the digits parsed to a number and printed
                            // again, so it can differ from the typed text.
                            ConversionUtils.stringToLong(inputString).toInt().toString()
                        } else {
                            null
                        }
                    )
                    // Detach this watcher before rewriting the text, otherwise setText would call
                    // afterTextChanged again and loop; it is re-added right after the cursor is
                    // moved.
                    etFloorNumber.removeTextChangedListener(this)
                    // Redisplay the cleaned digits with delimiters, so the field always shows the
                    // formatted form, not the raw input.
                    val temp = StringUtils.getDelimeterString(inputString)
                    etFloorNumber.setText(temp)
                    // setText moves the cursor to the start; putting it back at the end lets
                    // typing continue naturally.
                    etFloorNumber.text?.length?.let {
                        etFloorNumber.setSelection(it)
                    }
                    etFloorNumber.addTextChangedListener(this)
                } else {
                    val inputString = editable.toString()
                    viewModel.adInfo?.adAttributes?.setFloorNumber(
                        if (inputString.isNotEmpty() && !inputString.contains("null")) {
                            inputString
                        } else {
                            null
                        }
                    )
                    // Same guard as above: setting the text without detaching would trigger this
                    // watcher again.
                    etFloorNumber.removeTextChangedListener(this)
                    etFloorNumber.setText(inputString)
                    etFloorNumber.text?.length?.let {
                        etFloorNumber.setSelection(it)
                    }
                    etFloorNumber.addTextChangedListener(this)
                }
            }
        })
    }

    private fun setHighlightCheckboxListener() {
        val cbHighlight = this.cbHighlight
        // Any change to the highlight checkbox refreshes the post button label for the current
        // edit or create mode.
        cbHighlight.setOnCheckedChangeListener { _, _ ->
            updatePostButtonText(isEditProperty)
        }
    }

    private fun setIsShowPriceValue(isShowPrice: Boolean?) {
        // The switch means "hide price", so it is on only when isShowPrice is explicitly false;
        // null leaves it off.
        switchHidePrice.isChecked = isShowPrice == false
    }

    private fun setLandAreaTextChangedListener() {
        etLandArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (!TextUtils.isEmpty(charSequence)) removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_LAND_AREA)
            }

            override fun afterTextChanged(editable: Editable) {

                val isLandAreaDecimal = resources.getBoolean(R.bool.is_land_area_decimal)
                if (!isLandAreaDecimal) {
                    val temDouble = StringUtils.getUnDelimeterString(editable.toString())
                    // Land area is parsed as a whole number and stored as a double, so any digits
                    // after a decimal mark are not kept in this mode.
                    if (temDouble != null && temDouble.isNotEmpty() && !temDouble.contains("null")) viewModel.adInfo?.adAttributes?.setLandArea(
                        ConversionUtils.stringToLong(
                            temDouble
                        ).toDouble()
                    ) else viewModel.adInfo?.adAttributes?.setLandArea(null)
                    // Detach while the delimited text is written back, to avoid re-entering this
                    // watcher.
                    etLandArea.removeTextChangedListener(this)
                    val temp = StringUtils.getDelimeterString(temDouble)
                    etLandArea.setText(temp)
                    etLandArea.text?.length?.let { etLandArea.setSelection(it) }
                    etLandArea.addTextChangedListener(this)
                } else {
                    val inputValue = editable.toString()
                    etLandArea.removeTextChangedListener(this)
                    // Decimal mode stores the typed value as a double, with 0.0 used when parsing
                    // fails; the field text is left unchanged.
                    if (inputValue.isNotEmpty() && !inputValue.contains("null")) viewModel.adInfo?.adAttributes?.setLandArea(
                        StringUtils.toDouble(
                            editable.toString(),
                            0.0
                        )
                    ) else viewModel.adInfo?.adAttributes?.setLandArea(null)
                    etLandArea.addTextChangedListener(this)
                }
            }
        })
    }

    override fun onAdTypeNotSelected() {
        showSnack(getString(R.string.STR_SELECT_PROPERTYTYPE), com.talrinia.networking.R.color.red)
    }

    private fun setListenerOnFullFurnishedChanged() {
        rgFullyFurnished.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            onFullFurnishedChanged(
                this,
                group,
                checkedId
            )
        }

    }

    private fun onNotActiveSubscriptionClick(activity: AdActivity, vs: View?) {
        activity.navigateToMySubscription(InteractedFromEnums.AD_SUBMISSION_QUOTA.interactedFrom)
    }

    private fun showAutoRenewToolTip(view: View) {
        val message = getString(R.string.msg_auto_renew_tooltip)
        TooltipDialogHelper.showToolTipDialog(
            this,
            view,
            message,
            this
        )
    }

    companion object {

        fun open(
            fragment: Fragment,
            adInfo: AdInfo?,
            isEditProperty: Boolean?,
            requestCode: Int,
            areaInfoList: ArrayList<AreaUnitInfo>?,
            currencyInfoList: ArrayList<CurrencyInfo>?,
            commisionType: AreaUnitInfo?,
            activateDraft: Boolean,
            interactedFrom: String
        ) {
            val intent = Intent(fragment.context, AdActivity::class.java)
            intent.apply {

                // These extra keys must match the keys used when the intent is read back in
                // AdActivityBase.
                putExtra("AdInfo", adInfo)
                putExtra("activate_draft_key", activateDraft)
                putParcelableArrayListExtra("area_info_list_key", areaInfoList)
                putParcelableArrayListExtra("currency_info_key", currencyInfoList)
                // The cast picks the Parcelable overload of putExtra, so a null commission type is
                // still accepted.
                putExtra("area_info_key", commisionType as Parcelable?)
                // Since it is a nullable Boolean, the value goes in as a Serializable extra, and
                // null is allowed.
                putExtra("is_property_edit_mode", isEditProperty)
                putExtra("interacted_from", interactedFrom)
            }
            fragment.startActivityForResult(
                intent,
                requestCode
            )
        }
    }

    private fun showHideView(view: View?, show: Boolean) {
        // A null view is ignored, so callers can pass views that may be absent.
        if (view == null) {
            return
        }
        // GONE is used, so hidden views also give up their layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun onSuccessMyPropertiesClick(
        activity: AdActivity,
        successScreenOpenedFrom: String,
        vs: View
    ) {
        activity.onMyPropertiesButtonClick(successScreenOpenedFrom)
    }

    private fun onSuccessPostAgainClick(
        activity: AdActivity,
        successScreenOpenedFrom: String,
        vs: View?
    ) {
        activity.onPostAgainButtonClick(successScreenOpenedFrom)
    }

    override fun onBackButtonPressed(ivBack: View) {
        closeActivityWithDelay(ACTIVITY_CLOSE_DELAY, false)
    }

    override fun addAreaInputTextChangeListener() {
        etAreaSize?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Typing "0" or "0.0" leaves the area error in place, since those entries do not
                // count as an area.
                if (!TextUtils.isEmpty(charSequence) && !"0".contentEquals(charSequence) && !"0.0".contentEquals(charSequence)) {
                    removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_AREA)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                val inputString = StringUtils.getUnDelimeterString(editable.toString())
                // The delimiter-free string is parsed as a double; empty text or text containing
                // "null" resets the area to null.
                if (inputString != null && inputString.isNotEmpty() && !inputString.contains("null")) {
                    val doubleValue = StringUtils.toDouble(inputString, 0.0)
                    viewModel.adInfo?.area = doubleValue
                } else {
                    viewModel.adInfo?.area = null
                }
                // onAreaChanged is called only when an area is set, so clearing the field does not
                // notify it.
                if (viewModel.adInfo?.area != null) {
                    onAreaChanged((viewModel.adInfo?.area ?: null).toString())
                }
            }
        })
    }
}
