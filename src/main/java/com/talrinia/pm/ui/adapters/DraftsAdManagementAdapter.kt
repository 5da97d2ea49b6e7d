/*
 * Shows draft property ads in a RecyclerView list and sends a user's taps back through a callback
 * interface. onCreateViewHolder inflates a row and wraps it in a DraftHolder, which looks up its
 * child views once. onBindViewHolder then fills the row through bindData and attaches the
 * row-click and dots-menu listeners. bindData reads display settings from the view model, the
 * currency and area repositories, the language preference and boolean resources. It needs a
 * non-null Activity in context, because it dereferences context with !! in many places. The items
 * list is held by reference: setData swaps it and updateData appends to it.
 */
package com.talrinia.pm.ui.adapters

import android.app.Activity
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.resources.BoolRes
import app.ids.resources.ColorIds
import app.ids.resources.ColorRes
import app.ids.resources.DrawableIds
import app.ids.resources.LayoutIds
import app.ids.resources.StringIds
import app.ids.resources.ViewIds
import com.bumptech.glide.Glide
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.enums.PropertyPackageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.pm.interfaces.OnMyAdsClick
import com.talrinia.pm.ui.dialog.AdActionsBottomSheet
import com.talrinia.pm.viewmodel.AdManagementViewModelBase
import com.bumptech.glide.request.RequestOptions

/**
 * Adapter whose open factory and bind methods let a subclass change the row layout, the holder
 * type or how a row is filled. The items list belongs to the adapter and is indexed directly by
 * position.
 */
open class DraftsAdManagementAdapter (
    private var viewModel: AdManagementViewModelBase,
    var context: Activity?,
    var currencyRepository: CurrencyRepository,
    var areaRepository: AreaRepository,
    var preferenceHandler: PreferenceHandler,
    var items: ArrayList<AdInfo>,
    private val onPropertyListItemClickApp: OnClickListener
    ) :
        RecyclerView.Adapter<DraftsAdManagementAdapter.DraftHolder>(){

    /**
     * Callbacks the adapter uses to report user actions on a draft row. In this adapter, a row tap
     * and the bottom-sheet edit and click actions both go to onAdClick, and the sheet's delete and
     * upload actions go to onAdDelete and onAdUpload.
     */
    interface OnClickListener {
        fun onAdClick(adInfo: AdInfo?)
        fun onAdLongClick(adInfo: AdInfo?)
        fun onAdDelete(adInfo: AdInfo?)
        fun onAdUpload(adInfo: AdInfo?)
        fun onAdUploadOLX(adInfo: AdInfo?)
        fun onAdUploadZameen(adInfo: AdInfo?)


    }
    var isSelection: Boolean = false
    var isSelectionFromDelete: Boolean = false

    /**
     * Glide options shared by every row, so the placeholder is configured once and not rebuilt on
     * each bind.
     */
    private var imageOptions: RequestOptions? = null

    init {
        imageOptions = RequestOptions()
        // The thumbnail drawable is shown in the ImageView while Glide loads the real image.
        imageOptions?.placeholder(DrawableIds.thumbImage)
    }

    /**
     * Caches every child view of a row so binding does not search the view tree each time.
     * findViewById returns null when a layout lacks an id, which lets one holder serve layouts
     * that omit some views; that is why bindData null-checks each view.
     */
    open class DraftHolder(
        viewModel: AdManagementViewModelBase, itemVieww: View, onClickListener: OnClickListener
    ) : RecyclerView.ViewHolder(itemVieww) {
        var viewModel: AdManagementViewModelBase = viewModel
        var onClickListener: OnClickListener = onClickListener
        var itemVieww: View = itemVieww
        var propertyInfo: AdInfo? = null
        var adManagementAdapter: AdManagementBaseAdapter? = null
        var thumbIv: ImageView? = null
        var imageCountTv: TextView? = null
        var statusTv: TextView? = null
        var packageTv: TextView? = null
        var editIv: ImageView? = null
        var progressUpload: ProgressBar? = null
        var ivDeleteStatus: ImageButton? = null
        var priceTv: TextView? = null
        var frequencyTv: TextView? = null
        var addressTv: TextView? = null
        var typeTv: TextView? = null
        var bedTv: TextView? = null
        var bathTv: TextView? = null
        var areaTv: TextView? = null
        var uploadIb: ImageButton? = null
        var editIb: ImageButton? = null
        var showHidePropertyIb: ImageButton? = null
        var hotIb: ImageButton? = null
        var signatureIb: ImageButton? = null
        var superHotIb: ImageButton? = null
        var txtPropertyPackage: TextView? = null
        var dotsMenu: ImageButton? = null
        var deleteIb: ImageButton? = null

        var rejectionReasonConstraont: RelativeLayout? = null
        var imgStatus: ImageView? = null
        var txtRejectionReason: TextView? = null
        var btnEdit: TextView? = null

        init {

            thumbIv = itemView.findViewById(ViewIds.thumbIv)
            imageCountTv = itemView.findViewById(ViewIds.imageCountTv)
            statusTv = itemView.findViewById(ViewIds.statusTv)
            packageTv = itemView.findViewById(ViewIds.packageTv)
            editIv = itemView.findViewById(ViewIds.editIv)
            progressUpload = itemView.findViewById(ViewIds.progressUpload)
            // Tints the spinner of the upload progress bar with progressTint using SRC_IN, so the
            // drawable's own colours are replaced by the tint while its shape is kept.
            progressUpload?.let { bar -> bar.context?.let { bar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(it, ColorRes.progressTint), PorterDuff.Mode.SRC_IN) } }
            ivDeleteStatus = itemView.findViewById(ViewIds.ivDeleteStatus)
            priceTv = itemView.findViewById(ViewIds.priceTv)
            frequencyTv = itemView.findViewById(ViewIds.frequencyTv)
            addressTv = itemView.findViewById(ViewIds.addressTv)
            typeTv = itemView.findViewById(ViewIds.typeTv)
            bedTv = itemView.findViewById(ViewIds.bedTv)
            bathTv = itemView.findViewById(ViewIds.bathTv)
            areaTv = itemView.findViewById(ViewIds.areaTv)
            uploadIb = itemView.findViewById(ViewIds.uploadIb)
            editIb = itemView.findViewById(ViewIds.editIb)
            showHidePropertyIb = itemView.findViewById(ViewIds.showHidePropertyIb)
            hotIb = itemView.findViewById(ViewIds.hotIb)
            signatureIb = itemView.findViewById(ViewIds.signatureIb)
            superHotIb = itemView.findViewById(ViewIds.superHotIb)
            txtPropertyPackage = itemView.findViewById(ViewIds.txtPropertyPackage)
            dotsMenu = itemView.findViewById(ViewIds.dotsMenu)
            deleteIb = itemView.findViewById(ViewIds.deleteIb)


            rejectionReasonConstraont=itemView.findViewById(ViewIds.rejectionReasonConstraont)
            imgStatus=itemView.findViewById(ViewIds.imgStatus)
            txtRejectionReason=itemView.findViewById(ViewIds.txtRejectionReason)
            btnEdit=itemView.findViewById(ViewIds.btnEdit)

        }

    }


    /**
     * Fills one row from an AdInfo. The steps run in this order: thumbnail, status badge, package
     * badge, upload state, price, rent frequency, address, type, beds, baths, area, action
     * buttons, and finally the view-model hiding rule. Because later steps set visibility again,
     * the last rule wins.
     */
    open fun bindData(myPropertyHolder: DraftHolder, adInfo: AdInfo) {
        // Marks the item itself, not a copy, as a draft. The upload-button check further down
        // therefore sees true.
        adInfo.isInDraft=true

        // handling medias
        val mapBoxStaticImageGenerator = viewModel.mapBoxStaticImageGenerator
        // The map image is only a fallback. It is an empty string when the view model has no
        // static-map generator or the generator says not to pin this ad type. Otherwise it is a
        // static map URL built from the ad's coordinates.
        val strMapImage =
            if (mapBoxStaticImageGenerator == null || !mapBoxStaticImageGenerator.isShowPinOnMap(
                    adInfo.adTypeInfo, context
                )
            ) {
                ""
            } else viewModel.mapBoxStaticImageGenerator
                ?.getStaticImageUrl(adInfo.adLatitude, adInfo.adLongitude)

        // A thumbnail photo is used only when the ad has a non-empty image list and a non-zero
        // imageCount. For example, imagesList holding 3 entries with imageCount 0 still falls back
        // to the map image.
        val imageUrl: String =
            if (adInfo.imagesList == null || adInfo.imagesList
                    .isEmpty() || adInfo.imageCount == 0
            ) strMapImage!! else adInfo.getDefaultImageURL(
                ImageLoadingPriortiesEnum.SMALL
            )

        myPropertyHolder.thumbIv?.let {
            imageOptions?.let { it1 ->

                Glide.with(context!!).load(
                    imageUrl
                ).apply(
                    it1
                ).into(myPropertyHolder.thumbIv!!)
            }
        }
        myPropertyHolder.imageCountTv?.text = adInfo.imageCount.toString()
        // The image count badge is hidden for zero, so an ad with no photos shows no "0" label
        // over the map thumbnail.
        myPropertyHolder.imageCountTv?.visibility = if (adInfo.imageCount > 0) View.VISIBLE else View.GONE

        //handling property status
        if (myPropertyHolder.statusTv != null) {
            myPropertyHolder.statusTv?.background =
                viewModel.propertyStatusHelper
                    .getPropertyStatusBackground(
                        context, adInfo.status, adInfo.adVisibility,
                        adInfo.reviewListing, adInfo.reviewStatus
                    )

            viewModel.propertyStatusHelper
                .getPropertyStatusStr(
                    context, adInfo.status, adInfo.adVisibility,
                    adInfo.reviewListing, adInfo.reviewStatus
                )
            myPropertyHolder.statusTv?.visibility = View.VISIBLE

            // A null propertyId marks a draft that has never been published: it gets the draft
            // label and draft background. An ad with a propertyId gets empty text and the generic
            // status background. Both replace the background set just above.
            if(adInfo.propertyId== null){
                myPropertyHolder.statusTv?.setText(ColorIds.draftStatus)
                myPropertyHolder.statusTv?.background=context?.resources?.getDrawable(DrawableIds.draftStatusBackground)
            }
            else{
                myPropertyHolder.statusTv?.text = ""
                myPropertyHolder.statusTv?.background=context?.resources?.getDrawable(DrawableIds.statusBackground)
            }
            myPropertyHolder.statusTv?.setTextColor(
                context?.resources?.getColor(
                    ColorRes.statusText
                )!!
            )
        }
        // handling PropertyPackage

        if (myPropertyHolder.packageTv != null && adInfo?.propertyPackage != null) {

            // Package matching ignores case and treats HOT and CREDIT_HOT alike for the
            // background, label and text colour. For example, "credit_hot" gets the hot
            // background, hot label and hot tint, while "signature" gets the plain package
            // styling.
            myPropertyHolder.packageTv?.background =
                if (adInfo.propertyPackage.equals(
                        PropertyPackageEnum.HOT.value, true
                    ) || adInfo.propertyPackage.equals(
                        PropertyPackageEnum.CREDIT_HOT.value, true
                    )
                ) (ContextCompat.getDrawable(
                    context!!,
                    DrawableIds.hotPackageBackground
                )) else (ContextCompat.getDrawable(
                    context!!,
                    DrawableIds.packageBackground
                ))
            myPropertyHolder.packageTv?.setText(
                if (adInfo.propertyPackage.equals(
                        PropertyPackageEnum.HOT.value, true
                    ) || adInfo.propertyPackage.equals(
                        PropertyPackageEnum.CREDIT_HOT.value, true
                    )
                ) ColorIds.hotPackageLabel else ColorIds.packageLabel
            )
            myPropertyHolder.packageTv?.setTextColor(
                if (adInfo.propertyPackage.equals(
                        PropertyPackageEnum.HOT.value, true
                    ) || adInfo.propertyPackage.equals(
                        PropertyPackageEnum.CREDIT_HOT.value, true
                    )
                ) (ContextCompat.getColor(
                    context!!,
                    ColorRes.hotTint
                )) else (ContextCompat.getColor(context!!, ColorRes.packageText))
            )

            // The badge appears only when the showPackageLabel resource is true and the package is
            // HOT, CREDIT_HOT or SIGNATURE. Any other package value hides it even when the flag is
            // on.
            myPropertyHolder.packageTv?.visibility = if (context!!.resources.getBoolean(
                    BoolRes.showPackageLabel
                )) (if (adInfo.propertyPackage.equals(
                        PropertyPackageEnum.HOT.value, true
                    ) || adInfo.propertyPackage.equals(
                        PropertyPackageEnum.CREDIT_HOT.value, true
                    ) || adInfo.propertyPackage.equals(
                        PropertyPackageEnum.SIGNATURE.value, true
                    )
                ) View.VISIBLE else View.GONE) else (View.GONE)
        }

        // handling upload progress
        myPropertyHolder.editIv?.visibility =
            if (adInfo.propertyId != null) View.VISIBLE else View.GONE

        // The spinner is shown while an upload call is STARTED or UPLOADING. The delete marker
        // below is shown only for DELETED; any other apiStatus hides both.
        myPropertyHolder.progressUpload?.visibility =
            if (adInfo.apiStatus === ApiStatusEnum.STARTED || adInfo.apiStatus === ApiStatusEnum.UPLOADING) View.VISIBLE else View.GONE
        myPropertyHolder.ivDeleteStatus?.visibility = if (adInfo.apiStatus === ApiStatusEnum.DELETED) View.VISIBLE else View.GONE

        // Handling price
        if (myPropertyHolder.priceTv != null) {
            // The price is turned into its text form for the selected currency. The trim predicate
            // strips spaces and control characters, every character at or below ' ', from both
            // ends.
            val price =
                currencyRepository.convertPriceDigitToName(
                    adInfo.price,
                    currencyRepository.selectedCurrencyUnit
                ).trim { it <= ' ' }
            // The currency's bankCode, or an empty string when the unit or its code is null, is
            // passed with the price to setSpannableString. The plain text is set first, so the
            // view shows the price even before styling.
            val value =
                if (currencyRepository.selectedCurrencyUnit != null && currencyRepository.selectedCurrencyUnit.bankCode != null) currencyRepository.selectedCurrencyUnit.bankCode else ""
            myPropertyHolder.priceTv?.text = price
            StringUtils.setSpannableString(
                myPropertyHolder.priceTv,
                price,
                value, 0, false, null, 0.7f, false, null, null, 0, 0
            )
        }
        // Handling rent frequency visibility
        if (myPropertyHolder.frequencyTv != null) {
            // A positive value is used as a string resource id. Frequency text is shown only for
            // to_rent ads. For example, a sale ad with a valid reference gets empty text and is
            // hidden.
            if (adInfo.rentFrequencyStringReference > 0) {
                myPropertyHolder.frequencyTv?.text =
                    if (adInfo.purposeId != null && adInfo.purposeId == PurposeEnum.to_rent.id) context!!.getString(
                        adInfo.rentFrequencyStringReference
                    ).trim { it <= ' ' } else ""
                myPropertyHolder.frequencyTv?.visibility =
                    if (adInfo.purposeId != null && adInfo.purposeId == PurposeEnum.to_rent.id) View.VISIBLE else View.GONE
            } else {
                myPropertyHolder.frequencyTv?.visibility = View.GONE
            }
        }
        // Handling location
        if (myPropertyHolder.addressTv != null) {
            // The default address comes from the ad in the current app language. It is replaced by
            // the location title with its city when the view model enables that and the ad has a
            // location.
            myPropertyHolder.addressTv?.text =
                adInfo.getPropertyLocation(
                    Configuration.getLanguageEnum(
                        preferenceHandler
                    ).value
                )
            if (viewModel.isShowLocationOnCardByModel && adInfo.location != null) {
                myPropertyHolder.addressTv?.text = adInfo.location.getTitleWithCity(
                    Configuration.getLanguageEnum(
                        preferenceHandler
                    ).value
                )
            }
        }


        if (myPropertyHolder.typeTv != null) {
            myPropertyHolder.typeTv?.text =
                adInfo.getPropertyTypeWithPurposeForDrafts(
                    context,
                    Configuration.getLanguageEnum(preferenceHandler)
                )
        }
        if (myPropertyHolder.bedTv != null) {
            // Because && binds tighter than ||, the bed count is hidden when beds is exactly "0"
            // or when it is null or empty. Note that "-1" stays visible.
            if (adInfo.beds != null && adInfo.beds == "0" || TextUtils.isEmpty(adInfo.beds)) myPropertyHolder.bedTv?.visibility =
                View.GONE else myPropertyHolder.bedTv?.visibility = View.VISIBLE

            // A real bed count is written as-is. When the view model asks for consistent labels
            // and the resource flag is on, a plural word is appended. For example, "3" becomes "3
            // " plus the quantity string chosen for 3. A count of "-1" shows the bedsUnavailable
            // text.
            if (adInfo.beds != null && adInfo.beds != "-1" && !TextUtils.isEmpty(adInfo.beds)) {
                myPropertyHolder.bedTv?.text = adInfo.beds
                if (viewModel.isShowConsitentBedBath) myPropertyHolder.bedTv?.text = adInfo.beds + if (context!!.resources.getBoolean(
                        BoolRes.showBedBathLabels
                    )
                ) " " + context!!.resources.getQuantityString(
                    StringIds.stringPluralId, adInfo.beds?.toInt() ?: 0, adInfo.beds
                ) else ""
            } else {
                myPropertyHolder.bedTv?.setText(ColorIds.bedsUnavailable)
            }
        }
        if (myPropertyHolder.bathTv != null) {
            myPropertyHolder.bathTv?.text = if (adInfo.baths != null) adInfo.baths else ""
            // Baths follow the same rule as beds without the "-1" case: the view is hidden for
            // null, "0" or an empty string. The optional label is added only when baths is
            // non-empty.
            myPropertyHolder.bathTv?.visibility = if (adInfo.baths == null || adInfo.baths == "0" || adInfo.baths.length == 0) View.GONE else View.VISIBLE
            if (viewModel.isShowConsitentBedBath && !TextUtils.isEmpty(adInfo.baths)) myPropertyHolder.bathTv?.text = adInfo.baths + if (context!!.resources.getBoolean(
                    BoolRes.showBedBathLabels
                )
            ) " " + context!!.resources.getQuantityString(
                StringIds.stringId, adInfo.baths?.toInt() ?: 0, adInfo.baths)
            else ""

        }
        if (myPropertyHolder.areaTv != null) {
            // An area of zero or less hides the view and skips conversion. A positive area is
            // still hidden if bindArea yields an empty string or "0".
            myPropertyHolder.areaTv?.visibility = if (adInfo.area.toDouble() > 0) View.VISIBLE else View.GONE
            if (adInfo.area.toDouble() > 0) // handling area
            {
                val area = bindArea(adInfo)
                if (area.isNotEmpty() && area != "0") {
                    myPropertyHolder.areaTv?.text = area
                } else {
                    myPropertyHolder.areaTv?.text = ""
                    myPropertyHolder.areaTv?.visibility = View.GONE
                }
            }
        }
        // The upload button follows the draft flag set at the start of this method. It can still
        // be hidden by the view-model rule at the end.
        myPropertyHolder.uploadIb?.visibility = if (adInfo.isInDraft==true) View.VISIBLE else View.GONE
        myPropertyHolder.showHidePropertyIb?.visibility = if (context!!.resources.getBoolean(
                BoolRes.showHidePropertyButton
            )
        ) View.VISIBLE else View.GONE
        // An adVisibility of exactly 1 tints the show/hide button with the active colour; any
        // other value uses the inactive tint.
        myPropertyHolder.showHidePropertyIb?.setColorFilter(
            if (adInfo.adVisibility == 1) (ContextCompat.getColor(
                context!!,
                ColorRes.activeTint
            )) else (ContextCompat.getColor(context!!, ColorRes.inactiveTint))
        )
        if (myPropertyHolder.hotIb != null && adInfo.propertyPackage != null) {
            // The hot button needs the view model's showHotOnCard and a non-null status that is
            // not "rejected", compared without case. It is tinted only for a HOT package, not for
            // CREDIT_HOT.
            myPropertyHolder.hotIb?.visibility =
                if (viewModel.showHotOnCard() && adInfo.status != null && !adInfo.status.equals(
                        "rejected", true
                    )
                ) View.VISIBLE else View.GONE
            myPropertyHolder.hotIb?.setColorFilter(
                if (adInfo.propertyPackage.equals(
                        PropertyPackageEnum.HOT.value, true
                    )
                ) ContextCompat.getColor(
                    context!!,
                    ColorRes.hotTint
                ) else ContextCompat.getColor(context!!, ColorRes.inactiveTint)
            )
        }
        if (myPropertyHolder.signatureIb != null && adInfo.propertyPackage != null) {
            // The signature and super-hot buttons share the same status rule as the hot button,
            // but are switched on by their own boolean resources instead of the view model.
            myPropertyHolder.signatureIb?.visibility = if (context!!.resources.getBoolean(
                    BoolRes.showSignatureButton
                ) && adInfo.status != null && !adInfo.status.equals("rejected", true)
            ) View.VISIBLE else View.GONE
            myPropertyHolder.signatureIb?.setColorFilter(
                if (adInfo.propertyPackage.equals(
                        PropertyPackageEnum.SIGNATURE.value, true
                    )
                ) ContextCompat.getColor(
                    context!!,
                    ColorRes.activeTint
                ) else ContextCompat.getColor(context!!, ColorRes.inactiveTint)
            )
        }
        if (myPropertyHolder.superHotIb != null && adInfo.propertyPackage != null) {
            myPropertyHolder.superHotIb?.visibility = if (context!!.resources.getBoolean(
                    BoolRes.showSuperHotButton
                ) && adInfo.status != null && !adInfo.status.equals("rejected", true)
            ) View.VISIBLE else View.GONE
            myPropertyHolder.superHotIb?.setColorFilter(
                if (adInfo.propertyPackage.equals(
                        PropertyPackageEnum.SIGNATURE.value, true
                    )
                ) ContextCompat.getColor(
                    context!!,
                    ColorRes.hotTint
                ) else ContextCompat.getColor(context!!, ColorRes.inactiveTint)
            )
        }
        if (myPropertyHolder.txtPropertyPackage != null) {
            myPropertyHolder.txtPropertyPackage?.visibility = View.GONE
        }

        // The dots menu and the separate delete and edit buttons are mutually exclusive, chosen by
        // one boolean resource. The edit button can still be hidden afterwards by the view-model
        // rule.
        if (context!!.resources.getBoolean(BoolRes.showDotsMenu)) {
            myPropertyHolder.dotsMenu?.visibility = View.VISIBLE
            myPropertyHolder.deleteIb?.visibility = View.GONE
            myPropertyHolder.editIb?.visibility = View.GONE
        } else {
            myPropertyHolder.dotsMenu?.visibility = View.GONE
            myPropertyHolder.deleteIb?.visibility = View.VISIBLE
            myPropertyHolder.editIb?.visibility = View.VISIBLE
        }

        if (myPropertyHolder.rejectionReasonConstraont != null) {
            // Rejection reasons do not apply to draft rows, so the block is always hidden here.
            myPropertyHolder.rejectionReasonConstraont?.visibility=View.GONE
        }


        // Runs last so it overrides the visibility set earlier for the upload button, the edit
        // button and the edit icon.
        if(viewModel.hidePropertyCardElements()){
            if (myPropertyHolder.uploadIb != null) {
                myPropertyHolder.uploadIb?.visibility = View.GONE
            }
            if (myPropertyHolder.editIb != null) {
                myPropertyHolder.editIb?.visibility = View.GONE
            }
            if (myPropertyHolder.editIv != null) {
                myPropertyHolder.editIv?.visibility= View.GONE
            }

        }



    }


    /**
     * Resolves the ad's stored unit, converts the area to the repository's default unit and
     * returns it formatted with a unit suffix, or an empty string.
     */
    private fun bindArea(info: AdInfo): String {
        var areaUnitInfo =
            try {
                // First treats areaUnit as a numeric id. For example, "5" looks up unit id 5.
                areaRepository.getAreaUnitById(info.areaUnit.toInt())
            } catch (e: NumberFormatException) {
                // A non-numeric areaUnit is tried as a title. If no unit has that title, it is
                // mapped through AreaUnitInfo.getAreaUnit and looked up again.
                var unit = areaRepository.getAreaUnitByTitle(info.areaUnit)
                if (unit == null) {
                    unit = areaRepository.getAreaUnitByTitle(
                        AreaUnitInfo.getAreaUnit(
                            info.areaUnit
                        )
                    )
                }
                unit
            } catch (e: NullPointerException) {
                // A null areaUnit falls back to whatever unit AreaUnitInfo.getAreaUnit gives for
                // null.
                areaRepository.getAreaUnitByTitle(AreaUnitInfo.getAreaUnit(null))
            }
        val strArea = ConversionUtils.getConvertedArea(
            areaUnitInfo,
            areaRepository.defaultSelectedAreaUnit,
            info.area,
            2
        )
        // A missing or zero conversion returns an empty string so the caller hides the view.
        // Otherwise the number goes through getDelimeterString and gets the repository's areaUnit
        // appended after a space.
        return if (strArea.isNullOrEmpty() || strArea == "0") "" else
            StringUtils.getDelimeterString(strArea) + " " + areaRepository.areaUnit


    }

 /**
  * A new click listener is attached on each bind and replaces the holder's previous one. A
  * recycled row therefore opens the sheet for its current ad, not the one it showed before.
  */
 open fun bindDotsMenu(draftHolder: DraftHolder, adInfo: AdInfo){
     draftHolder.dotsMenu?.setOnClickListener {
         // Sets the draft flag again at click time, before the bottom sheet receives the ad.
         adInfo.isInDraft=true
         val bottomSheet = AdActionsBottomSheet(
             context, adInfo,viewModel,
             object : OnMyAdsClick {
                 override fun onShare(adInfo: AdInfo?) {

                 }

                 // The edit and plain click actions both open the ad through onAdClick, the same
                 // path as tapping the row.
                 override fun onEdit(adInfo: AdInfo) {
                     onPropertyListItemClickApp.onAdClick(adInfo)
                 }

                 override fun onUpload(adInfo: AdInfo) {
                     onPropertyListItemClickApp.onAdUpload(adInfo)
                 }

                 override fun onClick(adInfo: AdInfo) {
                     onPropertyListItemClickApp.onAdClick(adInfo)
                 }

                 override fun onDelete(adInfo: AdInfo) {
                     onPropertyListItemClickApp.onAdDelete(adInfo)
                 }

                 override fun onHide(adInfo: AdInfo) {

                 }

             }
         )
         bottomSheet.show()
     }
 }

    open fun getDraftAdManagementRow(parent: ViewGroup): DraftHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are read from the parent.
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.draftAdManagementRow, parent, false)
        return getMyDraftAdsViewHolder(itemView)
    }

    /**
     * Open factory so a subclass can return its own DraftHolder subtype for the inflated row.
     */
    open fun getMyDraftAdsViewHolder(listItem: View): DraftHolder {
        return DraftHolder(viewModel, listItem, onPropertyListItemClickApp)
    }

    /**
     * Keeps the caller's list by reference, not a copy. Later updateData calls and outside changes
     * to that list therefore both change what the adapter shows.
     */
    fun setData(items: ArrayList<AdInfo>) {
        if (this.items == null) this.items = ArrayList()
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Appends to the current list and refreshes everything. If the list came from setData, the
     * caller's list grows too.
     */
    fun updateData(items: List<AdInfo>) {
        if (this.items == null) this.items = ArrayList()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    open fun updateItem(adInfo: AdInfo) {
        // indexOf relies on AdInfo.equals and gives -1 when the ad is not in the list. The full
        // notifyDataSetChanged that follows rebinds every row either way.
        val position = items.indexOf(adInfo)
        notifyItemChanged(position)
        notifyDataSetChanged()
    }


    /**
     * The row-click listener is set on every bind because holders are recycled. Capturing myAdInfo
     * ties the click to the ad now shown.
     */
    override fun onBindViewHolder(holder: DraftHolder, position: Int) {
        val myAdInfo = items[position]
        bindData(holder, myAdInfo)
        holder.itemVieww.setOnClickListener { onPropertyListItemClickApp.onAdClick(myAdInfo) }
        bindDotsMenu(holder,myAdInfo)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftHolder {
        return getDraftAdManagementRow(parent)
    }


    override fun getItemCount(): Int {
        // The row count is the size of the current items list, so it reflects any outside change
        // to that list at the next layout.
        return items.size
    }
}
