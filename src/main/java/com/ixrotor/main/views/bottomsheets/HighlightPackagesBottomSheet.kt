/*
 * Bottom sheet that shows an ad's header (title, location line and thumbnail) above a list of
 * highlight subscription packages for that ad. When shouldWaitForData is true, which is the
 * default, onCreate hides the list and its label behind a running shimmer. The caller later passes
 * the packages to setPackagesData, which builds the adapter, reveals the list and stops the
 * shimmer. When it is false, the list and label keep their layout visibility and the shimmer is
 * not started. Package item actions reach the supplied AdActivityCallback through the adapter.
 */
package com.ixrotor.main.views.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixrotor.main.adapter.HighlightPackageAdapter
import com.ixrotor.main.isComboProperty
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.talrinia.pm.model.SubscriptionPackage
import com.facebook.shimmer.ShimmerFrameLayout
import callbacks.AdActivityCallback

class HighlightPackagesBottomSheet(
    mContext: Context,
    private val adInfo: AdInfo,
    private val language: String,
    private val itemActionListener: AdActivityCallback,
    private val shouldWaitForData: Boolean = true
) : BaseBottomSheetDialog(mContext) {

    private var rvPackages: RecyclerView? = null
    private var shimmerView: ShimmerFrameLayout? = null

    private var headerView: View? = null
    private var btnClose: ImageView? = null
    private var ivPropertyThumbnail: ImageView? = null
    private var tvPropertyTitle: TextView? = null
    private var tvPropertyLocation: TextView? = null
    private var availableSubs: TextView? = null


    /**
     * Uses the same breadcrumb formatting as the delete sheet: the entries in reversed order
     * without the original first entry, so [A, B, C] yields "C, B". Null or empty breadcrumbs give
     * an empty string.
     */
    private fun getAddressText(info: AdInfo): String {
        var address: String = ""
        if (info.locationBreadCrumbs != null) {
            info.locationBreadCrumbs?.reversed()?.let {
                it.subList(0, (info.locationBreadCrumbs?.size?.minus(1) ?: 0).coerceAtLeast(0))
                    .joinToString(", ") { pos -> pos.getTitle(language) }
                    .let { it1 -> address = it1 }
            }
        }
        return address
    }

    private fun initViews() {
        btnClose = findViewById(com.lamudi.gamoraid.R.id.bottomsheet_close)
        ivPropertyThumbnail = findViewById(com.lamudi.gamoraid.R.id.iv_property_thumbnail)
        tvPropertyTitle = findViewById(com.lamudi.gamoraid.R.id.tv_header_title)
        tvPropertyLocation = findViewById(com.lamudi.gamoraid.R.id.tv_header_caption)
        rvPackages = findViewById(com.lamudi.gamoraid.R.id.rv_packages)
        shimmerView = findViewById(com.lamudi.gamoraid.R.id.shimmer)
        headerView = findViewById(com.lamudi.gamoraid.R.id.bottomsheet_header)
        availableSubs = findViewById(com.lamudi.gamoraid.R.id.tv_available_subs)
    }


    private fun setAdInfoToUI() {
        tvPropertyTitle?.text = adInfo.titleLang1
        tvPropertyLocation?.text = getAddressText(adInfo)
        tvPropertyLocation?.setCompoundDrawablesWithIntrinsicBounds(
            context.getDrawable(com.talrinia.networking.R.drawable.ic_location_24),
            null,
            null,
            null
        )
        tvPropertyLocation?.compoundDrawablePadding =
            context.resources.getDimension(com.talrinia.networking.R.dimen._5sdp).toInt()

        setPropertyImage()
    }

    private fun setPropertyImage() {
        var imageUrl: String = adInfo.imagesList?.firstOrNull()?.getUrl(
            ImageLoadingPriortiesEnum.SMALL,
            true
        ) ?: ""

        val requestOptions: RequestOptions =
            RequestOptions().centerCrop()
                .placeholder(com.talrinia.locations.R.drawable.img_loading_pics)

        ivPropertyThumbnail?.let {
            Glide.with(context).load(imageUrl)
                .apply(requestOptions)
                .into(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.lamudi.gamoraid.R.layout.bottomsheet_highlight)

        initViews()
        // The shimmer step has to come after the views are found, since it only acts on those
        // fields.
        if (shouldWaitForData) showShimmerAndHideUI()
        setAdInfoToUI()
        setClickListeners()
    }

    /**
     * Views are looked up in onCreate, so a call made before the sheet is created finds null
     * fields and changes nothing, and the shimmer then starts afterwards. The adapter receives the
     * ad's property id, the literal 0 and whether the ad is a combo property. An empty package
     * list still hides the shimmer and shows an empty list.
     */
    fun setPackagesData(highlightPackages: List<SubscriptionPackage>) {
        rvPackages?.layoutManager = LinearLayoutManager(context)
        rvPackages?.adapter = HighlightPackageAdapter(
            highlightPackages,
            itemActionListener,
            adInfo.propertyId,
            0,
            adInfo.isComboProperty()
        )

        rvPackages?.visibility = View.VISIBLE
        availableSubs?.visibility = View.VISIBLE

        // hideShimmer stops the animation, and setting GONE then removes the view from the layout.
        shimmerView?.hideShimmer()
        shimmerView?.visibility = View.GONE
    }

    private fun showShimmerAndHideUI() {
        shimmerView?.visibility = View.VISIBLE
        shimmerView?.startShimmer()

        availableSubs?.visibility = View.GONE
        rvPackages?.visibility = View.GONE
    }

    private fun setClickListeners() {
        btnClose?.setOnClickListener {
            dismiss()
        }
    }
}
