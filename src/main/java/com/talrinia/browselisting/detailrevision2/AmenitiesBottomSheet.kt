package com.talrinia.browselisting.detailrevision2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.viewholders.PropertyDetailAmenitiesAdapterRevision2
import com.talrinia.common.base.BaseBottomSheetFragment

/**
 * All amenity groups of the ad in a bottom sheet, expanded; it shares the detail screen's view
 * model, so it lists the amenities of the ad that screen holds.
 */
abstract class AmenitiesBottomSheet<VM : DetailActivityViewModelBase> :
    BaseBottomSheetFragment<VM, ViewDataBinding>() {

    override fun getLayoutRes(): Int = R.layout.property_detail_rev_2_bottom_sheet_amenities

    override fun getFirebaseScreenName(): String? = null

    override fun isToNotUseViewBinding(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.rv_amenities)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PropertyDetailAmenitiesAdapterRevision2(
                true, ArrayList(viewModel.adInfo?.amenities.orEmpty()), null
            )
        }
    }
}
