/*
 * Shows a bottom sheet with a summary of one ad (type, location, price, thumbnail) and its edit,
 * hide, share and delete actions. onCreate inflates the layout, initViews binds the views and
 * registers this sheet as their click listener, and initUI fills in the data and decides which
 * actions are visible. initViews must run before initUI, because populateAdData and initUI skip
 * views that are still null. A click on an action passes the same adInfo to onMyAdItemClick and
 * then cancels the sheet.
 */
package com.talrinia.pm.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.enums.ImagePriorityAPITypesEnum
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.pm.interfaces.OnMyAdsClick
import com.talrinia.pm.viewmodel.AdManagementViewModelBase
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bumptech.glide.request.RequestOptions
import resources.R

/**
 * mContext must be non-null, since it is force-unwrapped when passed to the base dialog.
 */
class AdActionsBottomSheet(
    private val mContext: Context?,
    private val adInfo: AdInfo,
    val viewModel: AdManagementViewModelBase,
    val onMyAdItemClick: OnMyAdsClick?
) : BaseBottomSheetDialog(mContext!!), View.OnClickListener {

    var fabPropertyActionEdit: FloatingActionButton? = null
    var fabPropertyActionHide: FloatingActionButton? = null
    var fabPropertyActionShare: FloatingActionButton? = null
    var fabPropertyActionDelete: FloatingActionButton? = null

    var viewShare: LinearLayout? = null
    var viewHide: LinearLayout? = null

    var viewDelete: LinearLayout? = null
    var viewEdit: LinearLayout? = null
    var rootLayout: View? = null

    var tvHide: TextView? = null
    var txtPropertyPackage: AppCompatTextView? = null

    var ibClose: View? = null

    private var tvType: TextView? = null
    private var tvAddress: TextView? = null
    private var tvPrice: TextView? = null
    private var ivThumb: ImageView? = null
    var imageOptions: RequestOptions? = null
    var onClickListener: View.OnClickListener? = null
        private set

    /**
     * Every lookup is null-safe, so an id missing from the layout leaves its field null. Later
     * code uses safe calls on these fields. Each action is wired on both its floating button and
     * its row, so either one triggers the same branch in onClick.
     */
    private fun initViews(view: View?) {
        fabPropertyActionEdit = view?.findViewById(R.id.fabPropertyActionEdit)
        fabPropertyActionHide = view?.findViewById(R.id.fabPropertyActionHide)
        fabPropertyActionShare = view?.findViewById(R.id.fabPropertyActionShare)
        fabPropertyActionDelete = view?.findViewById(R.id.fabPropertyActionDelete)
        imageOptions = RequestOptions()
        imageOptions?.placeholder(R.drawable.placeholder)
        viewDelete = view?.findViewById(R.id.ll_delete)
        viewShare = view?.findViewById(R.id.ll_share)
        viewHide = view?.findViewById(R.id.ll_hide)
        viewEdit = view?.findViewById(R.id.ll_edit)
        txtPropertyPackage = view?.findViewById(R.id.txt_property_package)

        ibClose = view?.findViewById(R.id.ib_close)
        rootLayout = view?.findViewById(R.id.view_root)
        tvHide = view?.findViewById(R.id.tv_hide)

        tvType = view?.findViewById(R.id.tvType)
        tvAddress = view?.findViewById(R.id.tvAddress)
        tvPrice = view?.findViewById(R.id.tvPrice)
        ivThumb = view?.findViewById(R.id.ivThumb)

        fabPropertyActionEdit?.setOnClickListener(this)
        viewEdit?.setOnClickListener(this)
        fabPropertyActionHide?.setOnClickListener(this)
        viewHide?.setOnClickListener(this)
        fabPropertyActionShare?.setOnClickListener(this)
        viewShare?.setOnClickListener(this)
        fabPropertyActionDelete?.setOnClickListener(this)
        viewDelete?.setOnClickListener(this)
        ibClose?.setOnClickListener(this)
        rootLayout?.setOnClickListener(this)
    }

    /**
     * Visibility rules, traced for an approved and sharable ad with adVisibility 0: hide stays
     * visible, share goes gone, and the hide label reads unhide with the hidden tint. With
     * adVisibility 1, share is also visible and the label reads hide.
     */
    fun initUI() {
        populateAdData(adInfo)


        if (viewModel.propertyStatusHelper.isPropertyApprovedAndSharable(
                adInfo.status,
                adInfo.reviewListing
            )
        ) {
            viewShare?.visibility = View.VISIBLE
            viewHide?.visibility = View.VISIBLE
            if (adInfo.adVisibility == 1)
                viewShare?.visibility = View.VISIBLE
            else
                viewShare?.visibility = View.GONE
        } else {
            viewShare?.visibility = View.GONE
            viewHide?.visibility = View.GONE
        }

        // The hide icon and label are configured only while the hide row is visible. This runs
        // before the draft check, so a draft's icon may be set and then its row hidden.
        if (fabPropertyActionHide != null) {
            if (viewHide?.visibility == View.VISIBLE) {
                fabPropertyActionHide?.setImageDrawable(adInfo.getAdVisibilityDrawable(context))
                    if (adInfo.adVisibility == 1) {
                    tvHide?.text = context.resources.getString(R.string.hide)
                } else {
                    tvHide?.text = context.resources.getString(R.string.unhide)
                    ImageViewCompat.setImageTintList(
                        fabPropertyActionHide!!,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.hidden_ad_tint))
                    )
                }
            }
        }

        // Draft status is checked last, so it overrides the approval result: delete is shown and
        // hide and share are hidden whatever the status.
        if (adInfo.isInDraft) {
            viewDelete?.visibility = View.VISIBLE
            viewHide?.visibility = View.GONE
            viewShare?.visibility = View.GONE
        }

        // The package label is shown only for a positive package value; zero or negative hides it.
        if (adInfo.getPackage()> 0) {
            txtPropertyPackage?.text = adInfo.propertyPackage
            txtPropertyPackage?.visibility = View.VISIBLE
        } else {
            txtPropertyPackage?.visibility = View.GONE
        }
    }

    /**
     * Every action branch returns right after cancelling, so at most one branch runs per click.
     * The callback is skipped when onMyAdItemClick is null, but the sheet still closes. Clicks on
     * rootLayout match no branch and do nothing.
     */
    override fun onClick(view: View) {

        if (view.id == R.id.fabPropertyActionEdit || view.id == R.id.ll_edit) {
            onMyAdItemClick?.onEdit(adInfo)
            cancel()
            return
        }

        if (view.id == R.id.fabPropertyActionHide || view.id == R.id.ll_hide) {
            onMyAdItemClick?.onHide(adInfo)
            cancel()
            return
        }

        if (view.id == R.id.fabPropertyActionShare || view.id == R.id.ll_share) {
            onMyAdItemClick?.onShare(adInfo)
            cancel()
            return
        }

        if (view.id == R.id.fabPropertyActionDelete || view.id == R.id.ll_delete) {
            onMyAdItemClick?.onDelete(adInfo)
            cancel()
            return
        }
        if (view.id == R.id.ib_close) {
            this.cancel()
            dismiss()
        }
    }

    /**
     * The layout is inflated with no parent and its root view becomes the dialog content. Views
     * are bound and filled before the behavior state is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val v = LayoutInflater.from(mContext).inflate(R.layout.dialog_ad_actions, null, false)
        v?.rootView?.let { setContentView(it) }
        initViews(v)
        initUI()
        behavior.setState(3)
    }


    /**
     * Text uses the language from Configuration for the view model's preference handler. tvType
     * and tvAddress are filled only if initViews found them.
     */
    fun populateAdData(adInfo: AdInfo){

        if(tvType!=null) {
            tvType?.text = adInfo.getPropertyTypeWithPurpose(
                getContext(),
                Configuration.getLanguageEnum(viewModel?.preferenceHandler)
            )
        }

        if(tvAddress!=null) {
            tvAddress?.text = adInfo.getPropertyLocation(
                Configuration.getLanguageEnum(viewModel?.preferenceHandler)
                    .value
            )
        }

        // When the view model allows location on cards and the ad has a location, the address text
        // is replaced by the location title with its city.
        if (viewModel?.isShowLocationOnCardByModel() == true && adInfo!!.getLocation() != null) {
            if(tvAddress!=null) {
                tvAddress?.text =
                    adInfo!!.getLocation().getTitleWithCity(
                            Configuration.getLanguageEnum(viewModel?.preferenceHandler)
                                .value
                        )
            }
        }

        // priceText is null when there is no currency repository or the conversion returns null.
        val priceText =
            viewModel?.currencyRepository?.convertPriceDigitToName(
                adInfo?.price,
                viewModel?.currencyRepository?.selectedCurrencyUnit
            )
                ?.trim()

        // With no selected currency unit, or no bank code, the currency string is empty.
        val currencyString =
            if (viewModel?.currencyRepository?.getSelectedCurrencyUnit() != null) {
                viewModel?.currencyRepository?.getSelectedCurrencyUnit()?.getBankCode() ?: ""
            } else {
                ""
            }

        // The plain price text is set before the styled call below, which receives the same text,
        // the currency string and a 0.7f factor.
        tvPrice?.text = priceText

        StringUtils.setSpannableString(
            tvPrice,
            priceText,
            currencyString,
            0,
            false,
            null,
            0.7f,
            false,
            null,
            null,
            0,
            0
        )

        var thumbnailUrl: String? = null
            // Only the first image is used. A null or empty list leaves thumbnailUrl null, so no
            // load starts and ivThumb keeps whatever it already shows.
            if (adInfo?.imagesList != null && adInfo?.imagesList?.size ?: 0 > 0) {
            // The second argument is true only when the view model's image priority type equals
            // TOBLERONE.
            thumbnailUrl = (adInfo?.imagesList?.get(0))?.getUrl(ImageLoadingPriortiesEnum.SMALL,
                viewModel!!.imagePriorityAPITypesEnum.value.equals(ImagePriorityAPITypesEnum.TOBLERONE.value))
            }

            if(ivThumb!=null && thumbnailUrl != null) {
                imageOptions?.let {
                    Glide
                        .with(context)
                        .load(thumbnailUrl)
                        .apply(it)
                        .into(ivThumb!!)
                }
            }
    }


}
