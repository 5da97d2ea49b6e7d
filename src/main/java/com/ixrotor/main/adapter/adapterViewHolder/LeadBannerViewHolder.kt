/*
 * Binds a fixed lead-management banner whose text, button label and illustration come from
 * resources, not item data, so all binding happens once in init.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import listeners.HomeSectionListener

import com.ixrotor.main.databinding.LeadManagementBannerViewBinding
import com.lamudi.gamoraid.R

class LeadBannerViewHolder(
    itemView: View,
    listener: HomeSectionListener?
) : RecyclerView.ViewHolder(itemView) {
    var binding: LeadManagementBannerViewBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
        binding?.infoText = itemView.context.getString(R.string.home_msg_lead_banner)
        binding?.btnText = itemView.context.getString(R.string.lbl_lead_banner)
        // banner illustration drawable resource id
        binding?.illustrationIcon = itemView.context.resources.getDrawable(
            2131232555
        )
        // Tapping the main container forwards to the listener; with a null listener the tap does
        // nothing.
        binding?.clMain?.setOnClickListener { listener?.onLeadBannerClicked() }
    }
}
