package com.talrinia.browselisting.detailrevision2

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.util.Configuration

/**
 * The ad's full description in a bottom sheet, in the app's language; it shares the detail
 * screen's view model, so it shows the ad that screen holds.
 */
abstract class AdDescriptionBottomSheet<VM : DetailActivityViewModelBase> :
    BaseBottomSheetFragment<VM, ViewDataBinding>() {

    override fun getLayoutRes(): Int = R.layout.property_detail_rev_2_bottom_sheet_description

    override fun getFirebaseScreenName(): String? = null

    override fun isToNotUseViewBinding(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(R.id.ib_close_description)?.setOnClickListener { dismiss() }
        val description = viewModel.adInfo
            ?.getDescription(Configuration.getLanguageEnum(viewModel.preferenceHandler).value).orEmpty()
        view.findViewById<TextView>(R.id.tv_description)?.text =
            HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
