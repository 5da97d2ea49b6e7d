/*
 * Shows a bottom sheet that lists a fixed set of reasons, lets the user pick one, and reports the
 * picked reason's title string through onDeleteClick. During construction it builds one row per
 * reason into binding.footer and tags each row with the reason id. updateReasonUi uses that tag to
 * find rows again and swap their radio icon and text-field visibility. Clicking binding.subtitle
 * sends the selection, if there is one, and dismisses. Clicking binding.title only dismisses.
 */
package com.talrinia.pm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.binding.BaseIconBinding
import app.ids.resources.ColorIds
import app.ids.resources.DrawableIds
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds

import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class DeactivatePropertyBottomSheet(
    context: Context,
    val onDeleteClick: (String) -> Unit
) : BaseBottomSheetDialog(context) {

    /**
     * The id doubles as the row's view tag. titleResId is read with getString. hasDescription
     * decides whether the row can show its text field and whether its divider is hidden.
     */
    data class Reason(
        val id: Int,
        val titleResId: Int,
        val hasDescription: Boolean
    )

    /**
     * Rows are added to the footer in this list order.
     */
    val reasons = listOf(
        Reason(1, ColorIds.deleteReason1, false),
        Reason(2, ColorIds.deleteReason2, false),
        Reason(3, ColorIds.deleteReason3, true)
    )

    val binding: BaseIconBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.bottomSheetDeactivate, null, false)
    /**
     * Stays null until the first row tap. While it is null, the subtitle click dismisses without
     * calling onDeleteClick.
     */
    var selectedReason: Reason? = null

    init {
        setContentView(binding.root)
        // Build list
        reasons.forEach { reason ->
            val reasonView = LayoutInflater.from(context)
                .inflate(LayoutIds.reasonItem, null, false)

            reasonView.findViewById<TextView>(ViewIds.reasonTitle)
                .text = context.getString(reason.titleResId)
            val icon = reasonView.findViewById<ImageView>(ViewIds.reasonIcon)
            val editText = reasonView.findViewById<EditText>(ViewIds.reasonField)

            // selectedReason is still null during init, so every row starts with the unselected
            // icon and a hidden field.
            val iconRes = if (selectedReason?.id == reason.id)
                DrawableIds.radioSelected else DrawableIds.radioUnselected
            icon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
            editText.visibility =
                if (selectedReason?.id == reason.id && reason.hasDescription) View.VISIBLE else View.GONE

            // 3 is the expanded state of the sheet
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    behavior.setState(3)
                }
            }

            editText.setOnClickListener {
                behavior.setState(3)
            }
            // Only reason 3 has hasDescription, so only its divider is hidden.
            reasonView.findViewById<View>(ViewIds.divider).visibility =
                if (reason.hasDescription) View.GONE else View.VISIBLE

            // updateReasonUi needs the previous selection, so it must run before selectedReason is
            // overwritten. Tapping reason 3 twice clears and hides its field, then shows it again
            // empty.
            reasonView.setOnClickListener {
                updateReasonUi(selectedReason, reason)
                selectedReason = reason
            }

            // The ids 1–3 are distinct, so findViewWithTag in updateReasonUi resolves each to
            // exactly one row.
            reasonView.tag = reason.id
            binding.footer.addView(reasonView)
        }

        binding.title.setOnClickListener {
            dismiss()
        }

        binding.subtitle.setOnClickListener {
            selectedReason?.let { reason ->
                onDeleteClick(context.getString(reason.titleResId))
            }
            dismiss()
        }
    }

    /**
     * Resets the old row first, then marks the new one. If a tag lookup finds no row, that step is
     * silently skipped.
     */
    private fun updateReasonUi(
        oldReason: Reason?,
        newReason: Reason
    ) {
        oldReason?.let { old ->
            binding.footer.findViewWithTag<View>(old.id)?.apply {
                findViewById<ImageView>(ViewIds.reasonIcon)
                    .setImageDrawable(
                        ContextCompat.getDrawable(this@DeactivatePropertyBottomSheet.context, DrawableIds.radioUnselected)
                    )

                findViewById<EditText>(ViewIds.reasonField).apply {
                    visibility = View.GONE
                    setText("")
                }
            }
        }

        // Select new
        binding.footer.findViewWithTag<View>(newReason.id)?.apply {
            findViewById<ImageView>(ViewIds.reasonIcon)
                .setImageDrawable(
                    ContextCompat.getDrawable(this@DeactivatePropertyBottomSheet.context, DrawableIds.radioSelected)
                )

            findViewById<EditText>(ViewIds.reasonField).visibility =
                if (newReason.hasDescription) View.VISIBLE else View.GONE
        }
    }
}
