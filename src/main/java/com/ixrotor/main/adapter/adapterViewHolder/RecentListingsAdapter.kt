/*
 * Shows a user's recent listings as cards in a RecyclerView and keeps each card in step with
 * edits, new posts, deletions and feature or highlight results. The adapter builds holders that
 * carry its repositories, view model and optional listener, and passes itself as their
 * PropertyActionListener. Taps on a card go to the listener along with that callback, and the
 * listener reports outcomes back through the adapter's override methods. Those overrides change
 * the AdInfo stored in mItems and ask for a rebind. Binding reads each item's
 * myAdLoadingActionEnum to choose which progress bar spins, so the callbacks set it back to NONE
 * when a request ends.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import listeners.HomeSectionListener
import com.ixrotor.main.viewmodels.UserViewModel
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.MyAdLoadingActionEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.ImageLoadingUtil
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.parsers.PropertyInfoParserBase
import com.lamudi.gamoraid.R
import com.talrinia.common.util.helpers.PropertyStatusHelperRevision2 as PropertyStatusHelper

/**
 * mItems holds the list object passed in. updateData and the callbacks change that object in
 * place, so the caller's list changes with it.
 */
class RecentListingsAdapter(private var mItems: ArrayListWithTotalResultCount<AdInfo>,
                            private val propertyStatusHelper: PropertyStatusHelper,
                            val mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
                            val currencyRepository: CurrencyRepository,
                            val areaRepository: AreaRepository,
                            val preferenceHandler: PreferenceHandler,
                            val viewModel: UserViewModel,
                            val listener: HomeSectionListener?) : RecyclerView.Adapter<RecentListingsAdapter.RecentListingViewHolder>(), PropertyActionListener {

    /**
     * Holds whether the user may still post listings. It is set only by updateData and passed to
     * every bind. A draft card without quota then offers to buy quota instead of edit.
     */
    private var mHasQuota: Boolean = false

    /**
     * Holds the views of one row_recent_listings card and fills them from an AdInfo. callback is
     * the adapter, and each tap hands it to the listener so results come back against the tapped
     * position.
     */
    class RecentListingViewHolder(itemView: View,
                                  val mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
                                  private val propertyStatusHelper: PropertyStatusHelper,
                                  val currencyRepository: CurrencyRepository,
                                  val areaRepository: AreaRepository,
                                  val preferenceHandler: PreferenceHandler,
                                  val viewModel: UserViewModel, val listener: HomeSectionListener?, val callback: PropertyActionListener) : RecyclerView.ViewHolder(itemView) {
        private val tvPrice: AppCompatTextView = itemView.findViewById(R.id.price_tv)
        private val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        private val tvAddress: AppCompatTextView = itemView.findViewById(R.id.address_tv)
        private val tvType: AppCompatTextView = itemView.findViewById(R.id.type_tv)
        private val tvBed: AppCompatTextView = itemView.findViewById(R.id.bed_tv)
        private val tvBath: AppCompatTextView = itemView.findViewById(R.id.bath_tv)
        private val tvArea: AppCompatTextView = itemView.findViewById(R.id.area_tv)
        private val tvStatus: AppCompatTextView = itemView.findViewById(R.id.status_tv)
        /**
         * These views are looked up as nullable and every use goes through ?., so a layout without
         * the action button, featured tag or progress bars still binds.
         */
        private val tvMainAction: TextView? = itemView.findViewById(R.id.tv_main_action)
        private val mainActionView: View? = itemView.findViewById(R.id.main_action_bg)
        private val tvStatusFeatured: TextView? = itemView.findViewById(R.id.tv_status_featured)
        private val progressBarAction: ProgressBar? = itemView.findViewById(R.id.progress_bar_action)
        private val progressBarActionMain: ProgressBar? = itemView.findViewById(R.id.progress_bar_main_action)
        /**
         * Saves the featured tag's tint, text and four relative drawables as inflated. A recycled
         * holder that last showed the highlighted style can then be put back to the plain featured
         * look in bindStatus.
         */
        private val defaultFeaturedTint = tvStatusFeatured?.backgroundTintList
        private val defaultFeaturedText = tvStatusFeatured?.text
        private val defaultFeaturedIcons = tvStatusFeatured?.compoundDrawablesRelative

        /**
         * Converts the area from the property-management default unit to the user's selected unit,
         * formats it with delimiters and adds the repository's unit label after a space.
         */
        private fun bindArea(info: AdInfo): String {
            val convertedArea = ConversionUtils.getConvertedArea(areaRepository.propertyManagementDefaultAreaUnit,
                    areaRepository.defaultSelectedAreaUnit, info.area, 2)
            return "${StringUtils.getDelimeterString(convertedArea)} ${areaRepository.areaUnit}"
        }

        /**
         * Featuring is offered only when the status matches the Active constant or "Pending",
         * ignoring case.
         */
        private fun isFeatureAllowedForThisProperty(info: AdInfo?): Boolean {
            val status = info?.status
            return status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE, true) || status.equals("Pending", true)
        }

        /**
         * Returns a string resource id. It is the highlight label when the view model says the
         * listing can be highlighted, and the mark-featured label otherwise.
         */
        private fun getFeaturedActionText(info: AdInfo?): Int {
            if (info != null && viewModel.isHighlightAbleProperty(info)) {
                return R.string.my_properties_highlight_listing
            }
            return R.string.lbl_my_ad_mark_featured
        }

        /**
         * Order matters here. The click handlers read the button label at tap time, bindStatus may
         * overwrite the default label and background set just before it, and the featured tag is
         * hidden first so only bindStatus can show it again.
         */
        fun bindData(adInfo: AdInfo, position: Int, hasQuota: Boolean) {
            itemView.setOnClickListener {
                listener?.onRecentPropertyItemSelected(adInfo, position, ivImage, itemView, callback)
            }
            mainActionView?.setOnClickListener {
                // The main action is chosen by comparing the button's current label with the
                // buy-quota and edit strings, ignoring case. A match on buy quota opens the
                // upgrade flow and a match on edit opens editing. Any other label, such as the
                // feature or highlight text, becomes a feature request with true as its first
                // argument.
                val isQuota = tvMainAction?.text?.toString()?.equals(itemView.context?.resources?.getString(R.string.lbl_my_ad_buy_quota_listing), true) == true
                if (isQuota) {
                    listener?.onUpgradeAdBannerItemSelected(InteractedFromEnums.SELLER_MODE_RECENT_LISTINGS.interactedFrom, adInfo)
                } else {
                    val isEdit = tvMainAction?.text?.toString()?.equals(itemView.context?.resources?.getString(R.string.lbl_my_ad_edit_listing), true) == true
                    if (isEdit) {
                        listener?.onPropertyEditClick(adInfo, callback, position)
                    } else {
                        listener?.onAdFeatureActionClick(true, adInfo, callback, position)
                    }
                }
            }
            bindInfo(adInfo)
            // Resets the card to the edit action with the default background before bindStatus
            // runs. A recycled holder would otherwise keep the feature label, background or tag
            // from its previous listing.
            tvStatusFeatured?.isVisible = false
            itemView.context.apply {
                mainActionView?.background = ContextCompat.getDrawable(this, R.drawable.ad_management_action_btn_bg)
                tvMainAction?.text = resources.getString(R.string.lbl_my_ad_edit_listing)
            }
            bindStatus(adInfo, hasQuota)

            // FEATURED and HIGHLIGHT spin the bar on the main action. STATUS_UPDATE and
            // FEATURED_REMOVE spin the other bar. NONE, or any other value, hides both.
            progressBarActionMain?.isVisible = (adInfo.myAdLoadingActionEnum == MyAdLoadingActionEnum.FEATURED || adInfo.myAdLoadingActionEnum == MyAdLoadingActionEnum.HIGHLIGHT)
            progressBarAction?.isVisible = (adInfo.myAdLoadingActionEnum == MyAdLoadingActionEnum.STATUS_UPDATE || adInfo.myAdLoadingActionEnum == MyAdLoadingActionEnum.FEATURED_REMOVE)

            bindPrice(adInfo)
            bindLocation(adInfo)
            bindPropertyType(adInfo)
            bindRoomDetails(adInfo)
        }

        /**
         * Chooses the card image in order of preference. The first photo at SMALL size comes
         * first. If there are no photos, a static map URL is used when the generator wants a pin
         * for this ad type. Otherwise an empty string is handed to ImageLoadingUtil.
         */
        private fun bindInfo(adInfo: AdInfo) {
            val showPinOnMap = mapBoxStaticImageGenerator.isShowPinOnMap(adInfo.adTypeInfo, itemView.context)
            var imageURI = if (showPinOnMap) {
                mapBoxStaticImageGenerator.getStaticImageUrl(adInfo.adLatitude, adInfo.adLongitude)!!
            } else {
                ""
            }
            if (adInfo.imagesList != null && adInfo.imagesList.isNotEmpty()) {
                imageURI = adInfo.imagesList[0].getUrl(ImageLoadingPriortiesEnum.SMALL, true)
            }
            ImageLoadingUtil.loadImageOn(itemView.context, ivImage, imageURI)
        }

        private fun bindRoomDetails(adInfo: AdInfo) {
            if (tvBed != null) {
                // && binds tighter than ||, so beds are hidden when null, empty or "0". For
                // example, "-1" passes this test and stays visible.
                if (adInfo.beds != null && adInfo.beds == "0" || TextUtils.isEmpty(adInfo.beds)) {
                    tvBed.visibility = View.GONE
                } else {
                    tvBed.visibility = View.VISIBLE
                }

                // "-1", null and empty all fall through to the studio label. For example, beds
                // "-1" shows as visible with STR_STUDIO. Beds "3" shows "3", and when both the
                // view-model and resource flags are on it shows "3", a space, then the beds plural
                // for quantity 3.
                if (adInfo.beds != null && adInfo.beds != "-1" && !TextUtils.isEmpty(adInfo.beds)) {
                    tvBed.text = adInfo.beds
                    if (viewModel.isShowConsitentBedBath()) {
                        val bedText = if (tvBed.context.resources.getBoolean(R.bool.my_ads_is_show_bed_bath_count_with_text)) {
                            " " + tvBed.context.resources.getQuantityString(R.plurals.numberOfBeds, adInfo.beds.toInt(), adInfo.beds)
                        } else {
                            ""
                        }
                        tvBed.text = adInfo.beds + bedText
                    }
                } else {
                    tvBed.setText(com.talrinia.locations.R.string.STR_STUDIO)
                }
            }

            if (tvBath != null) {
                tvBath.text = adInfo.baths ?: ""
                // The bath text is set before the visibility check, so a hidden view still holds
                // the raw value. Baths are shown only when non-empty and not "0".
                tvBath.visibility = if (adInfo.baths != null && adInfo.baths!!.isNotEmpty() && adInfo.baths != "0") View.VISIBLE else View.GONE
                if (viewModel.isShowConsitentBedBath()) {
                    if (!TextUtils.isEmpty(adInfo.baths)) {
                        val bathsText = if (tvBath.context.resources.getBoolean(R.bool.my_ads_is_show_bed_bath_count_with_text)) {
                            " " + tvBath.context.resources.getQuantityString(R.plurals.numberOfBaths, adInfo.baths?.toInt() ?: 0, adInfo.baths)
                        } else {
                            ""
                        }
                        tvBath.text = adInfo.baths + bathsText
                    }
                }
            }

            if (tvArea != null) {
                // An area of zero or less makes the view INVISIBLE rather than GONE, so the row
                // keeps its space. The text is left as it was in that case.
                tvArea.visibility = if (adInfo.area.toDouble() > 0.0) View.VISIBLE else View.INVISIBLE
                if (adInfo.area.toDouble() > 0.0) {
                    val areaValue = bindArea(adInfo)
                    if (areaValue != "0") {
                        tvArea.text = areaValue
                    } else {
                        tvArea.text = ""
                        tvArea.visibility = View.INVISIBLE
                    }
                }
            }

            // The helper derives background, label and colour from the same four fields: status,
            // visibility, review listing and review status.
            if (tvStatus != null) {
                tvStatus.background = propertyStatusHelper.getPropertyStatusBackground(itemView.context, adInfo.status,
                        adInfo.adVisibility, adInfo.reviewListing, adInfo.reviewStatus)
                val status = propertyStatusHelper.getPropertyStatusStr(itemView.context, adInfo.status,
                        adInfo.adVisibility, adInfo.reviewListing, adInfo.reviewStatus)
                // A label of "on", in any case, is blanked and its view made INVISIBLE. Any other
                // label is shown as is.
                tvStatus.text = if (status.equals("on", true)) "" else status
                tvStatus.visibility = if (!status.equals("on", true)) View.VISIBLE else View.INVISIBLE
                // With status drawables enabled the label is written back even when it is "on",
                // though the view keeps the visibility chosen above.
                if (viewModel.isShowStatusDrawable()) {
                    tvStatus.text = status
                    // With is_property_package_flame_icon off, 0 clears the start drawable. With
                    // it on, an Edited label gets the in-review icon and any other label gets the
                    // empty drawable.
                    val editedIcon = if(status.equals(itemView.context.getString(com.talrinia.locations.R.string.STR_STATUS_EDITED),true)) R.drawable.ic_inreview_icon else com.talrinia.locations.R.drawable.bg_empty
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(if (!itemView.context.resources.getBoolean(R.bool.is_property_package_flame_icon)) 0 else editedIcon,
                            0, 0, 0)
                    tvStatus.setTextColor(propertyStatusHelper.getPropertyStatusColor(itemView.context, adInfo.status,
                            adInfo.adVisibility, adInfo.reviewListing, adInfo.reviewStatus))
                } else {
                    tvStatus.setTextColor(propertyStatusHelper.getPropertyStatusColor(itemView.context, adInfo.status,
                            adInfo.adVisibility, adInfo.reviewListing, adInfo.reviewStatus))
                }
            }
        }

        /**
         * Starts with the listing's location text in the current language. When the view model
         * asks for the model's location and one exists, its title replaces that text.
         */
        private fun bindLocation(adInfo: AdInfo) {
            if (tvAddress != null) {
                tvAddress.text = adInfo.getPropertyLocation(Configuration.getLanguageEnum(preferenceHandler).value)
                if (viewModel.isShowLocationOnCardByModel()) {
                    if (adInfo.location != null) {
                        tvAddress.text = adInfo.location.getTitle(Configuration.getLanguageEnum(preferenceHandler).value)
                    }
                }
            }
        }

        private fun bindPrice(adInfo: AdInfo) {
            if (tvPrice != null) {
                // trim { it <= ' ' } strips spaces and control characters from both ends of the
                // converted price.
                val price = currencyRepository.convertPriceDigitToName(adInfo.price, currencyRepository.selectedCurrencyUnit).trim { it <= ' ' }.toString()
                // The bank code of the selected currency is used, or "" when the currency or its
                // code is missing.
                val currency = if (currencyRepository.selectedCurrencyUnit != null && currencyRepository.selectedCurrencyUnit.bankCode != null) {
                    currencyRepository.selectedCurrencyUnit.bankCode
                } else {
                    ""
                }
                // The plain price is set first. The same view is then handed to
                // StringUtils.setSpannableString with the price, currency code and a 0.7f factor.
                tvPrice.text = price
                StringUtils.setSpannableString(tvPrice, price, currency, 0, false, null,
                        0.7f, false, null, null, 0, 0)
            }
        }

        private fun bindPropertyType(adInfo: AdInfo) {
            if (tvType != null) {
                tvType.text = adInfo.getPropertyTypeWithPurpose(itemView.context, Configuration.getLanguageEnum(preferenceHandler))
            }
        }

        /**
         * Decides the main action and the featured tag. A draft without quota gets the buy-quota
         * label, which the click handler matches to open the upgrade flow. Inactive listings skip
         * the rest and keep the edit or buy-quota action with no icon. A featured listing shows
         * the tag and keeps its action. A non-featured Active or Pending listing gets the star and
         * the feature or highlight label. For example, a non-featured Pending listing becomes
         * "mark featured".
         */
        private fun bindStatus(adInfo: AdInfo, hasQuota: Boolean) {
            if (adInfo.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT, true) && !hasQuota) {
                tvMainAction?.text = itemView.context.resources.getString(R.string.lbl_my_ad_buy_quota_listing)
            }
            // Icon shown at the start of the main action button
            var actionIcon = 0
            if (!adInfo.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE, true)) {
                if (propertyStatusHelper.isPropertyFeatured(adInfo)) {
                    tvStatusFeatured?.isVisible = true
                    // The "highlighted" variant gets its own tint, label and star. Every other
                    // featured kind is put back to the look captured when the holder was inflated.
                    if (propertyStatusHelper.isPropertyFeatured(adInfo, "highlighted")) {
                        tvStatusFeatured?.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.highlight_tag_color)
                        tvStatusFeatured?.text = itemView.context.resources.getString(R.string.my_properties_lbl_highlighted)
                        tvStatusFeatured?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_highlight_star, 0, 0, 0)
                    } else {
                        tvStatusFeatured?.backgroundTintList = defaultFeaturedTint
                        tvStatusFeatured?.text = defaultFeaturedText
                        tvStatusFeatured?.setCompoundDrawablesRelative(defaultFeaturedIcons?.get(0), defaultFeaturedIcons?.get(1), defaultFeaturedIcons?.get(2), defaultFeaturedIcons?.get(3))
                    }
                } else if (isFeatureAllowedForThisProperty(adInfo)) {
                    actionIcon = R.drawable.ic_featured_star
                    tvMainAction?.text = itemView.context.resources.getString(getFeaturedActionText(adInfo))
                    mainActionView?.background = ContextCompat.getDrawable(itemView.context, R.drawable.ad_management_mark_feature_btn_bg)
                }
            }
            // This runs on every bind, and 0 clears the icon, so a recycled button never keeps a
            // star from an earlier listing.
            tvMainAction?.setCompoundDrawablesRelativeWithIntrinsicBounds(actionIcon, 0, 0, 0)
        }
    }

    /**
     * Writes the bought package name into both language slots of the product alias and clears the
     * loading state. Negative positions are ignored. When the item has no alias nothing changes,
     * so the spinner keeps spinning.
     */
    override fun onFeaturePremiumSuccess(position: Int, info: AdInfo, premiumPackage: String) {
        if (position > -1) {
            val item = mItems[position]
            if (item.adProduct.adProductAlias != null) {
                item.adProduct.adProductAlias.lang1 = premiumPackage
                item.adProduct.adProductAlias.lang2 = premiumPackage
                item.myAdLoadingActionEnum = MyAdLoadingActionEnum.NONE
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Copies the loading state the listener sets on info, so the rebind spins the progress bar
     * that state selects.
     */
    override fun onFeaturePremiumConfirmed(postion: Int, info: AdInfo) {
        mItems[postion].myAdLoadingActionEnum = info.myAdLoadingActionEnum
        notifyItemChanged(postion)
    }

    /**
     * The card takes the listing as it now stands and leaves its loading state.
     */
    override fun onPremiumActionSuccess(position: Int, adInfo: AdInfo) {
        // Out-of-range positions are ignored. The passed object replaces the stored one, so the
        // card shows the caller's instance from now on.
        if (position > -1 && position < mItems.size) {
            adInfo.myAdLoadingActionEnum = MyAdLoadingActionEnum.NONE
            mItems[position] = adInfo
            notifyItemChanged(position)
        }
    }

    /**
     * The request failed: the card leaves its loading state and shows the listing unchanged.
     */
    override fun onFeatureErrorResponse(position: Int, isFeatured: Boolean) {
        // Positions outside the list are ignored. The stored item keeps all its fields except the
        // loading state.
        if (position > -1 && position < mItems.size) {
            mItems[position].myAdLoadingActionEnum = MyAdLoadingActionEnum.NONE
            notifyItemChanged(position)
        }
    }

    /**
     * A deleted listing stays in the list but is marked Inactive in both status fields. On rebind,
     * bindStatus then shows neither the feature action nor the tag.
     */
    override fun onDeletedProperty(position: Int, adInfo: AdInfo) {
        val mUpdatedPick = mItems[position]
        mUpdatedPick.status = PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE
        mUpdatedPick.apiStatus = ApiStatusEnum.INACTIVE
        mUpdatedPick.myAdLoadingActionEnum = MyAdLoadingActionEnum.NONE
        notifyItemChanged(position)
    }

    /**
     * Fresh detail-screen data is applied only when the stored item's propertyId matches the
     * updated property's id, ignoring case. The product is taken from the chosen package only when
     * it carries an alias. The card is rebound either way.
     */
    override fun onHighlightedFromDetail(position: Int, updatedProperty: PropertyInfo, selectApPackage: AdInfo?) {
        val mUpdatedPick = mItems[position]
        if (mUpdatedPick.propertyId != null && mUpdatedPick.propertyId.equals(updatedProperty.id, true)) {
            PropertyInfoParserBase().mapUpdatedData(viewModel.areaRepository, mUpdatedPick, updatedProperty, true)
            if (selectApPackage?.adProduct?.adProductAlias != null) {
                mUpdatedPick.adProduct = selectApPackage.adProduct
            }
            mItems[position] = mUpdatedPick
        }
        notifyItemChanged(position)
    }

    /**
     * Marks the listing Highlighted locally in both language slots. It stores the package duration
     * and an expiry computed from it, clears the loading state and rebinds. It then logs a
     * successful highlight event. The item must already have an adProduct with an alias.
     */
    override fun onHighlightSuccess(position: Int, packageToApply: SubscriptionPackage) {
        val item = mItems[position]
        item.adProduct.adProductAlias.lang1 = "Highlighted"
        item.adProduct.adProductAlias.lang2 = "Highlighted"
        item.adProduct.adProductAlias.highlightExpiry = SubscriptionPackage.calculateExpiry(packageToApply.highlightDuration)
        item.adProduct.adProductAlias.highlightDuration = packageToApply.highlightDuration
        item.myAdLoadingActionEnum = MyAdLoadingActionEnum.NONE
        notifyItemChanged(position)
        viewModel.logHighlightConfirmEvent(item, packageToApply.highlightDuration,
                GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value, null, null)
    }

    /**
     * Puts the new listing at the top. The last item is duplicated to grow the list, every item
     * shifts down one place and index 0 takes info. When there were 5 or more items, the extra
     * tail is then dropped, so the count stays the same. For example, [A,B,C,D,E] becomes
     * [new,A,B,C,D], while [A,B,C] becomes [new,A,B,C].
     */
    override fun onPropertyPosted(info: AdInfo) {
        if (mItems.isNotEmpty()) {
            val count = mItems.size
            mItems.add(mItems[count - 1])
            val lastIndex = mItems.size - 1
            var i = lastIndex
            while (i > 0) {
                mItems[i] = mItems[i - 1]
                i--
            }
            mItems[0] = info
            if (count >= 5) {
                mItems.removeAt(lastIndex)
            }
            notifyDataSetChanged()
        } else {
            if (mItems == null) {
                mItems = ArrayListWithTotalResultCount()
            }
            mItems.add(info)
            notifyDataSetChanged()
        }
    }

    override fun onEditPropertyFromDetail(position: Int, info: AdInfo) {
    }

    /**
     * Logs the failed highlight with the response code and message. The card's loading state is
     * left as it is here.
     */
    override fun onHighlightFailed(position: Int, packageToApply: SubscriptionPackage, resource: Resource<*>) {
        viewModel.logHighlightConfirmEvent(mItems[position], packageToApply.highlightDuration,
                GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value,
                resource.code.toString(),
                resource.message)
    }

    override fun onEditProperty(position: Int, info: AdInfo) {
        updateMyProperties(position, info)
    }

    /**
     * Decides whether info is an edit or a new listing. When the list contains info by AdInfo
     * equality, the item at position, not the matched element, takes the edited fields. Otherwise
     * info is inserted at the top as a newly posted listing.
     */
    private fun updateMyProperties(position: Int, info: AdInfo) {
        try {
            if (mItems.contains(info)) {
                val mPropertyInfo = mItems[position]
                // A listing that is neither deleted nor inactive becomes PENDING after an edit.
                // Deleted and inactive ones take the incoming apiStatus.
                if (mPropertyInfo.apiStatus != ApiStatusEnum.DELETED && mPropertyInfo.apiStatus != ApiStatusEnum.INACTIVE) {
                    mPropertyInfo.apiStatus = ApiStatusEnum.PENDING
                } else {
                    mPropertyInfo.apiStatus = info.apiStatus
                }
                mPropertyInfo.jobId = info.jobId
                mPropertyInfo.locationId = info.locationId
                mPropertyInfo.location = info.location
                mPropertyInfo.id = info.id
                mPropertyInfo.apiName = info.apiName
                mPropertyInfo.area = info.area
                mPropertyInfo.areaUnit = info.areaUnit
                mPropertyInfo.price = info.price
                mPropertyInfo.beds = info.beds
                mPropertyInfo.baths = info.baths
                mPropertyInfo.featuresList = info.featuresList
                mPropertyInfo.featuresCount = info.featuresCount
                mPropertyInfo.propertyFeaturesGroup = info.propertyFeaturesGroup
                mPropertyInfo.imagesList = info.imagesList
                mPropertyInfo.reviewListing = info.reviewListing
                mPropertyInfo.purposeId = info.purposeId
                mPropertyInfo.purposeInfo = info.purposeInfo
                mPropertyInfo.adTypeInfo = info.adTypeInfo
                mPropertyInfo.typeId = info.typeId
                mPropertyInfo.titleLang1 = info.titleLang1
                mPropertyInfo.titleLang2 = info.titleLang2
                mPropertyInfo.descriptionLang1 = info.descriptionLang1
                mPropertyInfo.descriptionLang2 = info.descriptionLang2
                mPropertyInfo.adAttributes = info.adAttributes
                mPropertyInfo.status = info.status
                mPropertyInfo.rentFrequency = info.rentFrequency

                mPropertyInfo.adLatitude = info.adLatitude
                mPropertyInfo.adLongitude = info.adLongitude
                // imagesCount is stored as a string, with "0" when there are no images.
                if (info.imagesList != null) {
                    mPropertyInfo.imagesCount = info.imagesList.size.toString()
                } else {
                    mPropertyInfo.imagesCount = "0"
                }

                // When the edit carries no language-1 location text, it is built as the location
                // title, a comma and space, then the city title. This happens only when both
                // exist; otherwise the old text stays.
                if (info.locationTextLang1 != null) {
                    mPropertyInfo.locationTextLang1 = info.locationTextLang1
                } else if (info.location != null && info.location.titleLang1 != null && info.location.cityTitleLang1 != null) {
                    mPropertyInfo.locationTextLang1 = info.location.titleLang1 + ", " + info.location.cityTitleLang1
                }
                // Type titles fall back to the ad type's alternate titles for each language. When
                // neither is present, the old values stay.
                if (info.typeTitleAtl1Lang1 != null) {
                    mPropertyInfo.typeTitleAtl1Lang1 = info.typeTitleAtl1Lang1
                } else {
                    if (info.adTypeInfo != null) {
                        mPropertyInfo.typeTitleAtl1Lang1 = info.adTypeInfo.titleAlt1Lang1
                    }
                }

                if (info.typeTitleAtl1Lang2 != null) {
                    mPropertyInfo.typeTitleAtl1Lang2 = info.typeTitleAtl1Lang2
                } else {
                    if (info.adTypeInfo != null) {
                        mPropertyInfo.typeTitleAtl1Lang2 = info.adTypeInfo.titleAlt1Lang2
                    }
                }

                // Breadcrumbs are replaced only when the edit supplies them, so a null value never
                // wipes the stored ones.
                if (info.locationBreadCrumbs != null) {
                    mPropertyInfo.locationBreadCrumbs = info.locationBreadCrumbs
                }
                mPropertyInfo.adProduct = info.adProduct
                // The edited item is flagged as in draft before the rebind.
                mPropertyInfo.setInDraft(true)
                notifyItemChanged(position)
            } else {
                onPropertyPosted(info)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Clears and refills the same list object rather than replacing it. The quota flag is stored
     * before the full rebind so every card binds with the new value.
     */
    fun updateData(adInfoList: ArrayListWithTotalResultCount<AdInfo>, hasQuota: Boolean) {
        mItems.clear()
        mItems.addAll(adInfoList)
        mHasQuota = hasQuota
        notifyDataSetChanged()
    }

    /**
     * Passes the adapter position and the current quota flag. The position handed to the listener
     * on a tap is the one later callbacks use to find the item.
     */
    override fun onBindViewHolder(holder: RecentListingViewHolder, position: Int) {
        holder.bindData(mItems[position], position, mHasQuota)
    }

    /**
     * Every holder gets this adapter as its callback, so listener results always come back to
     * these overrides.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentListingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return RecentListingViewHolder(layoutInflater.inflate(R.layout.row_recent_listings, parent, false),
                mapBoxStaticImageGenerator, propertyStatusHelper, currencyRepository, areaRepository,
                preferenceHandler, viewModel, listener, this)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }
}
