/*
 * Vertical listing item that always adds a lead-button row to the parent's card and uses the
 * purpose plus property type as the type text. setData runs the parent binding, then creates the
 * button view once and passes it the listener, formatter, listing and showLeadButtons on every
 * bind.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.VerticalItemViewHolder
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.lamudi.gamoraid.R
import com.ixrotor.main.leadmanagement.leadsButtonModule.LeadsButtonView
import com.bumptech.glide.request.RequestOptions

open class VerticalLeadsViewHolder(itemView: View) : VerticalItemViewHolder(itemView) {
    /**
     * Null until the first setData; reused on later binds of this holder.
     */
    private var leadButtons: LeadsButtonView? = null

    /**
     * Unlike PropertyCardViewHolder, no remote config flag is checked, so the row is always
     * created.
     */
    private fun initLeadButtons() {
        val leadLinearLayout = itemView.findViewById<LinearLayout>(
            R.id.ll_lead_buttons
        )
        // Creating the view only when it is null prevents a second row being added when the holder
        // is rebound. If ll_lead_buttons is missing, the view is still kept but never attached.
        if (leadButtons == null) {
            leadButtons = LeadsButtonView(itemView.context, R.layout.row_listings_lead_buttons)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            leadButtons?.layoutParams = params
            leadLinearLayout?.addView(leadButtons)
        }
    }

    override fun getTypeText(context: Context, propertyInfo: PropertyInfo, currencyUtils: CurrencyRepository): String {
        // Returns the purpose and property type text, built with the currency repository's
        // preference handler.
        return propertyInfo.getPurposeAndPropertyType(
            context,
            currencyUtils.preferenceHandler
        )
    }

    override fun setData(
        context: Context?,
        info: PropertyInfo?,
        repository: CurrencyRepository?,
        repository1: AreaRepository?,
        model: PropertySearchQueryModel?,
        listener: MultiViewListingAdapter.OnClickListener?,
        lavte: ListingAdapterViewTypeEnum?,
        constraints: BaseFilterConstraints?,
        base: MapBoxStaticImageGeneratorBase?,
        imageOptions: RequestOptions?,
        showLeadButtons: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter?,
        isFeatured: Boolean,
        leadButtonClickListener: LeadsButtonViewMain.LeadButtonClickEventsListener?
    ) {
        super.setData(
            context, info, repository, repository1, model, listener, lavte,
            constraints, base, imageOptions, showLeadButtons, stringResourceFormatter,
            isFeatured, leadButtonClickListener
        )
        // info may be null here; it is passed on to setPropertyInfo without a check.
        initLeadButtons()
        leadButtons?.visibility = View.VISIBLE
        leadButtons?.setLeadsViewListener(leadButtonClickListener)
        leadButtons?.setStringResourceFormatter(stringResourceFormatter)
        leadButtons?.setPropertyInfo(info)
        leadButtons?.updateButtonVisibility(showLeadButtons)
    }

    override fun setPriceOnTextView(propertyInfo: PropertyInfo, context: Context,
                                    currencyUtils: CurrencyRepository) {
        // Unlike PropertyCardViewHolder, no context is passed to convertPriceDigitToName here; the
        // result is trimmed and styled with the bank code, which is null when currencyInfo is.
        val price = currencyUtils.convertPriceDigitToName(
            propertyInfo.price,
            currencyInfo
        )
        val priceTrimmed = price.trim()
        val mBankCode = currencyInfo?.bankCode
        StringUtils.setSpannableString(
            tvPrice, priceTrimmed, mBankCode, 0, false, null,
            0.7f, false, "", null, 0, 0
        )
    }
}
