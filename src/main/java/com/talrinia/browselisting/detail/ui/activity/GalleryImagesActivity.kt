/*
 * Shows a listing's photos and videos in a two-column grid, with a price title, an area/beds/baths
 * subtitle, an optional share button and optional lead buttons. The listing comes in through
 * intent extras and is parsed in onCreate. If the full detail has not been loaded yet, it is
 * fetched and then swapped into both the adapter and the lead buttons. Tapping a grid item opens
 * the image slider at that position. Area and price units come first from the search query model
 * when it is present, and otherwise from the view model's repositories.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrotor.main.adapter.MediaGalleryAdapter
import com.ixrotor.main.utils.GridSpacingItemDecoration
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.databinding.ActivityGalleryImagesBinding
import com.talrinia.browselisting.detail.gallery.ImageSliderActivity
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Image
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Open and generic over the view model, so subclasses can change the slider, e-mail and
 * lead-listener classes through the open members.
 */
open class GalleryImagesActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ActivityGalleryImagesBinding>(), MediaGalleryAdapter.OnItemClickListener {

    override fun getLayoutRes(): Int {
        return R.layout.activity_gallery_images
    }

    var showLeadButtons = true

    private var leadsClickListener: LeadsClickListener? = null

    @JvmField
    var communicationManager: CommunicationManager? = null

    @JvmField
    var listingContactManager: ListingContactManager? = null

    protected var leadButtonsView: LeadsButtonViewMain? = null


    var galleryImageAdapter: MediaGalleryAdapter? = null

    /**
     * When present, its areaInfo and currencyInfo take priority over the repository defaults in
     * areaValueText and priceText.
     */
    var mSearchQueryModel: PropertySearchQueryModel? = null
    var strTraceID = ""
    var strTextBody = ""


    /**
     * The cast is unchecked: it returns the base view-model class whatever VM is bound to.
     */
    override fun getViewModel(): Class<VM> {
        return DetailActivityViewModelBase::class.java as Class<VM>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.findViewById<ImageButton>(R.id.ib_back)?.setOnClickListener { finish() }

        // isMyProperty has to be set before parsing, because its value is passed into
        // parsePropertyInfoToUIModel.
        this.viewModel.setIsMyProperty(intent.getBooleanExtra("is_my_property", false))
        this.viewModel.propertyInfo = intent.getParcelableExtra("property_info")
        this.viewModel.adInfo = PropertyInfoParser.parsePropertyInfoToUIModel(
            this.viewModel.propertyInfo,
            this,
            this.viewModel.isMyProperty)

        showLeadButtons = intent.getBooleanExtra("is-show-lead-buttons", true)
        mSearchQueryModel =
            intent.getParcelableExtra("property_search_query_model")
        if (showLeadButtons) {
            binding.toolbar.findViewById<ImageButton?>(R.id.ib_share)?.visibility = View.VISIBLE
        } else {
            binding.toolbar.findViewById<ImageButton?>(R.id.ib_share)?.visibility = View.GONE
        }


        // The detail is fetched only for someone else's listing whose detail is missing; a null
        // property_info skips the fetch.
        if (this.viewModel.propertyInfo != null && !this.viewModel.propertyInfo!!.isDetailAvailable && !this.viewModel.isMyProperty) {
            getPropertyDetail()
        }

        // The adapter starts with whatever media the intent carried, and getPropertyDetail later
        // refreshes it through updateData.
        galleryImageAdapter = MediaGalleryAdapter(
            this,
            this.viewModel.propertyInfo?.photos,
            this.viewModel.propertyInfo?.videos,
            this.viewModel.propertyInfo?.coverPhoto,
            false,
            this.viewModel.networkUtils,
            this
        )
        binding.recyclerView.adapter = galleryImageAdapter
        val gridLayoutManager = GridLayoutManager(this, 2)
        // With three or fewer photos and videos in total, every item spans both columns. Otherwise
        // positions 0, 3, 6… span full width and the rest sit in pairs. For example, 5 items give
        // rows [0], [1,2], [3], [4].
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if ((this@GalleryImagesActivity.viewModel.propertyInfo?.photoCount ?: 0) + (this@GalleryImagesActivity.viewModel.propertyInfo?.videoCount ?: 0) <= 3) {
                    2
                } else if (position % 3 == 0) {
                    2
                } else {
                    1
                }
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        val spacing = resources.getDimension(R.dimen._3sdp).toInt()
        val listBottomSpace = resources.getDimension(R.dimen._50sdp).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spacing,
                spacing,
                0,
                spacing,
                listBottomSpace
            )
        )

        // This needs a non-null propertyInfo whenever showLeadButtons is true, because
        // initPropertyLeadButtons dereferences it with !!.
        initPropertyLeadButtons()

        val titleTextView = binding.toolbar.findViewById<AppCompatTextView>(R.id.title_tv)
        titleTextView?.text = priceText
        setToolbarText()

    }

    /**
     * Joins the parts with " | ". For example, area "A", beds "3 Beds" and no baths give "A | 3
     * Beds". Empty beds or baths text is left out.
     */
    protected open fun setToolbarText() {

        var strTitle = areaValueText
        if (!StringUtils.isEmpty(bedsValueText)) {
            strTitle = "$strTitle | $bedsValueText"
        }
        if (!StringUtils.isEmpty(bathsValueText)) {
            strTitle = "$strTitle | $bathsValueText"
        }

        val tvAreaBedBath =
            binding.toolbar.findViewById<androidx.appcompat.widget.AppCompatTextView?>(
                R.id.tv_area_bed_bath
            )
        tvAreaBedBath?.text = strTitle

    }

    /**
     * The target unit is the repository default for your own listing; otherwise it is the search
     * query's unit, or failing that the property-type unit. The source unit is the property-type
     * unit for your own listing, or stratDefaultAreaUnit otherwise. A null, empty or "0" result
     * gives "".
     */
    protected val areaValueText: String
        get() {
            //Set area text
            var defaultAreaUnitInfo: AreaUnitInfo? = null
            if (this.viewModel.isMyProperty) {
                defaultAreaUnitInfo =
                    this.viewModel.areaRepository.defaultSelectedAreaUnit
            } else {
                if (mSearchQueryModel != null && mSearchQueryModel!!.areaInfo != null) {
                    defaultAreaUnitInfo = mSearchQueryModel!!.areaInfo
                } else {
                    defaultAreaUnitInfo = this.viewModel.getAreaUnitPropertyTypeBased()
                }
            }

            val fromAreaUnit = if (this.viewModel.isMyProperty) {
                this.viewModel.getAreaUnitPropertyTypeBased()
            } else {
                this.viewModel.areaRepository.stratDefaultAreaUnit
            }

            val area = ConversionUtils.getConvertedArea(
                fromAreaUnit,
                defaultAreaUnitInfo,
                this.viewModel.propertyInfo?.area,
                this.viewModel.getDecimalPlacesInArea()
            )
            val repository = this.viewModel.areaRepository
            return if (!area.isNullOrEmpty() && area != "0") {
                // The unit label comes from the target unit when one was found, and otherwise from
                // repository.areaUnit.
                StringUtils.getDelimeterString(area) + " " +
                        if (defaultAreaUnitInfo != null) repository.getAreaUnit(
                            defaultAreaUnitInfo
                        ) else repository.areaUnit
            } else {
                ""
            }
        }


    /**
     * Zero rooms with studio logic shows the studio label. A positive count shows the number
     * followed by the plural word, e.g. rooms = 3 gives "3 " plus the quantity-3 form. Any other
     * case returns "".
     */
    protected val bedsValueText: String
        get() {
            if (this.viewModel.propertyInfo!!.rooms == 0 && this.viewModel.propertyInfo!!.showStudioLogic()) {
                return getString(R.string.STR_STUDIO)
            }
            if (this.viewModel.propertyInfo!!.rooms > 0) {
                val actionBarTextResId = resources.getQuantityString(
                    R.plurals.numberOfBeds,
                    this.viewModel.propertyInfo!!.rooms, this.viewModel.propertyInfo!!.rooms
                )
                return this.viewModel.propertyInfo!!.rooms.toString() + " " + actionBarTextResId
            }
            return ""
        }

    protected val bathsValueText: String
        get() {
            // Same pattern as beds, with no studio case, so zero baths gives "".
            if (this.viewModel.propertyInfo!!.baths > 0) {
                val actionBarTextResId = resources.getQuantityString(
                    R.plurals.numberOfBaths,
                    this.viewModel.propertyInfo!!.baths, this.viewModel.propertyInfo!!.baths
                )
                return this.viewModel.propertyInfo!!.baths.toString() + " " + actionBarTextResId
            }
            return ""
        }

    /**
     * Runs only when the listing has an external ID. The spinner in the title stays visible until
     * a non-null result arrives, and null emissions are ignored. The observer is tied to this
     * activity's lifecycle.
     */
    private fun getPropertyDetail() {
        if (this.viewModel?.propertyInfo?.getExternalID() != null) {
            binding.toolbar.findViewById<ProgressBar>(R.id.progress_bar_title)?.visibility =
                View.VISIBLE
            this.viewModel.processPropertyDetailsServerRequest(
                this.viewModel.propertyInfo?.getExternalID()!!,
                Configuration.getLanguageEnum(
                    this.viewModel.preferenceHandler
                )
            ).observe(this) {
                it?.let {
                    galleryImageAdapter?.updateData(it?.photos, it.videos)
                    binding.toolbar.findViewById<ProgressBar>(R.id.progress_bar_title)?.visibility =
                        View.GONE
                    // propertyInfo is replaced before initPropertyLeadButtons runs, so the active
                    // check and the binding both use the fresh detail.
                    this.viewModel.propertyInfo = it
                    initPropertyLeadButtons()
                }
            }
        }
    }

    /**
     * Open hook: subclasses return the listener that receives lead-button clicks.
     */
    protected open fun getLeadsClickListener(): LeadsClickListener? {
        return leadsClickListener
    }

    /**
     * Sets the listener, formatter and property first, then updates visibility using the
     * remote-config flag "enable_whatsapp_lead".
     */
    fun setLeadsButtonBinding(mPropertyInfo: PropertyInfo?) {
        leadButtonsView?.setLeadsViewListener(getLeadsClickListener())
        leadButtonsView?.setStringResourceFormatter(this.viewModel.baseStringResourceFormatter)
        leadButtonsView?.setPropertyInfo(mPropertyInfo)
        leadButtonsView?.updateButtonVisibility(this.viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"))
    }

    /**
     * Each call adds another view to llLeadButtons, so callers guard it with a null check on
     * leadButtonsView.
     */
    protected fun initLeadButtons() {
        leadButtonsView = viewModel.getLeadButtonView(this)
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        leadButtonsView?.layoutParams = layoutParams

        binding.llLeadButtons.addView(leadButtonsView)

    }

    /**
     * Lead buttons appear only when they are allowed and the listing is active. Later calls only
     * rebind the existing view with the current property.
     */
    fun initPropertyLeadButtons() {
        if (showLeadButtons && this.viewModel.propertyInfo!!.isActiveProperty) {
            if (leadButtonsView == null) {
                initLeadButtons()
            }
            setLeadsButtonBinding(this.viewModel.propertyInfo)
        }
    }

    /**
     * Returns without opening anything if there is no listing.
     */
    open fun openImageSliderActivity(adapterPosition: Int, playVideo: Boolean) {
        // Property info NULL case
        if (this.viewModel.propertyInfo == null) {
            return
        }
        val intent = Intent(this, imageSliderClass)
        intent.putExtra("property_info", this.viewModel.propertyInfo)
        intent.putExtra("AdapterPosition", adapterPosition)
        intent.putExtra("play_video", playVideo)
        // The slider shows lead buttons only under the same conditions this screen uses.
        intent.putExtra(
            "is-show-lead-buttons",
            showLeadButtons && viewModel.propertyInfo!!.isActiveProperty
        )
        this.viewModel.propertyInfo!!.photos?.let { intent.putParcelableArrayListExtra("images", it as ArrayList<Image>) }
        // Only videos matching the otherViewEnums host filter are passed on.
        intent.putParcelableArrayListExtra(
            "videos",
            this.viewModel.propertyInfo!!.getVideos(VideoModel.VideHostEnum.otherViewEnums)
        )

        // Starts the slider with request code 100.
        startActivityForResult(intent, 100)
    }

    /**
     * Video items open the slider with playback requested; all other media open it without.
     */
    override fun onItemClick(pos: Int, v: View?, mediaModel: MediaModel) {
        if (mediaModel is VideoModel) {
            openImageSliderActivity(pos, true)
        } else {
            openImageSliderActivity(pos, false)
        }
    }

    /**
     * Open so subclasses can start their own slider subclass.
     */
    open val imageSliderClass: Class<out ImageSliderActivity<*>>
        get() = ImageSliderActivity::class.java


    open val sendEmailClassName: Class<out SendEmailActivity<*>>
        get() = SendEmailActivity::class.java

    /**
     * The shared text is the heading, a blank line, then the URL; trimIndent strips the raw
     * string's leading indentation.
     */
    open fun shareContent(v: View?) {
        val strHeading = this.viewModel.getSharePropertyText(applicationContext)
        val url = this.viewModel.getSharePropertyUrl(applicationContext)
        val share_title = getString(R.string.STR_SHARE_MSG_2)

        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT, """
     $strHeading
     
     $url
     """.trimIndent()
        )
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, share_title)
        sharingIntent.type = "text/plain"
        this.startActivity(Intent.createChooser(sharingIntent, share_title))

    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_PROPERTY_PICASSO_GALLERY.value
    }

    /**
     * This is a blocking network call, so it must not run on Android's main thread. An IOException
     * (including a malformed URL) returns null, and decodeStream also returns null for undecodable
     * data. The connection is disconnected in every case.
     */
    fun getBitmapFromURL(strURL: String?): Bitmap? {
        return try {
            val url = URL(strURL)
            // The connection is wrapped by Firebase Performance so the request is measured.
            val connection =
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                connection.inputStream.use { input ->
                    BitmapFactory.decodeStream(input)
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Uses the search query's currency when set, otherwise the repository's selected currency, and
     * then lets the view model format the price.
     */
    val priceText: String
        get() {
            //Set price logic
            val selectedPriceInfo: CurrencyInfo?

            val repository = this.viewModel.currencyRepository

            selectedPriceInfo = if (mSearchQueryModel != null && mSearchQueryModel!!.currencyInfo != null) {
                mSearchQueryModel!!.currencyInfo
            } else {
                repository?.getSelectedCurrencyUnit()
            }

            return this.viewModel!!.getPriceValueText(this, selectedPriceInfo)
        }

}
