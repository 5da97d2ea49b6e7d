/*
 * Fills the header of a property detail list from a view model: a price or a contact-for-price
 * label, the rent frequency, beds, baths, converted area, address, verification badges and, for
 * the user's own listings, a status label. bind is the entry point. It runs each private setter in
 * turn, and they all read the same PropertyInfo from the view model. Once the HeaderUiModel's
 * isChanged flag has been cleared, bind does nothing, so a caller must set the flag to true again
 * to force a redraw. Clicks on the whole item or on either badge go to the optional listener.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.SafeClickListener
import com.talrinia.common.util.StringUtils

class PropertyDetailHeaderViewHolder (
    private val view: View,
    private val listener: DetailHeaderClickListener?
) : PropertyDetailViewHolderBase(view) {

    /**
     * Both badge icons report through onTruCheckClick, and a tap anywhere else on the item reports
     * through onHeaderClick.
     */
    interface DetailHeaderClickListener {

        fun onTruCheckClick()
        fun onHeaderClick()
    }

    /**
     * isChanged is declared in the body, so it is left out of equals, hashCode and copy. It starts
     * as true on every new instance, including copies, which makes the first bind draw.
     */
    data class HeaderUiModel(var areaUnit: AreaUnitInfo?, var isSoldOrRented: Boolean = false) {
        var isChanged: Boolean = true
    }

    /**
     * The views are looked up once and kept nullable, so a layout that lacks any of them is
     * tolerated by the safe calls below.
     */
    private val tvCurrencyPrice: TextView? = itemView.findViewById(R.id.tv_currency_price)
    private val tvFrequency: TextView? = itemView.findViewById(R.id.tv_frequency)
    private val ivTruCheck: ImageView? = itemView.findViewById(R.id.iv_trucheck)
    private val ivChecked: ImageView? = itemView.findViewById(R.id.iv_checked)
    private val flBeds: FrameLayout? =
        itemView.findViewById(R.id.fl_beds) // For both beds and rooms
    private val tvBeds: TextView? = itemView.findViewById(R.id.tv_beds)
    private val flBaths: FrameLayout? = itemView.findViewById(R.id.fl_baths)
    private val tvBaths: TextView? = itemView.findViewById(R.id.tv_baths)
    private val flArea: FrameLayout? = itemView.findViewById(R.id.fl_area)
    private val tvArea: TextView? = itemView.findViewById(R.id.tv_area)
    private val tvAddress: TextView? = itemView.findViewById(R.id.tv_address)
    private val tvStatus: TextView? = itemView.findViewById(R.id.status_tv)

    private fun setAddress(pi: PropertyInfo, viewModel: DetailActivityViewModelBase) {
        tvAddress?.text = viewModel.getAddressText(pi, view.context)
        // Visibility depends only on whether a location exists, not on the text the view model
        // builds.
        tvAddress?.visibility = if (pi.location != null) View.VISIBLE else View.GONE
    }

    private fun setArea(viewModel: DetailActivityViewModelBase, areaUnit: AreaUnitInfo?) {
        viewModel.getPropertyInfo()?.let { propertyInfo ->
            val areaRepository = viewModel.areaRepository
            // A listing the user owns uses the property-management default unit instead. If
            // neither source gives a unit, the area text and frame are left as they were.
            var defAreaUnit = viewModel.areaRepository.getStratDefaultAreaUnit()
            if (viewModel.isMyProperty) {
                defAreaUnit = viewModel.areaRepository.getPropertyManagementDefaultAreaUnit()
            }
            if (defAreaUnit == null) return
            // Converts the stored area from the default unit into the chosen unit, which is the
            // passed unit or else the repository's default selected unit, rounded to the view
            // model's decimal places.
            val area = ConversionUtils.getConvertedArea(
                defAreaUnit,
                areaUnit ?: viewModel.areaRepository.getDefaultSelectedAreaUnit(),
                propertyInfo.area,
                viewModel.getDecimalPlacesInArea()
            )
            // An empty or "0" result blanks the text. Otherwise the number gets digit delimiters
            // and then a space and the unit label, for example "1,200" followed by the chosen
            // unit's name.
            tvArea?.text = if (area.isNullOrEmpty() || area == "0") "" else (StringUtils.getDelimeterString(
                area
            ) + " " + if (areaUnit != null) areaRepository.getAreaUnit(areaUnit!!) else areaRepository.areaUnit)
            // The frame is hidden for "", "0" and "0.0". A null area leaves the frame visible with
            // empty text.
            flArea?.visibility =
                if (area != null && (area.isEmpty() || area == "0" || area == "0.0")) View.GONE else View.VISIBLE
        }
    }

    private fun setBaths(it: PropertyInfo) {
        val baths = it.baths
        // Shows the locale-formatted count followed by the plural word for that count. A count of
        // 2 gives "2" plus the form chosen for 2.
        tvBaths?.text = String.format(
            "%s %s", StringUtils.formatNumberInLocale(baths), view.context.resources.getQuantityString(
                R.plurals.numberOfBaths,
                baths,
                baths
            )
        )
        flBaths?.visibility = if (baths == 0) View.GONE else View.VISIBLE
    }


    private fun setBeds(it: PropertyInfo, isMyProperty: Boolean) {

        // For listings the user does not own, rooms is preferred whenever it is non-null.
        // Otherwise beds is used.
        val bedCount = if (isMyProperty) null else it.rooms
        val beds = bedCount ?: it.beds
        // 0 and -1 show the studio label when showStudioLogic allows it. Otherwise they are
        // formatted like any other count.
        tvBeds?.text = when (beds) {
            (0), (-1) -> if (it.showStudioLogic()) view.context.getString(R.string.STR_STUDIO)
            else StringUtils.formatNumberInLocale(beds) + " " + view.context.resources.getQuantityString(
                R.plurals.numberOfBeds, beds
            )
            else -> StringUtils.formatNumberInLocale(beds) + " " + view.context.resources.getQuantityString(
                R.plurals.numberOfBeds, beds
            )
        }
        // A 0 or -1 count hides the frame unless the studio label is shown.
        flBeds?.visibility = if ((beds == 0 || beds == -1) && !it.showStudioLogic()) View.GONE else View.VISIBLE
    }

    private fun setListingStatus(viewModel: DetailActivityViewModelBase) {
        // Runs only for the user's own listings. The background call uses !! on propertyVisibility
        // and reviewListing, so both must be non-null here, while the text and colour calls fall
        // back to -1.
        if (viewModel.isMyProperty && tvStatus != null &&
            viewModel.getPropertyInfo() != null
        ) {
            tvStatus?.background =
                viewModel.getPropertyStatusHelper().getPropertyStatusBackground(
                    view.context,
                    viewModel.getPropertyInfo()?.status,
                    viewModel.getPropertyInfo()?.propertyVisibility!!,
                    viewModel.getPropertyInfo()?.reviewListing!!,
                    viewModel.getPropertyInfo()?.reviewStatus
                )
            val text = viewModel.getPropertyStatusHelper().getPropertyStatusStr(
                view.context,
                viewModel.getPropertyInfo()?.status,
                viewModel.getPropertyInfo()?.propertyVisibility ?: -1,
                viewModel.getPropertyInfo()?.reviewListing ?: -1,
                viewModel.getPropertyInfo()?.reviewStatus
            )
            // A status of "on", in any case, is blanked and made INVISIBLE rather than GONE, so
            // the label still takes its space in the layout.
            tvStatus?.text = if (text.equals("on", true)) "" else text
            tvStatus?.visibility = if (text.equals("on", true)) View.INVISIBLE else View.VISIBLE
            tvStatus?.setTextColor(
                viewModel.getPropertyStatusHelper().getPropertyStatusColor(
                    view.context, viewModel.getPropertyInfo()?.status,
                    viewModel.getPropertyInfo()?.propertyVisibility ?: -1,
                    viewModel.getPropertyInfo()?.reviewListing ?: -1,
                    viewModel.getPropertyInfo()?.reviewStatus
                )
            )
        }
    }

    private fun setPriceText(
        it: PropertyInfo, searchQuery: PropertySearchQueryModel?, colorProvider: DetailActivityViewModelBase
    ) {
        // A zero price or a hidden price shows the contact-for-price text instead, at a fixed
        // pixel size taken from a dimension resource.
        if (it.price != 0.0 && !it.hidePrice) {
            val getSelectedCurrencyUnit = getSelectedCurrencyUnit(searchQuery, colorProvider)
            val priceFullText = colorProvider.getPriceFullText(view.context, it, getSelectedCurrencyUnit)
            val priceSpanText = colorProvider.getPriceSpanText(it, getSelectedCurrencyUnit)
            // The full price text is applied with the span part styled separately by StringUtils.
            StringUtils.setSpannableString(
                tvCurrencyPrice, priceFullText, priceSpanText, 0, false, null, 1.0f,
                false, "", null, 0, 0
            )
        } else {
            tvCurrencyPrice?.text = view.context.getString(R.string.STR_CONTACT_FOR_PRICE)
            tvCurrencyPrice?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                view.context.resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
            )
        }
    }

    private fun setRentalFrequency(it: PropertyInfo) {
        tvFrequency?.text = it.getRentFrequencyString(view.context)
        // The text is always set, but it is shown only for a non-null, nonzero price on a listing
        // whose purpose equals the to_rent slug.
        tvFrequency?.visibility =
            if (it.price != null && it.price!! != 0.0 && PurposeEnum.to_rent.slug == it.purpose) View.VISIBLE else View.GONE
    }

    private fun setTruCheck(info: PropertyInfo, headerUiModel: HeaderUiModel) {
        // When isSoldOrRented is false, both badges are hidden whatever the verification state.
        if (!headerUiModel.isSoldOrRented) {
            ivTruCheck?.visibility = View.GONE
            ivChecked?.visibility = View.GONE
        } else if (info.isVerified && info.propertyVerification?.isEligible == true) {
            // TruCheck verified
            ivTruCheck?.run {
                // A verified and eligible listing fades in the TruCheck icon over 200 ms. An
                // eligible but unverified listing fades in the checked icon instead.
                val fadeAnim = AnimationUtils.loadAnimation(view.context, R.anim.anim_fade_in)
                fadeAnim.duration = 200
                startAnimation(fadeAnim)
            }
            ivTruCheck?.visibility = View.VISIBLE
            ivChecked?.visibility = View.GONE
        } else if (info.propertyVerification?.isEligible == true) {
            // Eligible but not verified
            ivChecked?.run {
                val fadeAnim = AnimationUtils.loadAnimation(view.context, R.anim.anim_fade_in)
                fadeAnim.duration = 200
                startAnimation(fadeAnim)
            }
            ivTruCheck?.visibility = View.GONE
            ivChecked?.visibility = View.VISIBLE
        } else {
            ivTruCheck?.visibility = View.GONE
            ivChecked?.visibility = View.GONE
        }

        // Listeners are attached on every call, even while the icons are hidden. Only the TruCheck
        // icon uses SafeClickListener.
        ivTruCheck?.setOnClickListener(SafeClickListener {
            listener?.onTruCheckClick()
        })

        ivChecked?.setOnClickListener {
            listener?.onTruCheckClick()
        }
    }


    /**
     * getPropertyInfo must be non-null here, because every setter call below dereferences it with
     * !!.
     */
    fun bind(
        viewModel: DetailActivityViewModelBase,
        lastSelectedQuery: PropertySearchQueryModel?,
        headerUiModel: HeaderUiModel
    ) {

        if (!headerUiModel.isChanged)
            return

        // The flag is cleared before drawing, so later binds with the same model are skipped even
        // if a setter throws.
        headerUiModel.isChanged = false


        setTruCheck(viewModel.getPropertyInfo()!!, headerUiModel)
        setPriceText(viewModel.getPropertyInfo()!!, lastSelectedQuery, viewModel)
        setRentalFrequency(viewModel.getPropertyInfo()!!)
        setBeds(viewModel.getPropertyInfo()!!, viewModel.isMyProperty)
        setBaths(viewModel.getPropertyInfo()!!)
        setArea(viewModel, headerUiModel.areaUnit)
        setAddress(viewModel.getPropertyInfo()!!, viewModel)
        setListingStatus(viewModel)


        itemView.setOnClickListener {
            listener?.onHeaderClick()
        }
    }

    /**
     * A currency in the search query wins. Otherwise the repository's selected unit is used, and
     * the result is null if the repository is null.
     */
    private fun getSelectedCurrencyUnit(
        searchQuery: PropertySearchQueryModel?,
        colorProvider: DetailActivityViewModelBase
    ) = searchQuery?.getCurrencyInfo() ?: colorProvider.currencyRepository?.selectedCurrencyUnit


}
