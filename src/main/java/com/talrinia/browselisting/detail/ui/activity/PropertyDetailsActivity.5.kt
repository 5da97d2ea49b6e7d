package com.talrinia.browselisting.detail.ui.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.talrinia.browselisting.R
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.ui.fragment.MyPropertyActionSectionFragment
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.enums.LocationTypeEnum
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.ui.HTMLExpandableTextView
import com.talrinia.browselisting.utils.DeepLinkHelper
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.CoverPhoto
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.FirstRunWizardController
import com.talrinia.common.util.StringUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.Locale

open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
        PhotoAndVideoSliderAdapter.OnClickListener,
        ParentScrollListener, FloorPlanImageFragment.OnFloorPlanSliderImageClickListener, ConnectivityReceiver.ConnectivityReceiverListener,
    QuickMessageListener {
    private var tvPrice: TextView? = null
    private var rb3dLive: RadioButton? = null
    private var rgPlanDimension: RadioGroup? = null

    private var toolbar: Toolbar? = null
    private var appbarLayout: AppBarLayout? = null

    private var layoutMortguageSection: View? = null

    private var ibShare: ImageButton? = null
    private var rb3d: RadioButton? = null
    private var ivFavorite: ImageButton? = null


    private var isSearchingPropertyByid = false


    private var tvReviewsCount: TextView? = null
    private var ivReviewsArrow: ImageView? = null
    private var llAgentInfoHolder: LinearLayout? = null

    private var llDetailsTable: LinearLayout? = null
    private var layoutFloorPlanSection: View? = null
    private var isFromDeeplink = false
    private var isDetailToDetailTransition: Boolean = false
    private var tvDescription: ExpandableTextView? = null
    var leadButtonsView: LeadsButtonViewMain? = null
    private var tvDescriptionHTML: HTMLExpandableTextView? = null

    private val mLinkedFloorPlanModelList: List<FloorPlanModel>? = null


    private fun setErrorEnum(ere: ErrorResponseEnum) {
        hideProgress()
        // The error view appears only when loading by slug or from a deep link. Otherwise only the
        // progress indicator is hidden.
        if (isSearchingPropertyByid || isFromDeeplink)
            errorViewHelper.apply {
                this.setError(this@PropertyDetailsActivity, ErrorResponse.Builder(ere).build())
                this.setErrorViewVisibility(View.VISIBLE)
            }
    }

    private fun setPriceText(info: PropertyInfo) {
        val currency = getSelectedCurrencyUnit()
        StringUtils.setSpannableString(tvPrice, viewModel.getPriceFullText(this, info, currency),
                viewModel.getPriceSpanText(info, currency), 0, false, null, viewModel.getPriceSpanSize(), false, "", null, 0, 0)
    }

    private fun setPropertyInfoOnViews(activity: PropertyDetailsActivity<*>, info: PropertyInfo) {

        //set Mortgage section visibility or not
        if (null != activity.layoutMortguageSection)
            // Shown only for a listing whose purpose is for-sale and which is not the user's own
            // property.
            activity.layoutMortguageSection!!.visibility = if (StringUtils.isNotEmpty(info.purpose)
                    && !activity.viewModel.isMyProperty
                    && info.purpose == PurposeEnum.for_sale.slug)
                View.VISIBLE
            else
                View.GONE

        if (null != activity.layoutFloorPlanSection)

            // Needs both the resource flag and at least one floor plan.
            activity.layoutFloorPlanSection!!.visibility = if (activity.resources.getBoolean(R.bool.is_required_floor_plan) && info.floorPlans != null && !info.floorPlans.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun setPropertySlug(slug: String?) {
        // A slug lookup starts only when no property is loaded yet. It creates a placeholder
        // PropertyInfo that holds just the slug and shows the blank view until data arrives.
        if (viewModel.propertyInfo == null && !TextUtils.isEmpty(slug)) {
            isSearchingPropertyByid = true
            viewModel.propertyInfo = PropertyInfo()
            viewModel.propertyInfo?.slug = slug
            showBlankView(true)
        } else
            isSearchingPropertyByid = false
    }

    private fun setRadioButtonVisibility() {
        try {
            // If the property has floor plans, the selector is hidden. With linked floor plans, a
            // third "3d_live" option is shown and selected. Otherwise two options remain and
            // "3d_image" is selected.
            if (viewModel.propertyInfo?.floorPlans != null && viewModel.propertyInfo!!.floorPlans.size > 0) {
                rgPlanDimension!!.visibility = View.GONE
            } else if (mLinkedFloorPlanModelList != null && mLinkedFloorPlanModelList.size > 0) {
                rb3dLive!!.visibility = View.VISIBLE
                rb3dLive!!.isChecked = true
                rgPlanDimension!!.weightSum = 3f
                viewModel.floorPlanViewType = "3d_live"
            } else {
                rb3dLive!!.visibility = View.GONE
                rgPlanDimension!!.weightSum = 2f
                rb3d!!.isChecked = true
                viewModel.floorPlanViewType = "3d_image"
            }
        } catch (exception: Exception) {
        }

    }

    private fun setReviewsCountOnViews(reviewsCount: String?) {
        if (llAgentInfoHolder != null) {
            // A null count hides the holder, count and arrow, and makes the holder unclickable. An
            // empty string still shows them.
            llAgentInfoHolder!!.visibility = if (reviewsCount != null) View.VISIBLE else View.GONE
            llAgentInfoHolder!!.isClickable = reviewsCount != null
        }
        if (null != tvReviewsCount) {
            tvReviewsCount!!.text = reviewsCount
            tvReviewsCount!!.visibility = if (reviewsCount != null) View.VISIBLE else View.GONE
        }
        if (null != ivReviewsArrow) {
            ivReviewsArrow!!.visibility = if (reviewsCount != null) View.VISIBLE else View.GONE
        }


    }

    private fun setSpannableDescription() {
        if (viewModel.propertyInfo == null) return
        var description: String? = viewModel.propertyInfo?.description
        if (!TextUtils.isEmpty(description)) {
            // Newlines are removed before the same text goes to both the plain and the HTML view.
            description = description?.replace("\n", "")
            tvDescription?.text = description
            tvDescriptionHTML?.setHtmlContent("$description")
            // The onboarding guide runs only with a non-empty description, when it has not been
            // shown before and the remote flag is on.
            if (!viewModel.isFirstRunWizardShown(FirstRunWizardEnum.PROPERTY_DETAIL_SCREEN_WIZARD.value)
                && viewModel.firebaseRemoteConfig().getBoolean("show_onboarding")
            )
                FirstRunWizardController().showGuideView(
                    viewModel,
                    this,
                    leadButtonsView,
                    viewModel.leadButtonsStrings,
                    1,
                    1,
                    this,
                    FirstRunWizardEnum.PROPERTY_DETAILS_SHARE_BUTTON_VIEW_TAG.value,
                    FirstRunWizardEnum.PROPERTY_DETAIL_SCREEN_WIZARD.value
                    , 500
                )
        }

    }

    private fun setToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            s(false)
            u(false)
        }
    }

    private fun showBlankView(visible: Boolean) {
        // Showing the blank view collapses the app bar and hides share and favourite. Hiding it
        // expands the app bar again.
        appbarLayout?.setExpanded(!visible)

        if (null != ibShare)
            ibShare!!.visibility = if (visible) View.GONE else View.VISIBLE

        if (resources.getBoolean(R.bool.is_favorite_property_enabled) && null != ivFavorite)
            // Favourite is visible only when the feature is enabled, the blank view is off and the
            // view model allows it for this property.
            ivFavorite!!.visibility = if (!visible) (if (viewModel.showFavouriteButtonForThisProperty()) View.VISIBLE else View.GONE) else View.GONE
        setBlankViewVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    private fun showErrorView(ere: ErrorResponseEnum?) {
        // The blank view and error view are shown only when there is an error during a slug or
        // deep-link load.
        showBlankView(ere != null && (isSearchingPropertyByid || isFromDeeplink))
        setErrorViewVisibility(if (ere != null && (isSearchingPropertyByid || isFromDeeplink)) View.VISIBLE else View.GONE)
        if (ere != null) {
            setErrorEnum(ere)
        }
    }

    private fun showPropertyActions(info: PropertyInfo?, searchType: PropertySearchQueryModel?) {
        if (viewModel.isFromMyPropertyDeeplink(intent.data) || isOpenedFromMyProperty()) {
            // The fragment is looked up by its tag so that repeated calls add it only once.
            if (null != supportFragmentManager.findFragmentByTag(MyPropertyActionSectionFragment::class.java.canonicalName))
                return
            val bundle = Bundle()
            bundle.putParcelable(MyPropertyActionSectionFragment.PROPERTY_INFO, info)
            bundle.putParcelable(MyPropertyActionSectionFragment.PROPERTY_SEARCH_QUERY_MODEL, searchType)
            val fragment = getMyPropertyActionSectionFragment()
            fragment.arguments = bundle
            val flPropertyAction: FrameLayout? = findViewById(R.id.flPropertyActionHolder)
            // The holder's visibility follows the remote flag, but the fragment is attached either
            // way.
            flPropertyAction?.visibility = if (viewModel.firebaseRemoteConfig().getBoolean("show_property_stats")) View.VISIBLE else View.GONE
            initiateFragmentView(fragment, flPropertyAction, MyPropertyActionSectionFragment::class.java.canonicalName, true)
        }
    }

    private fun thumbNailSimilarPropertiesCoverphoto(info: PropertyInfo) {
        if (isDetailToDetailTransition) {
            val coverPhotoDetails: CoverPhoto? = viewModel.propertyInfo?.coverPhoto
            // When one detail screen opens another, the new listing takes the current cover
            // photo's URL and its id is reset to 0.
            info.coverPhoto.id = 0L
            info.coverPhoto.url = coverPhotoDetails?.url
        }
    }

    private fun updateNeighbourhoodSection() {
        val group = findViewById<ChipGroup?>(R.id.group_neighbour_hood)
        if (group != null) {
            // Chips are rebuilt on every call, so old ones are cleared first. Main locations get
            // no chip.
            group.removeAllViews()
            val activity = this
            if (viewModel.propertyInfo?.locations != null && (viewModel.propertyInfo?.locations
                    ?: emptyArray()).isNotEmpty()
            ) {
                group.visibility = View.VISIBLE
                viewModel.propertyInfo!!.locations.forEach { l ->

                    if (!l.isMain) {
                        val chip = LayoutInflater.from(activity)
                            .inflate(R.layout.neighbourhood_chip_layout, group, false) as Chip
                        chip.text = l.getName(LanguageEnum.PRIMARY_LANGUAGE)
                        // Transportation locations get their own icon. Every other type gets the
                        // neighbourhood icon.
                        chip.setChipIconResource(if (l.type.equals(LocationTypeEnum.TRANSPORTATION.slug)) R.drawable.ic_transportation else R.drawable.ic_neighbour_hood)
                        chip.setOnClickListener { v ->
                            onNeighbourhoodChipClicked(activity, l, v)
                        }
                        group.addView(chip)
                    }
                }
            }
        }
    }

    private fun updatePropertyDetailStrips(activity: PropertyDetailsActivity<*>) {
        if (null != activity.llDetailsTable) {
            val childCount = activity.llDetailsTable!!.childCount
            // j counts only visible rows, so the stripes alternate among the rows actually shown.
            // For example, rows visible, gone, visible get the detail and then the white
            // background.
            var j = 0
            for (i in 0 until childCount) {
                if (activity.llDetailsTable!!.getChildAt(i).visibility == View.VISIBLE) {
                    if (j % 2 == 0) {
                        activity.llDetailsTable!!.getChildAt(i).background = ContextCompat.getDrawable(activity, R.drawable.feature_detail_bg)
                    } else {
                        activity.llDetailsTable!!.getChildAt(i).background = ContextCompat.getDrawable(activity, R.drawable.feature_white_bg)
                    }
                    j++
                }

            }
        }
    }

    fun addAgentReview(view: View?) {
        if (viewModel.propertyInfo == null || viewModel.propertyInfo?.agent == null) return
        val urlPattern = getString(R.string.property_detail_add_agent_review)
        // The pattern receives the API base URL first and the agent's external id second.
        val url = String.format(urlPattern, ApiUtilsBase.getApi7BaseUrl(), viewModel.propertyInfo?.agent?.externalId)

        val title = getString(R.string.lbl_btn_add_review).uppercase(Locale.getDefault())
        AgentReviewsActivity.open(this, title, url)
    }

    protected open fun addFragment(fragment: Fragment, container: FrameLayout, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(container.id, fragment, tag)
        // If the first call throws, the transaction falls back to the second call and the stack
        // trace is printed.
        try {
            transaction.commit()
        } catch (ex: Exception) {
            transaction.commitAllowingStateLoss()
            ex.printStackTrace()
        }

    }

    protected open fun getDataFromDeepLink(context: Context?, data: Uri) {
        val host = data.host
        // The path segments are copied so that removing the language segment below leaves the
        // Uri's own list untouched.
        val pathSegments = ArrayList(data.pathSegments)
        // Set before any matching so that a failed lookup still counts as a deep link, and
        // setErrorEnum and showErrorView will show the error view for it.
        isFromDeeplink = true
        val languageCharacher: String = DeepLinkHelper.extractLanguageCharacter(pathSegments)
        // The language segment is removed before translating, so only the remaining segments are
        // translated.
        pathSegments.remove(languageCharacher)
        DeepLinkHelper.translateDeepLink(pathSegments)

        // Links flagged as no-index, and links with no path, are ignored entirely. Otherwise the
        // property is matched by id from the path first, then by id from a portal detail URL, and
        // last by slug.
        if (!DeepLinkHelper.checkNoIndexURLs(context, StringBuilder().append(host).append(data.path).toString()) && data.path != null && data.path!!.isNotEmpty()) {
            var matchingPropertyFromDeepLinkId = DeepLinkHelper.getMatchingPropertyId(data.path)

            if (matchingPropertyFromDeepLinkId != null && matchingPropertyFromDeepLinkId.isNotEmpty()) {
                setPropertyExternalId(matchingPropertyFromDeepLinkId)
            } else {
                if (data.toString().contains(ConfigurationBL.PROPERTY_DETAIL_PORTAL_URL)) {
                    matchingPropertyFromDeepLinkId = getMatchingPropertyIds(data.path!!)
                }

                if (matchingPropertyFromDeepLinkId != null && matchingPropertyFromDeepLinkId.isNotEmpty()) {
                    setPropertyExternalId(matchingPropertyFromDeepLinkId)

                } else {
                    val matchingPropertyFromDeepLinkSlug = DeepLinkHelper.getMatchingPropertySlug(data.path)
                    if (matchingPropertyFromDeepLinkSlug != null && matchingPropertyFromDeepLinkSlug.isNotEmpty()) {
                        setPropertySlug(matchingPropertyFromDeepLinkSlug)

                    }
                }
            }

            // The trace id is read whether or not a property matched.
            val traceId =  DeepLinkHelper.getMatchingTraceId(data.path)
            if (!TextUtils.isEmpty(traceId)) {
                viewModel.ingestWhatsappConfirmation(traceId)
            }
            // Binding is set up only for a link that passed the checks above.
            setViewBinding()

        }
    }

}
