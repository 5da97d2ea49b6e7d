package com.talrinia.browselisting.detail.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talrinia.browselisting.R
import com.talrinia.browselisting.adapters.QuickCTAAdapter
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.TrendsDataHolder
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesFragment
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanImageViewPagerAdapter
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.MediaModelEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.Agent
import com.talrinia.common.model.FloorPlan
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.Image
import com.talrinia.common.model.Location
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Extensions
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters
import collections.CollectionUtils
import events.EventHub

open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> :

    BaseActivity<VM, ViewDataBinding>(), PhotoAndVideoSliderAdapter.OnClickListener, ParentScrollListener,
    FloorPlanImageFragment.OnFloorPlanSliderImageClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, QuickMessageListener {

    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var strTextBody: String? = null

    private var quickWhatsappRecycler: RecyclerView? = null
    private var etQuickMessage: AppCompatEditText? = null
    private var llQuickWhatsapp: LinearLayout? = null
    private var btnQuickSend: ImageView? = null

    @JvmField
    var communicationManager: CommunicationManager? = null

    @JvmField
    var listingContactManager: ListingContactManager? = null

    private val mLinkedFloorPlanImageList: MutableList<FloorPlanImage> =
        ArrayList<FloorPlanImage>()
    private var mLinkedFloorPlanImagePagerAdapter: FloorPlanImageViewPagerAdapter? = null

    private var clLinkedFloorPlans: ConstraintLayout? = null
    private var flBlankView: FrameLayout? = null
    private var askAboutPropertyContainer: FrameLayout?= null
    private var tvContactName: TextView? = null

    private var tvDescription: ExpandableTextView? = null
    private var ivAgencyLogo: ImageView? = null
    private var ibPrevious: ImageButton? = null
    private var ibNext: ImageButton? = null

    /**
     * The fragment is created by reflection from a class name. If that class can't be found or
     * instantiated, the stack trace is printed and the container stays empty, so the screen still
     * opens without the form.
     */
    private fun initiateAskAboutPropertiesFragment() {
        askAboutPropertyContainer = findViewById(R.id.fl_ask_about_property_container)
        if (askAboutPropertyContainer != null && viewModel.isShowAskAboutPropertyForm()) {
            try {
                val f = Class.forName(ClassNameEnum.ASK_ABOUT_PROPERTY_FRAGMENT.className)
                    .newInstance() as Fragment
                val bundle = Bundle()
                bundle.putParcelable("propertyInfo", viewModel.propertyInfo)
                f.arguments = bundle
                initiateFragmentView(f, askAboutPropertyContainer, "AskAboutPropertyFragment", false)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    private fun initiateQuickWhatsAppView() {
        val isEnableWhatsAppLead =
            viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead")
                    && resources.getBoolean(R.bool.is_show_quick_whatsapp)
        // The quick WhatsApp row is hidden if the remote flag or the resource flag is off, if
        // there's no property info, if the listing disallows WhatsApp leads, or if the property is
        // the user's own.
        if (!isEnableWhatsAppLead || viewModel.propertyInfo == null || !viewModel.propertyInfo!!.isShowWhatsAppLeadButton || viewModel.isMyProperty) {
            llQuickWhatsapp?.visibility = View.GONE
        } else {
            llQuickWhatsapp?.visibility = View.VISIBLE
            val layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            quickWhatsappRecycler?.layoutManager = layoutManager
            val quickMessagesList = viewModel.quickMessagesList
            // If there are no quick messages, the recycler gets a null adapter and shows nothing,
            // though the row stays visible.
            val quickCTAAdapter = quickMessagesList?.let {
                QuickCTAAdapter(
                    applicationContext,
                    it, this)
            }
            quickWhatsappRecycler?.adapter = quickCTAAdapter
            quickWhatsappRecycler?.y1(0)
            btnQuickSend?.setOnClickListener {
                // A tap with an empty field is ignored, so blank messages are never sent.
                if (etQuickMessage?.text.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                onQuickWhatsAppClick(etQuickMessage?.text.toString())
            }
            // The listener removes itself after the first focus, so the auto-scroll happens only
            // once per setup.
            etQuickMessage?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    scrollToView(llQuickWhatsapp!!)
                    etQuickMessage?.onFocusChangeListener = null
                }
            }
            etQuickMessage?.setOnClickListener {
                onQuickMessageFieldClick(
                    this,
                    it
                )
            }
            etQuickMessage?.let {
                // Any edit, including clearing the field, marks the input as typed by the user.
                Extensions.afterTextChanged(it) { text -> this.setUserManualInput(true) }
            }
        }
    }

    private fun initiateRecommendedPropertiesFragment() {
        // Recommendations are skipped for the user's own property. recommendedPropertiesFragment
        // must be a RecommendedPropertiesFragment, or the cast throws.
        if (!viewModel.isMyProperty) {
            val fragment: Fragment = recommendedPropertiesFragment as RecommendedPropertiesFragment<*>
            val bundle = Bundle()
            bundle.putParcelable(
                "propertySearchQueryModel",
                mSearchQueryModel
            )
            fragment.arguments = bundle
            initiateFragmentView(fragment, "recommendedPropertiesFragment", true)
        }
    }

    /**
     * Media types other than 360 and video are ignored here.
     */
    private fun onPhotoSliderMediaClick(position: Int, mme: MediaModelEnum) {
        if (mme === MediaModelEnum.VIRTUAL_360) {
            openVirtualView(true, position)
        } else if (mme === MediaModelEnum.VIDEO) {
            openVideoView(true)
        }
    }

    private fun onQuickWhatsAppClick(strTextMessage: String?) {
        strTextBody = viewModel.propertyInfo?.getCustomSMSText(applicationContext, strTextMessage)
        // The analytics event is recorded from the callback passed to initiateWhatsApp, not when
        // the tap happens.
        communicationManager?.initiateWhatsApp(
            applicationContext,
            listingContactManager?.getWhatsAppNumber(viewModel.propertyInfo?.listingContactResponseModel),
            strTextBody
        ) {
            onQuickWhatsAppClickEvent(viewModel.propertyInfo!!, null, PageNamesEnum.PAGE_OFFER_DETAIL)
        }
    }

    /**
     * A null location does nothing. Otherwise a for-sale search for that single location is
     * opened. Configuration.frequencyList must hold at least five entries.
     */
    private fun openBrowseListing(location: Location?) {
        if (location != null) {
            val locationInfo = LocationInfo()
            locationInfo.locationId = location.externalID
            locationInfo.locationSlug = location.slug
            locationInfo.type = location.type
            locationInfo.titleLang1 = location.nameLang1
            val model = PropertySearchQueryModel(
                PurposeEnum.for_sale.value,
                Configuration.frequencyList[4].toString()
            )
            model.locationList = CollectionUtils.listOf(locationInfo)
            FilterSearchActivity.open(
                this, model, true, true, true,
                null, "Detail",
                true, FlowTypeEnum.FLOW_TYPE_LISTING.value, filterSearchClass
            )
        }
    }

    private fun openImageSliderActivityPlanFloor(position: Int) {
        // With no property info or no floor plans, nothing is opened. The result comes back under
        // request code 100.
        val floorPlansList = viewModel.propertyInfo?.floorPlans ?: return
        val intent = Intent(this, imageSliderClass)
        intent.putExtra("AdapterPosition", position)
        intent.putExtra("is-show-lead-buttons", false)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        val images = ArrayList<Image>()
        for (floorPlan in floorPlansList) {
            images.add(floorPlan.toImage())
        }
        intent.putParcelableArrayListExtra(
            "images",
            images as ArrayList<out Parcelable?>?
        )
        startActivityForResult(intent, 100)
    }

    private fun openTrendsIndexesActivity() {
        val intent  = Intent(this, trendsIndexesClass)
        val bundle  = Bundle()
        bundle.putSerializable(Trend.TAG, viewModel.trends)
        bundle.putParcelable(SearchIndexData.TAG, viewModel.searchIndexData)
        bundle.putParcelable(PropertyInfo.TAG, viewModel.propertyInfo)
        bundle.putParcelable("propertySearchQueryModel", mSearchQueryModel)
        // The data goes through the TrendsDataHolder singleton, and the intent carries no extras.
        // The opened activity has to read it from the holder.
        TrendsDataHolder.getInstence().setTrendsData(bundle)
        startActivity(intent)
    }

    /**
     * Each floor plan's id is parsed as an int, and a missing or non-numeric id becomes 0. Entries
     * are appended to mLinkedFloorPlanImageList, which is not cleared first.
     */
    private fun populateFloorPlans2DData() {
        if (viewModel.propertyInfo != null) {
            val floorPlans = viewModel.propertyInfo!!.floorPlans
            for (floorPlan in floorPlans) {
                val floorPlanImage = FloorPlanImage()
                floorPlanImage.id = StringUtils.toInt(floorPlan.id, 0)
                floorPlanImage.label = floorPlan.title
                floorPlanImage.image2D = FloorPlanImage.Image(StringUtils.toInt(floorPlan.id, 0))
                mLinkedFloorPlanImageList.add(floorPlanImage)
            }
            // linkedFloorPlan is replaced and the section shown only when at least one image
            // exists, so a property with no floor plans leaves both untouched.
            if (mLinkedFloorPlanImageList.size > 0) {
                viewModel.propertyInfo!!.linkedFloorPlan = FloorPlan()
                viewModel.propertyInfo!!.linkedFloorPlan.floorPlanImage =
                    mLinkedFloorPlanImageList
                clLinkedFloorPlans!!.visibility = View.VISIBLE
                if (mLinkedFloorPlanImagePagerAdapter != null) {
                    mLinkedFloorPlanImagePagerAdapter!!.setFloorPlanViewType("2d_image")
                }
            }
        }
    }

    // Adds the id to the already stored event if there is one, else stores a new event.
    private fun postPropertyFavoriteEvent(externalId: String) {
        var propertyFavoriteEvent = EventHub.getInstance().getStoredEvent(
            PropertyFavoriteEvent::class.java
        )
        if (propertyFavoriteEvent != null) {
            propertyFavoriteEvent.externalId.add(externalId)
        } else {
            propertyFavoriteEvent = PropertyFavoriteEvent(ArrayList())
            propertyFavoriteEvent.externalId.add(externalId)
        }
        EventHub.getInstance().post(propertyFavoriteEvent)
    }

    // Adds the id to the already stored event if there is one, else stores a new event.
    private fun postPropertyUnFavoriteEvent(externalId: String) {
        var propertyUnFavoriteEvent = EventHub.getInstance().getStoredEvent(
            PropertyUnFavoriteEvent::class.java
        )
        if (propertyUnFavoriteEvent != null) {
            propertyUnFavoriteEvent.externalId.add(externalId)
        } else {
            propertyUnFavoriteEvent = PropertyUnFavoriteEvent(ArrayList())
            propertyUnFavoriteEvent.externalId.add(externalId)
        }
        EventHub.getInstance().post(propertyUnFavoriteEvent)
    }

    /**
     * Requires viewModel.propertyInfo to be non-null. The description shows a loading text until
     * the detail call updates it.
     */
    private fun retryPropertyDetails() {
        tvDescription?.text = getString(R.string.STR_LOADING_DETAILS)
        getPropertyDetail(viewModel.propertyInfo!!)
    }

    private fun requestViewOnScreen(view: View) {
        // view.bottom is in parent coordinates, so the rect's height is the view's bottom edge
        // rather than its height. For a view at top 200 and height 100, the rect spans 0..300.
        // Passing false lets the scroll animate instead of jumping.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.bottom), false)
    }

    private fun setAgencyLogo(propertyInfo: PropertyInfo) {
        ivAgencyLogo?.visibility = viewModel.getAgencyLogoVisibility(propertyInfo)
        ivAgencyLogo?.let {
            DataBindingAdapters.loadImage(
                it,
                viewModel.getAgencyLogoUrl(propertyInfo),
                0, 0, 0,
                null
            )
        }
    }

    /**
     * The agent info views are updated even when the agent is null. The reviews count is fetched
     * only when the agent has an external id and reviews are enabled.
     */
    private fun setAgentPhoto(agent: Agent?, ivProfile: ImageView?) {
        setAgentInfoViews(agent)
        if (agent != null) {
            if (agent.externalId != null
                && resources.getBoolean(R.bool.is_agent_reviews_enabled)
            ) {
                getAgentReviewsCount(agent.externalId)
            }
            val actualPropertyInfo = viewModel.propertyInfo
            // The agent is stored on the view model's property info, so later reads of
            // propertyInfo see this agent.
            actualPropertyInfo?.agent = agent
            ivProfile?.let {
                Glide.with(this).load(agent.userImage)
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.img_loading_pics)
                        .error(R.drawable.img_loading_pics)).into(it)
            }
        }
    }

    /**
     * The blank view and the progress indicator are shown together. Both INVISIBLE and GONE hide
     * the progress.
     */
    private fun setBlankViewVisibility(visibility: Int) {
        flBlankView?.visibility = visibility
        if (visibility == View.VISIBLE) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    private fun setContactName(propertyInfo: PropertyInfo) {
        tvContactName?.text = viewModel.getContactName(propertyInfo)
        // The text is always set, but it is visible only when the resource flag allows it and the
        // contact-name text built from contactName and agency is non-empty.
        tvContactName?.visibility = if (resources.getBoolean(R.bool.is_show_agent_name)
            && StringUtils.isNotEmpty(
                viewModel.getContactNameText(
                    propertyInfo.contactName,
                    propertyInfo.agency
                )
            )) View.VISIBLE else View.GONE
        val strToBeSearched = viewModel.getContactName(propertyInfo)
        val strSource = propertyInfo.contactName
        val color = resources.getColor(R.color.text_color_3)

        tvContactName?.let {
            // Highlights the shown contact name inside propertyInfo.contactName with text_color_3.
            StringUtils.setSpannableString(
                it, strToBeSearched, strSource, color, true,
                null, 0.0f, false, null, null, 0, 0
            )
        }
    }

    /**
     * The first position dims "previous" and the last dims "next". With size 1, both are dimmed.
     */
    private fun setEnableDisable(position: Int, size: Int) {
            if (position == 0) {
                ibPrevious?.setColorFilter(
                    ContextCompat.getColor(this, R.color.slider_navigation_icon)
                )
            } else {
                ibPrevious?.setColorFilter(
                    ContextCompat.getColor(this, R.color.white)
                )
            }
            if (position == size - 1) {
                ibNext?.setColorFilter(ContextCompat.getColor(this, R.color.slider_navigation_icon))
            } else {
                ibNext?.setColorFilter(ContextCompat.getColor(this, R.color.white))
            }
    }

}
