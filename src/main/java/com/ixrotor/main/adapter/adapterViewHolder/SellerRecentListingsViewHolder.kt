/*
 * Shows a horizontal list of a seller's recent listings, with a shimmer placeholder until data
 * arrives. The constructor starts the shimmer, builds a RecentListingsAdapter over mItems with the
 * injected repositories, view model and listener, and wires the view-all click. bindData either
 * hands a non-empty ArrayListWithTotalResultCount to the adapter together with the quota flag, or
 * passes a single AdInfo to the adapter's onPropertyPosted. Both of those hide the shimmer. Null,
 * an empty list or any other type is ignored, and the shimmer keeps running.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listeners.HomeSectionListener
import com.ixrotor.main.databinding.HomeScreenSellerRecentListingSectionBinding
import com.ixrotor.main.viewmodels.UserViewModel
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.locations.R
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.pm.utils.GalleryItemDecoration
import com.facebook.shimmer.ShimmerFrameLayout
import com.talrinia.common.util.helpers.PropertyStatusHelperRevision2 as PropertyStatusHelper

class SellerRecentListingsViewHolder(
    itemView: View,
    val listener: HomeSectionListener?,
    val mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
    val currencyRepository: CurrencyRepository,
    val areaRepository: AreaRepository,
    val preferenceHandler: PreferenceHandler,
    val viewModel: UserViewModel
) :
    RecyclerView.ViewHolder(itemView) {

    var binding: HomeScreenSellerRecentListingSectionBinding? = DataBindingUtil.bind(itemView)
    private var recyclerAdapter: RecentListingsAdapter? = null
    /**
     * Updated only when a non-empty list is bound, and passed to the adapter together with that
     * list.
     */
    private var mHasQuota: Boolean = false
    /**
     * This empty list is the one the adapter is built with; new data reaches the adapter through
     * its updateData, not through this field.
     */
    private var mItems = ArrayListWithTotalResultCount<AdInfo>()
    private var shimmerLayout: ShimmerFrameLayout? = null
    private var parentView: View? = null


    /**
     * Runs once per holder: the shimmer is inflated and started before the adapter is attached.
     */
    init {
        showHideShimmer(true)
        initAdapter()
        // Reports the SELLER_MODE_RECENT_LISTINGS source to the listener; a null listener makes
        // the click do nothing.
        binding?.tvViewAll?.setOnClickListener {
            listener?.onMyAdsBannerItemSelected(InteractedFromEnums.SELLER_MODE_RECENT_LISTINGS.interactedFrom)
        }
    }

    private fun initAdapter() {
        binding?.rvListings?.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

        recyclerAdapter = RecentListingsAdapter(
            mItems,
            PropertyStatusHelper(),
            mapBoxStaticImageGenerator,
            currencyRepository,
            areaRepository,
            preferenceHandler,
            viewModel,
            listener
        )

        binding?.rvListings?.adapter = recyclerAdapter
        binding?.rvListings?.addItemDecoration(GalleryItemDecoration(itemView.context.resources.getDimension(R.dimen._1sdp).toInt(), itemView.context.resources.getDimension(R.dimen._10sdp).toInt(), 0, 0))
        // Keeps the inner horizontal list out of the parent's nested scrolling.
        binding?.rvListings?.isNestedScrollingEnabled = false

    }

    private fun setupShimmerLayout() {

        // A ViewStub takes itself out of the hierarchy when inflated, so a later lookup returns
        // null and the shimmer is never inflated twice.
        val viewStub = binding?.root?.findViewById<ViewStub?>(com.lamudi.gamoraid.R.id.view_stub_shimmer)
        viewStub?.let {
            viewStub.inflate()
            shimmerLayout = binding?.root?.findViewById(com.lamudi.gamoraid.R.id.shimmer)
            parentView = binding?.root?.findViewById(R.id.parentView)
        }

    }

    private fun showHideShimmer(show: Boolean) {

        // Inflation is lazy: it happens only when the shimmer must be shown and does not exist
        // yet. If the stub is missing, shimmerLayout stays null and both branches below are
        // skipped.
        if (shimmerLayout == null && show) {
            setupShimmerLayout()
        }
        if (shimmerLayout != null) {
            if (show) {
                shimmerLayout?.visibility = View.VISIBLE
                // The content group and the shimmer are always switched in opposite directions, so
                // only one of them is visible.
                binding?.group?.visibility = View.GONE
                parentView?.visibility = View.VISIBLE
                shimmerLayout?.startShimmer()
            } else {
                shimmerLayout?.stopShimmer()
                shimmerLayout?.visibility = View.GONE
                parentView?.visibility = View.GONE
                binding?.group?.visibility = View.VISIBLE
            }
        }

    }

    fun bindData(sectionData: Any?, hasQuota: Boolean) {
        if (sectionData == null)
            return
        if (sectionData is ArrayListWithTotalResultCount<*>) {
            if (sectionData.isEmpty().not()) {
                mHasQuota = hasQuota
                showHideShimmer(false)
                // The cast treats the elements as AdInfo; the type check above only confirms the
                // list type.
                updateData(sectionData as ArrayListWithTotalResultCount<AdInfo>)
            }
        } else if (sectionData is AdInfo) {
            showHideShimmer(false)
            recyclerAdapter?.onPropertyPosted(sectionData)

        }

    }

    private fun updateData(data: ArrayListWithTotalResultCount<AdInfo>) {
        recyclerAdapter?.updateData(data, mHasQuota)


    }
}
