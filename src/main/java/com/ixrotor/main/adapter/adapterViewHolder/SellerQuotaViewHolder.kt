/*
 * Shows the seller's listing quota and highlight credit as two tiles, with a shimmer placeholder
 * until data arrives. On creation, the holder shows the shimmer, fills both tiles with zero counts
 * and their icons and headings, and routes every tap to the upgrade action. bindData hides the
 * shimmer only when it gets non-null package details, then writes the counts, clamped so they are
 * never negative. If bindData gets null, the shimmer stays and both tiles show zeros.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import listeners.HomeSectionListener
import com.ixrotor.main.databinding.HomeScreenQuotaCreditWidgetBinding
import com.talrinia.common.enums.InteractedFromEnums
import com.facebook.shimmer.ShimmerFrameLayout
import com.lamudi.gamoraid.R
import stats.model.PackageDetails

class SellerQuotaViewHolder(itemView: View, val listener: HomeSectionListener?) :
    RecyclerView.ViewHolder(itemView) {


    /**
     * This stays null until the stub is inflated, and it stays null if the stub cannot be found.
     */
    private var shimmerLayout: ShimmerFrameLayout? = null

    var binding: HomeScreenQuotaCreditWidgetBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
        showHideShimmer(true)
        intBindings()
        initListeners()
    }

    private fun initListeners() {

        // The "view all" link and both tiles lead to the same upgrade action with the quota widget
        // as the source.
        binding?.tvViewAll?.setOnClickListener {
            listener?.onUpgradeAdBannerItemSelected(
                InteractedFromEnums.SELLER_QUOTA_WIDGET.interactedFrom,
                null
            )
        }
        binding?.llQuota?.root?.setOnClickListener {
            listener?.onUpgradeAdBannerItemSelected(
                InteractedFromEnums.SELLER_QUOTA_WIDGET.interactedFrom,
                null
            )
        }
        binding?.llCredit?.root?.setOnClickListener {
            listener?.onUpgradeAdBannerItemSelected(
                InteractedFromEnums.SELLER_QUOTA_WIDGET.interactedFrom,
                null
            )
        }
    }

    private fun intBindings() {
        // Zero values are placeholders that hold until bindData writes real counts.
        binding?.llQuota?.setTotalQuota("0")
        binding?.llQuota?.setRemainingQuota("0")
        binding?.llQuota?.setIcon(itemView.context.resources.getDrawable(R.drawable.ic_quota_icon))
        binding?.llQuota?.setHead(itemView.context.getString(R.string.str_head_quota))
        binding?.llQuota?.setSubHead(itemView.context.getString(R.string.str_sub_head_quota))

        binding?.llCredit?.setTotalQuota("0")
        binding?.llCredit?.setRemainingQuota("0")
        binding?.llCredit?.setIcon(itemView.context.resources.getDrawable(R.drawable.ic_credit_icon))
        binding?.llCredit?.setHead(itemView.context.getString(R.string.str_head_credit))
        binding?.llCredit?.setSubHead(itemView.context.getString(R.string.str_sub_head_credit))

    }


    // Inflates the shimmer placeholder from its stub the first time it is needed
    private fun setupShimmerLayout() {
        // After inflation, a ViewStub removes itself from the hierarchy, so later lookups return
        // null and the inflation runs only once.
        val stub = binding?.root?.findViewById<ViewStub>(R.id.view_stub_shimmer)
        if (stub != null) {
            stub.inflate()
            shimmerLayout =
                binding?.root?.findViewById<ShimmerFrameLayout>(R.id.shimmer)
        }
    }


    private fun showHideShimmer(show: Boolean) {
        // The stub is inflated only when the shimmer must be shown; a request to hide it before
        // any setup does nothing.
        if (shimmerLayout == null && show) {
            setupShimmerLayout()
        }
        shimmerLayout?.let {
            if (show) {
                shimmerLayout?.visibility = View.VISIBLE
                binding?.group?.visibility = View.GONE
                shimmerLayout?.startShimmer()
            } else {
                shimmerLayout?.stopShimmer()
                shimmerLayout?.visibility = View.GONE
                binding?.group?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each quantity is clamped to 0 when it is not positive. For example, listing
     * remainingQuantity 3 and totalQuantity 10 put "10" as the quota tile's total and "3" as its
     * remaining count.
     */
    fun bindData(packageDetails: PackageDetails?) {
        var totalListingQuota = 0
        var totalListingCredit = 0
        var remainingHighlightQuota = 0
        var remainingHighlightCredit = 0
        packageDetails?.let {
            showHideShimmer(false)
            it.listingDetails?.let { listing ->
                totalListingQuota = if (listing.remainingQuantity > 0)
                    listing.remainingQuantity.toInt()
                else 0
                totalListingCredit = if (listing.totalQuantity > 0)
                    listing.totalQuantity.toInt()
                else 0
            }

            // Highlight details feed the credit tile, in the same way that listing details feed
            // the quota tile.
            it.highlightDetails?.let { highlight ->
                remainingHighlightQuota = if (highlight.remainingQuantity > 0)
                    highlight.remainingQuantity.toInt()
                else 0

                remainingHighlightCredit = if (highlight.totalQuantity > 0)
                    highlight.totalQuantity.toInt()
                else 0
            }
        }

        // The total quantity goes to setTotalQuota and the remaining quantity goes to
        // setRemainingQuota, whatever the local variable names say.
        binding?.llQuota?.setTotalQuota(totalListingCredit.toString())
        binding?.llQuota?.setRemainingQuota(totalListingQuota.toString())

        binding?.llCredit?.setTotalQuota(remainingHighlightCredit.toString())
        binding?.llCredit?.setRemainingQuota(remainingHighlightQuota.toString())
    }
}
