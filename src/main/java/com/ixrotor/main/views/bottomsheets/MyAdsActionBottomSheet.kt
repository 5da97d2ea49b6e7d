/*
 * Shows a bottom sheet of actions for one of the user's ads: edit, delete, change premium status
 * and mark sold or rented. The constructor sets the layout and runs initUI, which looks up the
 * views, shows each action only when its AppUtils check allows it, fills in the title, type and
 * thumbnail, and makes each action call AdActionListener with this sheet, the ad and its list
 * position. Only the close button dismisses the sheet here. With a null listener, the action rows
 * do nothing.
 */
package com.ixrotor.main.views.bottomsheets

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixrotor.main.isAboutToExpire
import com.ixrotor.main.utils.AppUtils
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.lamudi.gamoraid.R
import java.util.Locale

class MyAdsActionBottomSheet(
    context: Context,
    val adInfo: AdInfo,
    val position: Int,
    val listener: AdActionListener?,
) : BaseBottomSheetDialog(context) {
    private var btnClose: ImageView? = null
    var ivPropertyThumbnail: ImageView? = null
    var tvTitle: TextView? = null
    var tvType: TextView? = null
    var tvAdDelete: TextView? = null
    var tvEditListing: TextView? = null
    var tvFeatureStatusAction: TextView? = null
    var tvMarkSoldRented: TextView? = null

    /**
     * The sheet's actions; each gets the sheet, so the listener dismisses it once it has acted.
     */
    interface AdActionListener {
        fun onAdEdit(bottomSheet: MyAdsActionBottomSheet, propertyInfo: AdInfo, position: Int)

        fun onAdDelete(bottomSheet: MyAdsActionBottomSheet, propertyInfo: AdInfo, position: Int)

        fun onAdFeatureStatusChange(bottomSheet: MyAdsActionBottomSheet, featured: Boolean, propertyInfo: AdInfo, position: Int)

        fun onAdMarkSoldRented(bottomSheet: MyAdsActionBottomSheet, propertyInfo: AdInfo, position: Int)
    }

    /**
     * Content and listeners are set during construction, before the dialog is shown.
     */
    init {
        setContentView(R.layout.bottomsheet_my_ads_action_layout)
        initUI()
    }

    private fun setPropertyImage() {
        var url = ""

        // An ad with no images, or a first image with no small URL, loads an empty string instead.
        val images: Images? = adInfo.imagesList?.firstOrNull()
        if (images != null) {
            url = images.getUrl(ImageLoadingPriortiesEnum.SMALL, true) ?: ""
        }
        val options: RequestOptions =
            RequestOptions().centerCrop().placeholder(com.talrinia.locations.R.drawable.img_loading_pics)
        if (ivPropertyThumbnail != null) {
            Glide.with(context).load(url).apply(options).into(
                ivPropertyThumbnail!!
            )
        }
    }

    fun initUI() {
        btnClose = findViewById(R.id.bottomsheet_close)
        ivPropertyThumbnail = findViewById(R.id.iv_property_thumbnail)
        tvTitle = findViewById(R.id.tv_header_title)
        tvType = findViewById(R.id.tv_header_caption)
        tvAdDelete = findViewById(R.id.tv_ad_delete)
        tvEditListing = findViewById(R.id.tv_edit_listing)
        tvFeatureStatusAction = findViewById(R.id.tv_feature_status_action)
        tvMarkSoldRented = findViewById(R.id.tv_mark_sold_rented)

        // Each action row's visibility comes from its own AppUtils rule for this ad.
        tvEditListing?.setVisibility(if (AppUtils.isEditAllowed(adInfo)) View.VISIBLE else View.GONE)
        tvFeatureStatusAction?.setVisibility(
            if (AppUtils.isRemovePremiumAllowed(
                    adInfo
                )
            ) View.VISIBLE else View.GONE
        )
        tvMarkSoldRented?.setVisibility(if (AppUtils.isMarkSoldRentedAllowed(adInfo)) View.VISIBLE else View.GONE)
        tvAdDelete?.setVisibility(if (AppUtils.isDeleteAllowed(adInfo)) View.VISIBLE else View.GONE)

        btnClose?.setOnClickListener { dismiss() }

        tvAdDelete?.setOnClickListener {
            listener?.onAdDelete(this@MyAdsActionBottomSheet, adInfo, position)
        }

        tvEditListing?.setOnClickListener {
            listener?.onAdEdit(this@MyAdsActionBottomSheet, adInfo, position)
        }

        // For pending or active ads, hide the edit button when the ad is about to expire
        if (adInfo?.status == "Pending".lowercase(Locale.ROOT) || adInfo?.status == PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.lowercase(
                Locale.ROOT
            )
        ) {
            // For these two statuses, this replaces the isEditAllowed result: about to expire
            // hides edit, otherwise it is shown. The status must equal the lowercase text exactly
            // for this branch to run.
            tvEditListing?.setVisibility(if (adInfo.isAboutToExpire()) View.GONE else View.VISIBLE)
        }

        tvFeatureStatusAction?.setOnClickListener {
            listener?.onAdFeatureStatusChange(
                this@MyAdsActionBottomSheet,
                !AppUtils.isPropertyPremium(adInfo),
                adInfo,
                position
            )
        }

        tvMarkSoldRented?.setOnClickListener {
            listener?.onAdMarkSoldRented(this@MyAdsActionBottomSheet, adInfo, position)
        }

        // titleLang2 is used only when titleLang1 is null; an empty titleLang1 is still shown.
        tvTitle?.setText(if (adInfo?.titleLang1 != null) adInfo.titleLang1 else adInfo?.titleLang2)
        tvType?.setText(
            adInfo?.getPropertyTypeWithPurpose(
                context,
                LanguageEnum.PRIMARY_LANGUAGE
            )
        )

        // The thumbnail loads last, after all text and listeners are set.
        setPropertyImage()
    }
}
