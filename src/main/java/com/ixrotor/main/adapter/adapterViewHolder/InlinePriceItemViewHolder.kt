package com.ixrotor.main.adapter.adapterViewHolder

import android.view.View
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlinePriceViewHolder

/**
 * Adds nothing to InlinePriceViewHolder; the view is passed on as it is.
 */
class InlinePriceItemViewHolder(view: View) : InlinePriceViewHolder(view)
