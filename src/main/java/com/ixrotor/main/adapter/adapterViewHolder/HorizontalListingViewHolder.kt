/*
 * Reuses HorizontalItemViewHolder without changes under this package.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.view.View
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.HorizontalItemViewHolder

class HorizontalListingViewHolder(itemView: View) : HorizontalItemViewHolder(itemView)
