/*
 * Shows a bottom sheet with a three-way radio toggle for rent, buy and off-plan; the off-plan
 * button is hidden unless a resource flag enables it. When it opens, it reads the shared query
 * model's purpose and completion status, checks one button, bolds its label and reports that tile
 * through onTileSelected. There is no confirm step: any checked change in the radio group applies
 * at once. It writes the purpose, plus the completion status for off-plan, into the view model's
 * query and reassigns the query to the LiveData. It then reports the analytics name, zeroes both
 * price limits and dismisses. The three style helpers share two lazily loaded fonts, and each
 * helper makes exactly one label bold.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.BottomSheetPurposeLayoutBinding
import com.talrinia.browselisting.listing.interfaces.OnPurposeBottomSheetCallback
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class PurposeBottomSheet(
        context: Context, theme: Int,
        val viewModel: SearchResultsViewModelBase,
        private var purposeBottomSheetCallback: OnPurposeBottomSheetCallback
) : BaseBottomSheetDialog(context, theme) {

    /**
     * Read once in init. It controls whether the off-plan button is visible and whether off-plan
     * status is recognised or reset.
     */
    private val isOffPlanPurposeEnabled: Boolean
    /**
     * Lazy, so each font is loaded on first use by a style helper and reused afterwards.
     */
    private val boldFont: Typeface? by lazy {
        ResourcesCompat.getFont(
                this.context,
                R.font.empg_bold
        )
    }
    private val regularFont: Typeface? by lazy {
        ResourcesCompat.getFont(
                this.context,
                R.font.empg_regular
        )
    }

    var binding: BottomSheetPurposeLayoutBinding
    var propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>

    init {
        val layoutInflater = LayoutInflater.from(this.context)
        binding =
                BottomSheetPurposeLayoutBinding.inflate(layoutInflater, null, false)
        // Must be assigned before initUI, which reads it for visibility and for the opening state.
        isOffPlanPurposeEnabled = context.resources.getBoolean(R.bool.is_off_plan_purpose_enabled)
        setContentView(binding.root)
        propertySearchQueryModel = viewModel.propertySearchQueryModel
        initUI()
    }

    private fun initUI() {
        binding.layoutToggle.rbFirst.text = context.getString(R.string.STR_RENT)
        binding.layoutToggle.rbSecond.text = context.getString(R.string.STR_BUY)
        binding.layoutToggle.rbThird.text = context.getString(R.string.STR_OFF_PLAN)
        binding.layoutToggle.rbThird.visibility =
                if (isOffPlanPurposeEnabled) View.VISIBLE else View.GONE

        // Compares the slug ignoring case. A null model, a null purpose or any purpose other than
        // for-sale falls to the rent branch.
        if (PurposeEnum.for_sale.slug.equals(
                        propertySearchQueryModel.value?.purpose?.slug, true
                )
        ) {
            // The completion status is compared case-sensitively, unlike the purpose. A sale query
            // counts as off-plan only when the flag is on and the status equals OFF_PLAN exactly.
            if (isOffPlanPurposeEnabled && CompletionStatusEnum.OFF_PLAN.value.equals(
                            propertySearchQueryModel.value?.completionStatus,
                            false
                    )
            ) {
                // The opening state is set before the listener is attached at the bottom of
                // initUI, so these checks do not trigger an apply or a dismissal.
                binding.layoutToggle.rbFirst.isChecked = false
                binding.layoutToggle.rbSecond.isChecked = false
                binding.layoutToggle.rbThird.isChecked = true
                purposeBottomSheetCallback.onTileSelected(context.getString(R.string.STR_OFF_PLAN))
                selectOffplanState()
            } else {
                binding.layoutToggle.rbFirst.isChecked = false
                binding.layoutToggle.rbSecond.isChecked = true
                binding.layoutToggle.rbThird.isChecked = false
                if (isOffPlanPurposeEnabled && CompletionStatusEnum.OFF_PLAN.value.equals(
                                propertySearchQueryModel.value?.completionStatus,
                                false
                        )
                ) {
                    // Clear completion status if not on off-plan tab only for buy
                    propertySearchQueryModel.value?.completionStatus = CompletionStatusEnum.ALL.value
                }
                purposeBottomSheetCallback.onTileSelected(context.getString(R.string.STR_BUY))
                selectResidentialState()
            }
        } else {
            binding.layoutToggle.rbFirst.isChecked = true
            binding.layoutToggle.rbSecond.isChecked = false
            binding.layoutToggle.rbThird.isChecked = false
            purposeBottomSheetCallback.onTileSelected(context.getString(R.string.STR_RENT))
            selectRentalState()
        }

        // Registered last so that only later changes fire it. Each branch changes the object
        // returned by getPropertySearchQueryModel in place, then assigns it back to the LiveData.
        binding.layoutToggle.rgToggleStatus.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.layoutToggle.rbFirst.id) {
                // do work when first button is active
                selectRentalState()
                binding.layoutToggle.rbFirst.isChecked = true
                binding.layoutToggle.rbSecond.isChecked = false
                binding.layoutToggle.rbThird.isChecked = false
                viewModel.getPropertySearchQueryModel()?.purpose = PurposeEnum.to_rent.value
                // Assigning the same object to the MutableLiveData still dispatches it to
                // observers, which is what makes them see the in-place changes.
                viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
                purposeBottomSheetCallback.onApplyBtnClicked(PurposeEnum.to_rent.value.gaName)
                purposeBottomSheetCallback.onDismissDialog()
                // The price limits are zeroed after the LiveData assignment and the callbacks have
                // run.
                resetPriceOnPurposeChange()
            } else if (checkedId == binding.layoutToggle.rbSecond.id) {
                // do work when second button is active
                selectResidentialState()
                binding.layoutToggle.rbFirst.isChecked = false
                binding.layoutToggle.rbSecond.isChecked = true
                binding.layoutToggle.rbThird.isChecked = false
                viewModel.getPropertySearchQueryModel()?.purpose = PurposeEnum.for_sale.value
                if (isOffPlanPurposeEnabled) {
                    // Only runs when off-plan is enabled. Otherwise any earlier completion status
                    // stays on the query.
                    viewModel.resetCompletionStatusIfOffPlan()
                }
                viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
                purposeBottomSheetCallback.onApplyBtnClicked(PurposeEnum.for_sale.value.gaName)
                purposeBottomSheetCallback.onDismissDialog()
                resetPriceOnPurposeChange()
            } else if (checkedId == binding.layoutToggle.rbThird.id) {
                // do work when third button is active
                selectOffplanState()
                binding.layoutToggle.rbSecond.isChecked = false
                binding.layoutToggle.rbFirst.isChecked = false
                binding.layoutToggle.rbThird.isChecked = true
                // Off-plan is stored as the for-sale purpose plus the OFF_PLAN completion status.
                // This is the same pair that the opening check looks for to select the third
                // button.
                viewModel.getPropertySearchQueryModel()?.purpose = PurposeEnum.for_sale.value
                viewModel.getPropertySearchQueryModel()?.completionStatus =
                        CompletionStatusEnum.OFF_PLAN.value
                viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
                purposeBottomSheetCallback.onApplyBtnClicked(PurposeEnum.for_sale.value.gaName)
                purposeBottomSheetCallback.onDismissDialog()
                resetPriceOnPurposeChange()
            }
            // Runs after any checked change, including an id that matches none of the three
            // buttons.
            dismiss()
        }
    }

    /**
     * Zero is written to both bounds. It changes the query object in place and does not assign it
     * to the LiveData again.
     */
    private fun resetPriceOnPurposeChange() {
        viewModel.getPropertySearchQueryModel()?.priceMax = 0L
        viewModel.getPropertySearchQueryModel()?.priceMin = 0L
    }

    /**
     * Each of the three style helpers bolds one label and sets the other two to the regular font.
     */
    private fun selectOffplanState() {
        binding.layoutToggle.rbFirst.typeface = regularFont
        binding.layoutToggle.rbSecond.typeface = regularFont
        binding.layoutToggle.rbThird.typeface = boldFont
    }

    private fun selectRentalState() {
        binding.layoutToggle.rbFirst.typeface = boldFont
        binding.layoutToggle.rbSecond.typeface = regularFont
        binding.layoutToggle.rbThird.typeface = regularFont
    }

    private fun selectResidentialState() {
        binding.layoutToggle.rbFirst.typeface = regularFont
        binding.layoutToggle.rbSecond.typeface = boldFont
        binding.layoutToggle.rbThird.typeface = regularFont
    }
}
