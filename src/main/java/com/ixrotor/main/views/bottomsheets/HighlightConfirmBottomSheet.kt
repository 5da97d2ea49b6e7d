/*
 * Shows a bottom sheet that asks the user to confirm applying one highlight subscription package
 * to one listing. onCreate inflates the layout through data binding, looks up the views, fills in
 * the package's duration, remaining credits and combo marker, then wires the buttons. Close,
 * cancel and confirm only forward to HighlightConfirmListener and never dismiss the sheet
 * themselves. While the caller's confirm work runs, it can call toggleLoading to swap the confirm
 * label for a progress bar.
 */
package com.ixrotor.main.views.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.talrinia.pm.model.SubscriptionPackage
import com.lamudi.gamoraid.R

class HighlightConfirmBottomSheet(
    mContext: Context,
    val listener: HighlightConfirmListener,
    private val packageToApply: SubscriptionPackage,
    private val listingID: String,
    private val isComboProperty: Boolean,
): BaseBottomSheetDialog(mContext) {
    /**
     * Assigned only in onCreate, so initViews and everything after it must run after inflation or
     * this throws.
     */
    private lateinit var binding: ViewDataBinding

    /**
     * Nullable because findViewById returns null when the layout lacks the id; every use goes
     * through a safe call, so a missing view is skipped.
     */
    private var btnClose: ImageView? = null
    private var btnHighlightConfirm: Button? = null
    private var btnCancel: Button? = null
    private var tvPackageType: TextView? = null
    private var tvCreditsRemaining: TextView? = null
    private var progressBarHighlight: ProgressBar? = null
    private var ivComboPf: View? = null


    private fun initViews() {
        btnClose = binding.root.findViewById(R.id.iv_close_sheet)
        btnHighlightConfirm = binding.root.findViewById(R.id.btn_highlight_confirm)
        btnCancel = binding.root.findViewById(com.talrinia.locations.R.id.btn_cancel)
        tvPackageType = binding.root.findViewById(R.id.tv_pkg_name)
        tvCreditsRemaining = binding.root.findViewById(R.id.tv_credits_available)
        progressBarHighlight = binding.root.findViewById(R.id.pb_highlight)
        ivComboPf = binding.root.findViewById(R.id.img_olx)
    }

    private fun setClickListeners() {
        btnClose?.setOnClickListener {
            listener.onConfirmBottomsheetClose()
        }

        btnCancel?.setOnClickListener {
            listener.onConfirmBottomsheetClose()
        }

        btnHighlightConfirm?.setOnClickListener {
            listener.onHighlightConfirmClick(packageToApply, listingID)
        }
    }

    private fun setPackageData(sp: SubscriptionPackage) {

        // The duration and the resource text are joined with no separator, e.g. a
        // highlightDuration of 7 gives "7" followed directly by the string.
        tvPackageType?.text = "${sp.highlightDuration}${this.context.getString(R.string.str_days_highlight)}"

        // Credits, one space, then the lowercased resource text, e.g. 3 remaining credits gives "3
        // " plus that text.
        tvCreditsRemaining?.text =
            "${
                sp.remainingCredits
            } ${this.context.getString(R.string.available_str).lowercase()}"

        ivComboPf?.visibility = if(isComboProperty) View.VISIBLE else View.GONE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_highlight_confirm,
            null,
            false
        )

        setContentView(binding.root)

        // Order matters: views must be found before they are filled and before listeners are
        // attached.
        initViews()
        setPackageData(packageToApply)
        setClickListeners()
    }

    fun toggleLoading(isLoading: Boolean) {
        if(isLoading) {
            // bringToFront keeps the bar drawn above the confirm button it overlaps.
            progressBarHighlight?.let {
                it.bringToFront()
                it.visibility = View.VISIBLE
            }
            // Clearing the label leaves only the spinner visible on the button.
            btnHighlightConfirm?.text = ""
        } else {
            progressBarHighlight?.let {
                it.visibility = View.GONE
            }
            // Restores the label from lbl_highlight_proceed rather than whatever the layout set at
            // first.
            btnHighlightConfirm?.text = context.getString(R.string.lbl_highlight_proceed)
        }

    }
}
