/*
 * An empty row holder whose only job is to take up space in a list.
 */
package com.talrinia.browselisting.smartshare.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PropertySelectionSpaceViewHolder(view: View) : RecyclerView.ViewHolder(view)
