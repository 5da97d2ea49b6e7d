/*
 * Adds a photography-guide link and error display to the image step of the property form, on top
 * of its base fragment. initUi first lets the base build the views. It then finds the guide
 * TextView and turns part of its text into a clickable, coloured link that opens the guide in a
 * web view. It also observes the view model's section errors to refresh the error states. Tapping
 * an image opens the view model's slider activity with the tapped position and the ad's converted
 * image list.
 */
package com.ixrotor.main.ui.extended

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.model.api6.Images
import com.talrinia.pm.extended.ui.fragments.AddImagesFragmentRevision2
import com.talrinia.pm.extended.viewmodels.AddPropertyViewModelRevision2
import com.talrinia.pm.ui.activity.AdActivityBase.AddPropertyErrorTypEnum
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel
import com.lamudi.gamoraid.R
import java.io.Serializable
import java.util.Locale

class AddImagesFragmentApp : AddImagesFragmentRevision2<AddPropertyViewModelRevision2>() {

    //region PrivateVariables
    private var tvPhotographyGuide: TextView? = null
    /**
     * Request code passed to BaseWebViewActivity.open when the guide web view is launched.
     */
    private val REQUEST_CODE_GUIDELINE = 20
    //endregion

    override fun initUi(mView: View) {
        super.initUi(mView)
        tvPhotographyGuide = mView.findViewById(R.id.tv_photography_guideline)
        setPhotographyGuideSpan()
        // On each change, the image error is cleared only when the list lacks ERROR_IMAGES, and
        // then every listed error is shown again, so an empty list only clears the image error.
        viewModel.errorInSectionsLiveData.observe(viewLifecycleOwner) { errorInAddPropertySections: java.util.ArrayList<AddPropertyErrorTypEnum> ->
            if (!errorInAddPropertySections.contains(AddPropertyErrorTypEnum.ERROR_IMAGES)) {
                removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_IMAGES)
            }
            for (error in errorInAddPropertySections) {
                showErrorOnViews(error, true, false)
            }
        }
    }

    override fun onImageClick(position: Int, image: Images) {
        val imageSliderIntent = Intent(context, viewModel.getImageSliderActivityClass())
        imageSliderIntent.putExtra(
            "AdapterPosition",
            position
        )
        // A null ad info or image list puts a null extra; otherwise the converted list is cast to
        // Serializable so it can go into the intent.
        imageSliderIntent.putExtra(
            "images",
            viewModel.adInfo?.imagesList?.let { viewModel?.getConvertedImageList(it) } as Serializable?
        )
        startActivity(imageSliderIntent)
    }

    fun setPhotographyGuideSpan() {
        if (tvPhotographyGuide == null)
            return
        val txtHeader = getString(R.string.lbl_add_images_photography_guide)
        val spannableString = SpannableString(txtHeader)
        val photographyGuideText = getString(R.string.str_photography_guide_link)
        // The search ignores case by lowercasing both strings with Locale.ROOT; for the header
        // "Read the Guide" and the link text "guide", start is 9 and end is 14, so the span covers
        // "Guide", while a missing link gives start -1.
        val start = txtHeader.lowercase(Locale.ROOT)
            .indexOf(photographyGuideText.lowercase(Locale.ROOT))
        val end = start + photographyGuideText.length

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val mUrl = getString(R.string.photography_guide_url)
                BaseWebViewActivity.open(
                    this@AddImagesFragmentApp,
                    getString(R.string.lbl_photography_guide_webview_title),
                    mUrl,
                    REQUEST_CODE_GUIDELINE
                )
                viewModel.logGuidelinePageOpenedEvent(mUrl)
            }
        }
        // Spans are applied only when the link text was found and its end stays inside the header;
        // otherwise the header is shown as plain text with no link.
        if(context != null && start > -1 && end <= spannableString.length) {
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    com.talrinia.locations.R.color.splash_bg_color
                )
            )
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        tvPhotographyGuide?.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvPhotographyGuide?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getViewModel(): Class<AddPropertyViewModelRevision2> =
        PropertySubscriptionViewModel::class.java as Class<AddPropertyViewModelRevision2>

}
