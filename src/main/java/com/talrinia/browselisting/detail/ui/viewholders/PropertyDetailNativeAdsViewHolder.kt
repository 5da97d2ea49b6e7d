/*
 * Fills an ad card from an AdModel, hiding the body, call-to-action and image views when their
 * values are null or empty. A null model collapses the row. Unlike the model-based sections, bind
 * has no isChanged check, so it redraws the card and reloads the image on every call.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.model.AdModel

/**
 * A native ad inside the detail list: headline, body, image and call to action. A tap anywhere on
 * the card is reported with the ad's unit id.
 */
class PropertyDetailNativeAdsViewHolder(
    view: View,
    private val listener: NativeAdsClickListener?
) : PropertyDetailViewHolderBase(view) {

    interface NativeAdsClickListener {
        fun onAdClick(adUnitId: String?, adModel: AdModel?)
    }

    private val tvHeadline: TextView? = view.findViewById(R.id.tv_ad_headline)
    private val tvBody: TextView? = view.findViewById(R.id.tv_ad_body)
    private val ivAdImage: ImageView? = view.findViewById(R.id.iv_ad_image)
    private val tvCallToAction: TextView? = view.findViewById(R.id.tv_ad_call_to_action)

    fun bind(adModel: AdModel?) {
        if (adModel == null) {
            setSectionVisible(false)
            return
        }
        setSectionVisible(true)
        tvHeadline?.text = adModel.headline
        tvBody?.text = adModel.body
        tvBody?.visibility = if (adModel.body.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvCallToAction?.text = adModel.callToAction
        tvCallToAction?.visibility = if (adModel.callToAction.isNullOrEmpty()) View.GONE else View.VISIBLE
        ivAdImage?.let { imageView ->
            if (adModel.imageUrl.isNullOrEmpty()) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                // Glide cancels any earlier request on the same target view, so a recycled card
                // shows only the image of the ad bound last.
                Glide.with(imageView).load(adModel.imageUrl).into(imageView)
            }
        }
        // One listener serves both the card and the button, so either tap reports the same ad unit
        // id and model.
        val click = View.OnClickListener { listener?.onAdClick(adModel.adUnitId, adModel) }
        itemView.setOnClickListener(click)
        tvCallToAction?.setOnClickListener(click)
    }
}
