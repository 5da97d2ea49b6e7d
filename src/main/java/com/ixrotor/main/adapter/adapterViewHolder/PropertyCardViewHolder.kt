/*
 * Extends the shared listing card with viewed/contacted status, a featured tag, a photo count,
 * last-updated text and optional lead buttons. bindData lets the parent fill the card first, then
 * sets these extra views, and overrides of the parent's hooks handle price, type and rent
 * frequency. Lead buttons are built at most once per holder, only when a remote config flag is on,
 * and are reused on every later bind of the recycled holder.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.ixrotor.main.adapters.adapterviewholder.ShimmerItemViewHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lamudi.gamoraid.R
import com.ixrotor.main.leadmanagement.leadsButtonModule.LeadsButtonView
import com.bumptech.glide.request.RequestOptions

class PropertyCardViewHolder(itemView: View, isClickable: Boolean,
                             update: ItemListingViewHolder.NotifyPropertyInfoUpdate?)
    : ShimmerItemViewHolder(itemView, isClickable, update) {

    /**
     * Looked up once in init; a layout without one of these views leaves it null, and the matching
     * step in bindData then does nothing.
     */
    var tvViewedStatus: TextView? = null
    var tvImageCount: TextView? = null
    var tvLastUpdated: TextView? = null
    var tvProduct: TextView? = null

    /**
     * Compared case-insensitively with propertyInfo.product to decide whether the featured tag
     * shows.
     */
    private val PROPERTY_PRODUCT_FEATURED = "featured"
    /**
     * Stays null until initLeadButtons creates it; after that it is kept for the holder's
     * lifetime.
     */
    private var leadButtons: LeadsButtonView? = null

    init {
        tvViewedStatus = itemView.findViewById(R.id.tv_viewed_status)
        tvImageCount = itemView.findViewById(R.id.image_count_tv)
        tvLastUpdated = itemView.findViewById(R.id.tv_last_updated)
        tvProduct = itemView.findViewById(R.id.tv_product)
    }

    private fun initLeadButtons() {
        // The flag is read on every bind; when it is false no view is created, so the
        // leadButtons?. calls in bindData do nothing. Once created, the view stays even if the
        // flag later turns false.
        val isShowCta = FirebaseRemoteConfig.getInstance()
                .getBoolean("is_show_card_view_cta")
        if (isShowCta) {
            val leadLinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_lead_buttons)
            // The null check keeps a recycled holder from adding a second button row to
            // ll_lead_buttons.
            if (leadButtons == null) {
                leadButtons = LeadsButtonView(itemView.context, R.layout.row_listings_lead_buttons)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                leadButtons?.layoutParams = params
                leadLinearLayout?.addView(leadButtons)
            }
        }
    }

    override fun bindData(context: Context, propertyInfo: PropertyInfo,
                          helper: RecentlyViewedHelper?, currencyUtils: CurrencyRepository,
                          areaUtils: AreaRepository, isFeaturedAdd: Boolean,
                          constraints: BaseFilterConstraints?,
                          model: PropertySearchQueryModel?,
                          base: MapBoxStaticImageGeneratorBase?,
                          imageOptions: RequestOptions?, showLeadButtons: Boolean, isHighlighted: Boolean,
                          formatter: BaseStringResourceFormatter?,
                          listener: ListingAdapter.OnClickListener?,
                          leadButtonClickListener: LeadsButtonViewMain.LeadButtonClickEventsListener?) {
        // The parent binding runs first; the extra views below are then set from the same
        // propertyInfo.
        super.bindData(context, propertyInfo, helper, currencyUtils, areaUtils, isFeaturedAdd,
            constraints, model, base, imageOptions, showLeadButtons, isHighlighted, formatter, listener,
            leadButtonClickListener
        )
        initLeadButtons()
        // Any non-null status other than VIEWED, including NULL, gets the contacted label; NULL is
        // then hidden by the next step.
        if (propertyInfo.propertyViewedStatusEnum != null) {
            tvViewedStatus?.text = StringUtils.getStringFromId(context,
                if (propertyInfo.propertyViewedStatusEnum == PropertyViewedStatusEnum.VIEWED) R.string.listing_lbl_viewed else R.string.listing_lbl_contacted
            )
        }
        tvViewedStatus?.visibility = if (propertyInfo.propertyViewedStatusEnum == null ||
            propertyInfo.propertyViewedStatusEnum == PropertyViewedStatusEnum.NULL)
            View.GONE else View.VISIBLE
        // A null product gives null == true, which is false, so the tag is hidden.
        tvProduct?.visibility = if (propertyInfo.product
                ?.equals(PROPERTY_PRODUCT_FEATURED, true) == true) View.VISIBLE else View.GONE
        tvImageCount?.text = propertyInfo.photoCount.toString()
        // Zero photos hides the counter; for example, photoCount 4 shows "4".
        tvImageCount?.visibility = if (propertyInfo.photoCount>0) View.VISIBLE else View.GONE
        // Visibility follows propertyTypeInfo, not whether getLastUpdated returns any text.
        tvLastUpdated?.visibility = if (propertyInfo.propertyTypeInfo == null) View.GONE else View.VISIBLE
        tvLastUpdated?.text = propertyInfo.getLastUpdated(context)
        // Made visible on every bind whenever the view exists; updateButtonVisibility below then
        // applies showLeadButtons.
        leadButtons?.visibility = View.VISIBLE
        leadButtons?.setLeadsViewListener(leadButtonClickListener)
        leadButtons?.setStringResourceFormatter(formatter)
        leadButtons?.setPropertyInfo(propertyInfo)
        leadButtons?.updateButtonVisibility(showLeadButtons)
    }
    
    override fun setPriceOnTextView(propertyInfo: PropertyInfo, context: Context,
                                    currencyUtils: CurrencyRepository) {
        // The price is converted to its name form using the parent's currencyInfo and trimmed
        // before styling; the bank code is null when currencyInfo is.
        val price = currencyUtils.convertPriceDigitToName(propertyInfo.price, currencyInfo,
            context)
        val priceTrimmed = price.trim()
        val mBankCode = currencyInfo?.bankCode
        StringUtils.setSpannableString(tvPrice, priceTrimmed, mBankCode, 0, false, null,
            0.7f, false, "", null, 0, 0)
    }

    override fun setPropertyTypeOnTextView(propertyInfo: PropertyInfo,
                                           currencyUtils: CurrencyRepository, context: Context) {
        // Without propertyTypeInfo the type text is cleared and hidden, so a recycled holder does
        // not keep the previous listing's type.
        tvType?.text = if (propertyInfo.propertyTypeInfo == null) ""
        else propertyInfo.getPurposeAndPropertyType(context,
            currencyUtils.preferenceHandler)
        tvType?.visibility = if (propertyInfo.propertyTypeInfo == null) View.GONE else View.VISIBLE
    }

    override fun setRentFrequency(propertyInfo: PropertyInfo, context: Context) {
        super.setRentFrequency(propertyInfo, context)
        // After the parent's handling, frequency shows only for rent listings with a price above
        // zero; for example, a price of 0 hides it, and a sale listing hides it.
        frequencyTv?.visibility =
                if (propertyInfo.purpose != null
                    && propertyInfo.purpose == PurposeEnum.to_rent.slug
                    && propertyInfo.price.toDouble()>0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
    }
}
