/*
 * Shows an upgrade bottom sheet bound to a BottomSheetUpgradeModel and routes all its clicks
 * through one onClick handler. The constructor inflates the layout, makes the sheet background
 * transparent, wires the listeners and opens the sheet fully expanded. When the model enables time
 * selection, a Calendar that starts at the current moment is shown as a date and a time. The user
 * edits it through date and time picker fragments, and it is checked against the clock when the
 * positive button is pressed. A positive press that passes the check reports the chosen moment
 * through setDate, calls the listener and dismisses; close and negative cancel the dialog.
 */
package com.talrinia.pm.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.talrinia.pm.databinding.BottomSheetUpgradeBinding
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.talrinia.common.util.AnimationUtils
import com.talrinia.common.util.DatePickerDialogFragment
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.TimePickerDialogFragment
import com.talrinia.pm.helpers.BottomSheetUpgradeModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar

/**
 * setDate defaults to a no-op, so callers that never enable time selection can omit it; a null
 * model also leaves time selection off.
 */
class AdUpgradeBottomSheetDialog(context: Context, private val bottomSheetUpgradeModel: BottomSheetUpgradeModel?,
                                 private val onClickListener: OnClickListener,
                                 private val setDate: (String) -> Unit = {}) : BaseBottomSheetDialog(context), View.OnClickListener {
    private val binding: BottomSheetUpgradeBinding
    // Non-null only when the model enables time selection; both pickers edit this one Calendar in
    // place, so the chosen date and time stay together.
    private var userSelectedDate: Calendar? = null

    private val btnClose: ImageButton?
    private val containerZoneFactorMessage: LinearLayout?
    private val containerZoneFactorApplied: LinearLayout?

    init {
        binding = BottomSheetUpgradeBinding.inflate(LayoutInflater.from(this.context),
                null, false)
        setContentView(binding.root)

        // The root only has a parent after setContentView, so this cast and the expand call at the
        // end of init must stay after it.
        val parent = binding.root.parent as View
        parent.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        // The picker branches get their fragment manager from ownerActivity; without an Activity
        // context the date and time pickers never open.
        if (context is Activity) {
            setOwnerActivity(context)
        }

        btnClose = findViewById(ViewIds.btn_close)
        containerZoneFactorMessage = findViewById(ViewIds.container_zone_factor_message)
        containerZoneFactorApplied = findViewById(ViewIds.container_zone_factor_applied)

        containerZoneFactorApplied?.setOnClickListener(this)
        btnClose?.setOnClickListener(this)
        binding.executePendingBindings()
        binding.model = bottomSheetUpgradeModel
        if (bottomSheetUpgradeModel?.showTimeSelectionView == true) {
            userSelectedDate = Calendar.getInstance()
            binding.featureTwoText.text = DateUtils.dateToDateStr(userSelectedDate?.time, "dd-MM-yyyy")
            binding.featureThreeText.text = DateUtils.dateToDateStr(userSelectedDate?.time, "hh:mm a")

            binding.featureTwoText.setOnClickListener(this)
            binding.featureThreeText.setOnClickListener(this)
        }
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        BottomSheetBehavior.from(binding.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onClick(view: View) {
        if (view.id == ViewIds.btn_positive) {
            if (bottomSheetUpgradeModel?.showTimeSelectionView == true) {
                // a time that has already passed is rejected
                if (Calendar.getInstance().time.after(userSelectedDate?.time)) {
                    // The primaryButton view is made visible and the method returns early, so
                    // setDate, the listener and dismiss do not run.
                    binding.primaryButton.visibility = View.VISIBLE
                    return
                }
                // Sent in 24-hour form with milliseconds and a zone offset, unlike the 12-hour
                // texts shown in the sheet.
                setDate.invoke(DateUtils.dateToDateStr(userSelectedDate?.time, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
            }
            onClickListener.onPositiveButtonClick(view)
            dismiss()
        } else if (view.id == ViewIds.btn_negative || view.id == ViewIds.btn_close) {
            cancel()
            dismiss()
        } else if (view.id == ViewIds.container_zone_factor_applied) {
            if (containerZoneFactorMessage != null && containerZoneFactorMessage.visibility == View.VISIBLE) {
                AnimationUtils.collapseView(containerZoneFactorMessage)
            } else {
                AnimationUtils.expandView(containerZoneFactorMessage)
            }
        } else if (view.id == ViewIds.tv_date) {
            if (ownerActivity is AppCompatActivity) {
                (ownerActivity as AppCompatActivity).supportFragmentManager.let {
                    DatePickerDialogFragment(false, userSelectedDate, { y, m, d ->
                        userSelectedDate?.set(y, m, d)
                        binding.featureTwoText.text = DateUtils.dateToDateStr(userSelectedDate?.time, "dd-MM-yyyy")
                        binding.primaryButton.visibility = View.GONE
                    }).show(it, "")
                }
            }
        } else if (view.id == ViewIds.tv_time) {
            if (ownerActivity is AppCompatActivity) {
                (ownerActivity as AppCompatActivity).supportFragmentManager.let {
                    TimePickerDialogFragment(false, userSelectedDate, { hour, minute ->
                        userSelectedDate?.set(Calendar.HOUR_OF_DAY, hour)
                        userSelectedDate?.set(Calendar.MINUTE, minute)
                        binding.featureThreeText.text = DateUtils.dateToDateStr(userSelectedDate?.time, "hh:mm a")
                        binding.primaryButton.visibility = View.GONE
                    }).show(it, "")
                }
            }
        }
    }

    interface OnClickListener {
        fun onPositiveButtonClick(view: View)
    }
}
