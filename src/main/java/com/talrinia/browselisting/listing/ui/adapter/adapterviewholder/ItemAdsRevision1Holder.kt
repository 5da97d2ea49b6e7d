package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View

/**
 * The native ad row of the first results revision and of the fat card list; it shows the same
 * ad content.
 */
class ItemAdsRevision1Holder(itemView: View) : ItemAdsViewHolder(itemView)
