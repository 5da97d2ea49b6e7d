package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter

/**
 * A native ad between the results: headline, body, image and call to action; a click goes to
 * the listener with the ad's click url.
 */
open class ItemAdsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val headline: TextView? = itemView.findViewById(R.id.ad_headline)
    private val body: TextView? = itemView.findViewById(R.id.ad_body)
    private val image: ImageView? = itemView.findViewById(R.id.ad_image)
    private val callToAction: TextView? = itemView.findViewById(R.id.ad_call_to_action)

    open fun bindData(adModel: AdModel, onClickListener: ListingAdapter.OnClickListener?) {
        // An ad without content (not loaded yet) takes no room.
        val hasContent = !adModel.headline.isNullOrEmpty()
        itemView.visibility = if (hasContent) View.VISIBLE else View.GONE
        headline?.text = adModel.headline
        body?.text = adModel.body
        callToAction?.text = adModel.callToAction
        image?.let { Glide.with(itemView.context).load(adModel.imageUrl).into(it) }
        itemView.setOnClickListener { onClickListener?.onAdClick(adModel.clickUrl, adModel) }
    }
}
