package com.ixrotor.main.adapter.adapterViewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import listeners.HomeSectionListener
import com.ixrotor.main.databinding.LayoutSellerCarouselContentBinding

class SellerManageAdCarouselViewHolder(itemView: View, var listener: HomeSectionListener?) :
    RecyclerView.ViewHolder(itemView) {
    var binding: LayoutSellerCarouselContentBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
        // Content is set once per holder here, not on each bind.
        binding?.myComposable?.setContent {
            AutoSliding(listener, itemView.context)
        }
    }
}
