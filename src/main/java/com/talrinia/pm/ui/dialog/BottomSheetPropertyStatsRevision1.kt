/*
 * Shows property statistics in a bottom sheet, with an ad header above them when an AdInfo is
 * given and a no-ad header otherwise. The init block binds the stats, tints three icons, picks
 * which header is visible, wires the close buttons and constrains the content below the header
 * that is shown. For an ad, setAdInfoToUI fills in the title and an address built by
 * getAddressText. setPropertyImage then chooses between a static map image and the ad's first
 * photo and passes that url to the image loader.
 */
package com.talrinia.pm.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import com.talrinia.pm.databinding.BottomSheetPropertyStatsRevision1Binding
import app.ids.resources.ColorRes
import app.ids.resources.DimenRes
import app.ids.resources.DrawableIds
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.enums.ImagePriorityAPITypesEnum
import com.talrinia.common.model.LocationBreadCrumb
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.talrinia.common.util.ImageLoadingUtil
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase

class BottomSheetPropertyStatsRevision1(
    mContext: Context,
    val adInfo: AdInfo?,
    val propertyStats: PropertyStats?,
    private val language: String,
    val preferenceHandler: PreferenceHandler,
    val isShowLocationOnCardByModel: Boolean,
    /**
     * Generates the static map image url of the ad.
     */
    private val mapBoxStaticImageGeneratorBase: MapBoxStaticImageGeneratorBase,
    /**
     * Selects whether image urls are requested in the Toblerone form.
     **/
    val imagePriorityAPITypesEnum: ImagePriorityAPITypesEnum
) : BaseBottomSheetDialog(mContext) {
    /**
     * Assigned in init from the constructor parameter of the same name; here it is used only as
     * the context for image loading.
     */
    val mContext: Context

    var group: View? = null

    init {
        this.mContext = mContext
        val binding = BottomSheetPropertyStatsRevision1Binding.inflate(
            LayoutInflater.from(context), null, false
        )
        setContentView(binding.root)

        val parent = binding.root.parent as View
        parent.setBackgroundColor(
            ContextCompat.getColor(
                context, android.R.color.transparent
            )
        )

        binding.propertyStats = propertyStats
        binding.isPrimaryLocaleEnabled = false
        binding.isWhatsAppEnabled = true

        // The same icon_tint colour is applied to all three icons and is resolved against the
        // dialog's context.
        ImageViewCompat.setImageTintList(
            binding.ivIcon,
            ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes.icon_tint))
        )
        ImageViewCompat.setImageTintList(
            binding.ivIconTwo,
            ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes.icon_tint))
        )
        ImageViewCompat.setImageTintList(
            binding.ivIconOne,
            ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes.icon_tint))
        )

        // layoutNoAd and layoutAd exclude each other, and anchorAd follows layoutAd, so only one
        // header and its anchor are shown.
        binding.layoutNoAd.visibility = if (adInfo == null) View.VISIBLE else View.GONE
        binding.layoutAd.visibility = if (adInfo == null) View.GONE else View.VISIBLE
        binding.anchorAd.visibility = if (adInfo == null) View.GONE else View.VISIBLE

        // Only a null propertyStats writes "0" into the four stat texts here; a non-null one is
        // passed to the binding above.
        if (propertyStats == null) {
            binding.tvStatFour.text = "0"
            binding.tvStatTwo.text = "0"
            binding.tvStatThree.text = "0"
            binding.tvStatOne.text = "0"
        }
        // btn_dismiss is looked up inside layoutAd and may be absent, in which case the ?. call
        // skips it; it and btnClose both just dismiss.
        binding.layoutAd.findViewById<View>(ViewIds.btn_dismiss)?.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }

        // the content is anchored to whichever header is shown
        if (adInfo != null) {
            setAdInfoToUI(adInfo, binding)
            // The params are assigned back so that the new topToBottom constraint takes effect on
            // the next layout pass.
            val contentLayoutParams = binding.layoutContent.layoutParams as ConstraintLayout.LayoutParams
            contentLayoutParams.topToBottom = binding.anchorAd.id
            binding.layoutContent.layoutParams = contentLayoutParams
        } else {
            val contentLayoutParams = binding.layoutContent.layoutParams as ConstraintLayout.LayoutParams
            contentLayoutParams.topToBottom = binding.anchorNoAd.id
            binding.layoutContent.layoutParams = contentLayoutParams
        }
    }

    private fun getAddressText(adInfo: AdInfo): String {
        val locationBreadCrumbList = adInfo.locationBreadCrumbs
        if (locationBreadCrumbList != null) {
            // Drops the last crumb: four crumbs give the first three joined by ", ". An empty list
            // gives an empty address.
            val subList = locationBreadCrumbList.toList().subList(0, (adInfo.locationBreadCrumbs.size - 1).coerceAtLeast(0))
            // Each crumb gives its title in the dialog's language; a single crumb gives an empty
            // string because subList(0, 0) is empty.
            return subList.joinToString(", ") { locationBreadCrumb: LocationBreadCrumb ->
                locationBreadCrumb.getTitle(
                    language
                )
            }
        }
        return ""
    }

    private fun setAdInfoToUI(adInfo: AdInfo, binding: BottomSheetPropertyStatsRevision1Binding) {
        val tvTitle = binding.layoutAd.findViewById<TextView>(ViewIds.tv_title)
        val tvAddress = binding.layoutAd.findViewById<TextView>(ViewIds.tv_address)

        tvTitle?.text = adInfo.titleLang1
        tvAddress?.text = getAddressText(adInfo)
        // The location icon is drawn to the left of the address text, spaced by the
        // drawable_padding dimension truncated to whole pixels.
        tvAddress?.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(DrawableIds.ic_location), null, null, null)
        tvAddress?.compoundDrawablePadding = context.resources.getDimension(DimenRes.drawable_padding).toInt()
        setPropertyImage(adInfo, binding)
    }

    /**
     * Does nothing for a null adInfo; the image view is looked up inside layoutAd on each call.
     */
    fun setPropertyImage(adInfo: AdInfo?, binding: BottomSheetPropertyStatsRevision1Binding) {
        val ivImage = binding.layoutAd.findViewById<ImageView>(ViewIds.iv_property_image)
        if (adInfo != null) {
            var propertyImageUrl = ""
            // The map url is a fallback that survives only when the ad has no photos;
            // getStaticImageUrl must return a url here, or the !! throws.
            if (mapBoxStaticImageGeneratorBase.isShowPinOnMap(adInfo.adTypeInfo, context)) {
                propertyImageUrl = mapBoxStaticImageGeneratorBase.getStaticImageUrl(adInfo.adLatitude, adInfo.adLongitude)!!
            }

            val imagesList = adInfo.imagesList
            // A first photo overrides the map url. Its SMALL variant is requested, in Toblerone
            // form only when the configured type's value equals TOBLERONE's. With neither source,
            // the loader gets an empty string.
            if (imagesList != null && imagesList.size > 0) {
                propertyImageUrl = imagesList[0].getUrl(ImageLoadingPriortiesEnum.SMALL,
                        imagePriorityAPITypesEnum.value == ImagePriorityAPITypesEnum.TOBLERONE.value)
            }
            ImageLoadingUtil.loadImageOn(mContext, ivImage, propertyImageUrl)
        }
    }
}
