/*
 * Bottom sheet that asks the user to confirm deleting an ad, showing its title, a location line
 * built from its breadcrumbs and a thumbnail of its first image. onCreate inflates the layout,
 * looks up the views, fills them from adInfo and wires the clicks, in that order. Each step uses
 * views found by the one before, and the nullable fields would otherwise make the later steps
 * silently do nothing. Close and cancel dismiss the sheet, while the delete button only calls the
 * listener; running the deletion, calling toggleLoading and dismissing are left to the caller.
 */
package com.ixrotor.main.views.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class DeletePropertyBottomSheet(
    mContext: Context,
    private val adInfo: AdInfo,
    private val language: String,
    private val isDeletingCombo: Boolean,
    val listener: DeletePropertyListener
) :
    BaseBottomSheetDialog(mContext) {

    private var btnClose: ImageView? = null
    private var ivPropertyThumbnail: ImageView? = null
    private var tvPropertyTitle: TextView? = null
    private var tvPropertyLocation: TextView? = null
    private var tvDeletingComboTag: TextView? = null

    private var btnCancel: Button? = null
    private var btnDeleteProp: Button? = null
    private var pbDeleteProp: ProgressBar? = null


    /**
     * Reverses the breadcrumbs and drops the last entry of the reversed list, which is the first
     * of the original, so [A, B, C] becomes "C, B". An empty list gives size-1 = -1, which is
     * clamped to 0, so the result is an empty string, as it is for null breadcrumbs.
     */
    private fun getAddressText(info: AdInfo): String {
        var address: String = ""
        if (info.locationBreadCrumbs != null) {
            info.locationBreadCrumbs?.reversed()?.let {
                it.subList(0, (info.locationBreadCrumbs?.size?.minus(1) ?: 0).coerceAtLeast(0))
                    .joinToString(", ") { pos -> pos.getTitle(language) }
                    .let { it1 -> address = it1 }
            }
        }
        return address
    }

    private fun initUI() {
        btnClose = findViewById(com.lamudi.gamoraid.R.id.bottomsheet_close)
        ivPropertyThumbnail = findViewById(com.lamudi.gamoraid.R.id.iv_property_thumbnail)
        tvPropertyTitle = findViewById(com.lamudi.gamoraid.R.id.tv_header_title)
        tvPropertyLocation = findViewById(com.lamudi.gamoraid.R.id.tv_header_caption)
        tvDeletingComboTag = findViewById(com.lamudi.gamoraid.R.id.tv_deleting_combo_tag)

        btnCancel = findViewById(com.talrinia.locations.R.id.btn_cancel)
        btnDeleteProp = findViewById(com.lamudi.gamoraid.R.id.btn_delete_prop)
        pbDeleteProp = findViewById(com.lamudi.gamoraid.R.id.pb_delete_prop)

        // The tag is only ever shown here, so when no combo is being deleted its visibility stays
        // as the layout defines it.
        if(isDeletingCombo) tvDeletingComboTag?.visibility = View.VISIBLE
    }

    private fun setAdInfoToUI() {
        tvPropertyTitle?.text = adInfo.titleLang1
        tvPropertyLocation?.text = getAddressText(adInfo)
        tvPropertyLocation?.setCompoundDrawablesWithIntrinsicBounds(
            context.getDrawable(com.talrinia.networking.R.drawable.ic_location_24),
            null,
            null,
            null
        )
        tvPropertyLocation?.compoundDrawablePadding =
            context.resources.getDimension(com.talrinia.networking.R.dimen._5sdp).toInt()

        setPropertyImage()
    }

    private fun setClickListeners() {
        btnClose?.setOnClickListener {
            dismiss()
        }

        btnCancel?.setOnClickListener {
            dismiss()
        }

        btnDeleteProp?.setOnClickListener {
            listener.onDeletePropertyClick()
        }
    }


    private fun setPropertyImage() {
        // Without images the URL is an empty string, and the placeholder covers the thumbnail
        // while Glide loads.
        var imageUrl: String = adInfo.imagesList?.firstOrNull()?.getUrl(
            ImageLoadingPriortiesEnum.SMALL,
            true
        ) ?: ""

        val requestOptions: RequestOptions =
            RequestOptions().centerCrop().placeholder(com.talrinia.locations.R.drawable.img_loading_pics)

        ivPropertyThumbnail?.let {
            Glide.with(context).load(imageUrl)
                .apply(requestOptions)
                .into(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.lamudi.gamoraid.R.layout.bottomsheet_delete_property)

        initUI()
        setAdInfoToUI()
        setClickListeners()
    }

    fun toggleLoading(isLoading: Boolean) {
        // While loading, the label is cleared so that only the progress bar shows on the button.
        // Turning loading off restores the delete label from resources.
        if (isLoading) {
            pbDeleteProp?.visibility = View.VISIBLE
            btnDeleteProp?.text = ""
        } else {
            pbDeleteProp?.visibility = View.GONE
            btnDeleteProp?.text =
                context.getString(com.lamudi.gamoraid.R.string.lbl_my_ad_delete)
        }
    }

}
