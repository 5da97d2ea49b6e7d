/*
 * Fills a horizontal rail of off-plan listings that sits inside the main listing list. The init
 * block looks up the views once. Each call to bindData builds a new OffPlanListingsAdapter whose
 * item, view-all and badge clicks are passed on to the outer ListingAdapter.OnClickListener.
 * bindData also sets up the nested list's layout manager, the view-all button (based on the first
 * item's variant), the location heading and the starting scroll position. The OffPlanListingsModel
 * holds shared state: its scrollState restores the position, and its initAnimation flag is set on
 * the first drag.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.OffPlanItem
import com.talrinia.browselisting.listing.model.OffPlanListingsModel
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.OffPlanListingsAdapter
import com.talrinia.browselisting.utils.HorizontalBounceFactory
import com.talrinia.browselisting.utils.SpeedLayoutManager
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration

import com.bumptech.glide.request.RequestOptions

class InlineOffPlanListingsViewHolder(itemView: View, multiLangMarginItemDecoration: RecyclerView.ItemDecoration) :
	RecyclerView.ViewHolder(itemView) {
	var tvLocationHeading: TextView? = null
	var recyclerOffPlanListings: RecyclerView? = null
	var offPlanListingsAdapter: OffPlanListingsAdapter? = null
	var offPlanListingsModel: OffPlanListingsModel? = null
	var viewAllOffPlan: FrameLayout? = null
	var flowType: String = ""
	lateinit var layoutManager: LinearLayoutManager
	/**
	 * Kept between binds so bindData can remove the previous listener before adding a new one.
	 * Without this, a recycled holder would gather one extra listener per bind, each tied to an
	 * older model.
	 */
	private var offPlanScrollListener: RecyclerView.OnScrollListener? = null

	fun bindData(
		offPlanListingsModel: OffPlanListingsModel,
		propertyInfoList: List<OffPlanItem>,
		currencyUtils: CurrencyRepository,
		areaRepository: AreaRepository,
		propertySearchQueryModel: PropertySearchQueryModel,
		imageOptions: RequestOptions,
		onClickListener: ListingAdapter.OnClickListener,
		flowType: String
	) {
		this.offPlanListingsModel = offPlanListingsModel
		this.flowType = flowType
		offPlanListingsAdapter = OffPlanListingsAdapter(
			propertyInfoList,
			currencyUtils,
			areaRepository,
			propertySearchQueryModel,
			imageOptions,
			object : OffPlanListingsAdapter.OnOffPlanItemClickListener {
				override fun onOffPlanItemClick(propertyInfo: PropertyInfo, position: Int) {
					onClickListener.onOffPlanListingClick(propertyInfo, position)
				}

				override fun onViewAllOffPlanClick(position: Int, headingType: String, flowType: String) {
					onClickListener.onViewAllOffPlanClick(position, headingType, flowType)
				}

				override fun onOffPlanBadgeClick(propertyInfo: PropertyInfo, position: Int) {
					onClickListener.onOffPlanBadgeClick(propertyInfo, position)
				}
			},
			flowType,
			offPlanListingsModel
		)
		// A new layout manager is made on every bind, so the position from the last binding is
		// lost and must be set again below.
		layoutManager = SpeedLayoutManager(itemView.context,  RecyclerView.HORIZONTAL, 70f)
		with(recyclerOffPlanListings) {
			this?.layoutManager = this@InlineOffPlanListingsViewHolder.layoutManager
			this?.edgeEffectFactory = HorizontalBounceFactory()
			this?.isNestedScrollingEnabled = false
		}
		// Variants 4 and 5 hide the "view all" button; other non-control variants move it down
		if (offPlanListingsModel.offPlanListingList[0].variant == GADataLayerEnums.VARIANT_4.value||
			offPlanListingsModel.offPlanListingList[0].variant == GADataLayerEnums.VARIANT_5.value) {
			// This reads the first item's variant, so offPlanListingList must not be empty. When
			// the button is hidden, no click listener is attached.
			viewAllOffPlan?.visibility = View.GONE
		} else {
			// An empty or control variant keeps the layout's own margin. Any other variant sets
			// the top margin to the _7sdp dimension.
			if (offPlanListingsModel.offPlanListingList[0].variant != ""&&
				offPlanListingsModel.offPlanListingList[0].variant != GADataLayerEnums.CONTROL.value) {
				viewAllOffPlan?.let {
					val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
					layoutParams.topMargin = itemView.context.resources.getDimension(R.dimen._7sdp).toInt()
					it.layoutParams = layoutParams
				}
			}
			// The click reports the rail's railPosition with the BELOW heading type, unlike item
			// clicks, which pass through the adapter.
			viewAllOffPlan?.setOnClickListener {
				onClickListener.onViewAllOffPlanClick(
					offPlanListingsModel.railPosition,
					GADataLayerEnums.BELOW.value,
					flowType
				)
			}
		}
		// Location titles are joined in the current language, so locations A and B give "A, B".
		// With no locations, the country string is used instead.
		val locationList = propertySearchQueryModel.locationList
		val locationStringBuilder = StringBuilder()
		if (locationList.isNotEmpty()) {
			locationStringBuilder.append(
				locationList.joinToString(", ") { it ->
					it.getTitle(Configuration.getLanguageEnum(currencyUtils.preferenceHandler).value)
				},
			)
		}
		if (locationStringBuilder.isEmpty()) locationStringBuilder.append(itemView.context.getString(R.string.STR_COUNTRY))
		tvLocationHeading?.text =
			String.format(
				itemView.context.getString(R.string.lbl_inline_offplan),
				locationStringBuilder.toString()
			)
		// A saved scroll state wins. Otherwise the rail opens at index 2, or at the last index for
		// shorter lists. For example, 5 items start at 2 and 2 items start at 1.
		val scrollState = offPlanListingsModel.scrollState
		if (scrollState != null) {
			layoutManager.onRestoreInstanceState(scrollState)
		} else {
			if (offPlanListingsModel.offPlanListingList.size >= 3) {
				layoutManager.scrollToPosition(2)
			} else {
				layoutManager.scrollToPosition(offPlanListingsModel.offPlanListingList.size - 1)
			}
		}

		offPlanScrollListener?.let { recyclerOffPlanListings?.removeOnScrollListener(it) }
		offPlanScrollListener = object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// initAnimation turns true on the first user drag and is never reset here. The
				// listener captures the model from this bind.
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !offPlanListingsModel.initAnimation) {
					offPlanListingsModel.initAnimation = true
				}
			}
		}
		offPlanScrollListener?.let { recyclerOffPlanListings?.addOnScrollListener(it) }
		// The adapter is attached last, after the layout manager and scroll position are ready.
		recyclerOffPlanListings?.adapter = offPlanListingsAdapter
	}
	init {
		tvLocationHeading = itemView.findViewById(R.id.tv_heading_off_plan)
		recyclerOffPlanListings = itemView.findViewById(R.id.recycler_offplan_listings)
		viewAllOffPlan = itemView.findViewById(R.id.view_all_offplan)
		this.flowType = ""
		// This is added once per holder in init, so binding again never stacks extra decorations.
		recyclerOffPlanListings?.addItemDecoration(multiLangMarginItemDecoration)
	}
	/**
	 * Smooth-scrolls back to the first item, unlike a fresh bind, which starts near index 2.
	 */
	fun scrollToInitPosition() {
		recyclerOffPlanListings?.smoothScrollToPosition(0)
	}
}
