/*
 * Shows one listing's story as a timed image slideshow inside a paging stories activity, with
 * listing details, a favourite toggle and lead buttons below. onViewCreated reads the ad and two
 * mode flags (a shopper's view or the owner's own story), hands them to the view model, binds
 * views and wires listeners in a fixed order. StoriesProgressView callbacks move counter and call
 * loadImage, whose Glide callbacks start the bar only for the current image while resumed. Touch
 * and gesture handlers pause, skip, reverse, close or open the message field, and lead actions
 * pause the story. Empty open hooks are left for subclasses.
 */
package com.talrinia.browselisting.stories.ui.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationHelper
import com.talrinia.browselisting.communication.SMSListener
import com.talrinia.browselisting.detailrevision2.PropertyDetailActivityRevision2
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.browselisting.stories.viewmodel.StoryAdDetailViewModelBase
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.Api7ImageSizeEnums
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.Image
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.storyprogress.StoriesProgressView
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.DisplayUtils
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonArray
import kotlin.math.abs

/**
 * Generic over the view model type, but every access to the view model casts it back to
 * StoryAdDetailViewModelBase. Implements the progress view's listener for segment navigation and
 * the lead button listeners. The class's own GestureDetector.OnGestureListener methods send
 * vertical flings to its private swipe handlers. The detector built in initViewListener uses
 * GenericGestureListener instead.
 */
@Suppress("DEPRECATION")
open class StoryAdDetailFragment<VM : StoryAdDetailViewModelBase> : BaseFragment<VM,
        ViewDataBinding>(), StoriesProgressView.StoriesListener, GestureDetector.OnGestureListener,
    LeadsButtonViewMain.LeadButtonClickEventsListener,
    LeadsButtonViewMain.BottomSheetListener {

    /**
     * Set from the arguments in initArgs and lateinit, so any read before onViewCreated throws. It
     * is also copied into the view model, and some lead actions read that copy instead of this
     * field.
     */
    lateinit var adInfo: AdInfo
    lateinit var storiesProgressView: StoriesProgressView
    lateinit var imageView: ImageView
    lateinit var baseProgressBar: ConstraintLayout
    /**
     * Index of the image now shown, kept between 0 and size - 1 by onNext and onPrev. The
     * loadImage callbacks compare against it so that results for images the user has already left
     * are ignored.
     */
    var counter = 0
    protected lateinit var btnRetry: Button
    protected var btnCall: FrameLayout? = null
    protected var btnSms: LeadButton? = null
    protected var btnEmail: LeadButton? = null
    protected var btnSend: AppCompatImageButton? = null
    protected var etWhatsApp: AppCompatEditText? = null

    /**
     * Message body last built in onSendWhatsAppClick from the typed text, with the trace id added
     * when one came back.
     */
    var strTextBody: String? = null
    /**
     * Trace id read from the first element of the ingest-metrics response. It is reset to null on
     * each response before parsing, and the branch that sends without waiting for metrics leaves
     * it unchanged.
     */
    var strTraceID: String? = null
    private lateinit var prevPhotoView: View
    private var tvStoryView: AppCompatTextView? = null
    private var tvStoryLeads: AppCompatTextView? = null
    private var ivLeads: ImageView? = null
    private var ivViews: ImageView? = null
    private lateinit var nextPhotoView: View
    /**
     * Drag flag. It is cleared on touch-down while typing, and when the view model's scrollEnded
     * emits the story resumes if the flag was set.
     */
    private var isMoved = false

    /**
     * True between onResume and onPause. The image-load callbacks and onDown check it so the
     * progress bar does not start on a page that is not in front.
     */
    private var isResume = false
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    /**
     * True while the message field opened by a swipe up is in use. While it is set, ACTION_UP
     * neither resumes the story nor counts as a tap, and the next touch-down hides the keyboard
     * instead of starting a press.
     */
    var isWhatsAppEnabled = false

    protected var llLeadsButtons: LinearLayout? = null
    lateinit var loader: View
    lateinit var networkUtils: NetworkUtils
    /**
     * Cleared at the start of each loadImage. It is set when Glide reports success, or a failure
     * while online. onResume and the isShowProgressView observer start the bar only when it is
     * set.
     */
    var isImageLoaded = false
    private lateinit var btnViewDetails: AppCompatButton
    protected var clContent: ViewGroup? = null
    protected var tvPrice: TextView? = null
    protected var vwNoInternetConnection: View? = null
    /**
     * Horizontal popup offset. It is set only on right-to-left layouts and kept across calls, so
     * on left-to-right layouts it stays 0.
     */
    private var xOffset = 0
    private lateinit var btnClose: AppCompatImageView
    private lateinit var btnToggleFavourite: AppCompatImageButton
    private lateinit var gestureDetector: GestureDetector
    private var tvDescription: TextView? = null
    private var tvLeadsCount: AppCompatTextView? = null
    private var tvLocation: TextView? = null
    protected var tvArea: TextView? = null
    private var tvAreaType: TextView? = null
    private var tvBed: TextView? = null
    private var tvBath: TextView? = null
    protected var tvPurpose: TextView? = null
    private var ivAgencyPhoto: ShapeableImageView? = null
    /**
     * Time of the last accepted touch-down in milliseconds, set by the gesture listener's onDown.
     * ACTION_UP measures the press against it using limit.
     */
    var pressTime = 0L
    /**
     * Longest press, in milliseconds, that still counts as a tap. Example: down at 1000 and up at
     * 1400 is 400 ms, a tap. Up at 1700 is 700 ms, so the story only resumes.
     */
    var limit = 500L
    /**
     * Set when a touch begins while the message field is active, so the swipe down of that same
     * gesture does not close the story. Every new onDown clears it first.
     */
    private var isSwipeDisabled = false
    /**
     * Last touch coordinates, seeded in onDown and updated on each ACTION_MOVE. Direction is
     * therefore judged from the step between two events, not from the start of the gesture.
     */
    var lastValue = 0f
    var lastValueY = 0f
    private var groupMyPropertyItems: Group? = null
    private var ivDeleteMenu: ImageView? = null
    private var groupViews: Group? = null
    private var isFromStoryPosted = false
    var areaUnit: AreaUnitInfo? = null
    var leadCount: AppCompatTextView? = null
    protected var leadButtonsView: LeadsButtonViewMain? = null
    var isMyStory = false
    /**
     * Set when the phone lead UI opens in onPhoneView and cleared in onBottomSheetDismissed. While
     * it is set, onPause only pauses the bar and onResume does not restart it.
     */
    private var isPhoneUIVisible = false
    /**
     * Number of images: from imageExternalIds for the owner's story and from photos otherwise. It
     * sets both the segment count and the per-image duration.
     */
    private var size = 0
    /**
     * Cleared when a swipe up opens the message field. The next tap on the previous or next area
     * then only sets it back to true, so the tap that ends typing does not also change the image.
     */
    var isSkipAllowed = true

    companion object {
        /**
         * ACTION_FAVOURITE is the code passed to startLoginFlow, and
         * REQUEST_CODE_STORY_DETAIL_FRAGMENT is the request code used for the detail page. The
         * swipe thresholds are compared with MotionEvent distances in pixels and GestureDetector
         * velocities in pixels per second.
         */
        const val ACTION_FAVOURITE = 101
        const val IS_FROM_STORY_POSTED = "is_from_story_posted"
        const val IS_MY_STORY = "is_my_story"
        const val REQUEST_CODE_STORY_DETAIL_FRAGMENT = 444
        const val SWIPE_THRESHOLD = 50
        const val SWIPE_VELOCITY_THRESHOLD = 100
        /**
         * Lives in the companion, so every instance shares it. initViewListener overwrites it with
         * 30 percent of the display width each time a view is created.
         */
        var percentageWidthLeft: Int = 0
    }
    /**
     * Shared by the previous and next tap areas. The detector sees every event first, so its
     * onDown has already stored pressTime and the start coordinates before ACTION_MOVE or
     * ACTION_UP is handled here. Always returns true, which keeps the rest of the gesture on this
     * view.
     */
    private val onTouchListener = View.OnTouchListener { view, event ->

        gestureDetector.onTouchEvent(event)
        when (event.action) {

            MotionEvent.ACTION_MOVE -> {

                // Any movement pauses the story. ACTION_UP resumes it unless the message field is
                // active.
                storiesProgressView.pause()

                val currentX = event.x
                val currentY = event.y

                val xDiffe = currentX - lastValue
                val yDiffe = currentY - lastValueY
                // A step more vertical than horizontal turns off paging in the activity's pager,
                // so the swipe is not taken as a page change. Example: a move of 5 px across and
                // 20 px down disables paging until ACTION_UP.
                if (Math.abs(xDiffe) < Math.abs(yDiffe)) {
                    (activity as StoryAdDetailActivity<*>).viewPager.isUserInputEnabled = false
                }

                lastValueY = currentY
                lastValue = currentX
            }

            MotionEvent.ACTION_UP -> {

                val pressedAt = pressTime
                (activity as StoryAdDetailActivity<*>).viewPager.isUserInputEnabled = true
                val now = System.currentTimeMillis()
                if (!isWhatsAppEnabled) {
                    storiesProgressView.resume()

                    // a long press only pauses the story, a short one counts as a click
                    if (limit < now - pressedAt) {
                        return@OnTouchListener true
                    }
                    // performClick runs the tap area's click listener set in
                    // initializeTouchListeners, which skips or reverses.
                    view.performClick()
                }
            }
        }
        true
    }

    //region Life cycle methods
    override fun getLayoutRes(): Int {
        return R.layout.fragment_story_ad_detail
    }
    //endregion

    //region View OnClick methods
    open fun initView() {
        // Looks up every view by id in the inflated layout. This must run after the view exists
        // and before initUI, which uses the lateinit views. tvLeadsCount and tvStoryLeads both
        // point at the same view as leadCount.
        leadCount = requireView().findViewById(R.id.tvLeadsCount)
        imageView = requireView().findViewById(R.id.iv_story)
        storiesProgressView = requireView().findViewById(R.id.pv_stories)
        clContent = requireView().findViewById(R.id.main_layout)
        btnClose = requireView().findViewById(R.id.iv_close_story)
        prevPhotoView = this.requireView().findViewById(R.id.prev_photo)
        nextPhotoView = this.requireView().findViewById(R.id.next_photo)
        ivAgencyPhoto = this.requireView().findViewById(R.id.iv_agency_photo)

        // progressBar comes from the base fragment and is the per-image loader shown during
        // loadImage. It is separate from baseProgressBar, which showProgress and hideProgress
        // toggle.
        progressBar = this.requireView().findViewById(R.id.pb_img_loader)
        btnViewDetails = this.requireView().findViewById(R.id.btn_view_details)
        btnToggleFavourite = this.requireView().findViewById(R.id.btn_toggle_favourite)
        tvPrice = this.requireView().findViewById(R.id.tv_price)
        tvDescription = this.requireView().findViewById(R.id.tv_description)
        tvLeadsCount = this.leadCount
        tvLocation = this.requireView().findViewById(R.id.tv_location)
        tvArea = this.requireView().findViewById(R.id.tv_area)
        tvBed = this.requireView().findViewById(R.id.tv_bed)
        tvBath = this.requireView().findViewById(R.id.tv_bath)

        tvPurpose = this.requireView().findViewById(R.id.tv_purpose)
        tvAreaType = this.requireView().findViewById(R.id.tv_area_type)
        groupViews = this.requireView().findViewById(R.id.group_views)
        vwNoInternetConnection =
            this.requireView().findViewById(R.id.vw_no_internet_message)
        btnRetry = this.requireView().findViewById(R.id.btnRetry)
        ivDeleteMenu = this.requireView().findViewById(R.id.ic_delete_menu)
        groupMyPropertyItems = this.requireView().findViewById(R.id.groupMyPropertyItems)
        tvStoryView = this.requireView().findViewById(R.id.tvViews)
        tvStoryLeads = leadCount
        ivLeads = this.requireView().findViewById(R.id.storty_leads_icon)
        ivViews = this.requireView().findViewById(R.id.storty_views_icon)
        loader = this.requireView().findViewById(R.id.loader)
        // baseProgressBar is searched for inside loader, not in the whole layout.
        baseProgressBar = loader.findViewById(R.id.baseProgressbar)
    }

    /**
     * Opens a drop-down with the delete entry under ivDeleteMenu and returns it. The story is
     * paused while the popup shows and resumed by the dismiss listener.
     */
    private fun popupDisplay(view: View): PopupWindow {

        val popupWindow = PopupWindow(requireContext())
        storiesProgressView.pause()
        val layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.layout_popup_menu_story_delete, null)
        val tvDealMyProperty = popupView.findViewById<AppCompatTextView>(R.id.tvDelete)

        // PopupWindow.dismiss calls the dismiss listener, which resumes the story. pause is called
        // again afterwards so the story stays still while the delete sheet is open.
        tvDealMyProperty.setOnClickListener {

            val adinfo = adInfo.storyInfo
            openStoryDeleteBottomSheet(adinfo, storiesProgressView)
            popupWindow.dismiss()
            storiesProgressView.pause()
        }


        popupWindow.apply {
            // The popup is focusable and closes on an outside touch or back, and either way
            // triggers the dismiss listener.
            isFocusable = true
            isOutsideTouchable = true
            width = LinearLayout.LayoutParams.WRAP_CONTENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            contentView = popupView

            setBackgroundDrawable(null)
        }

        val isRightToLeft = resources.getBoolean(R.bool.is_right_to_left)

        if (isRightToLeft) {

            // In RTL mode, adjust the popup position to start from the left side
            xOffset = -1 * view.marginEnd
        }

        // The vertical offset is ten times the anchor's end margin, upward. Example: a margin of
        // 12 px gives a y offset of -120 px, and in right-to-left layouts an x offset of -12 px.
        popupWindow.showAsDropDown(ivDeleteMenu, xOffset, -10 * view.marginEnd, Gravity.TOP)
        popupWindow.setOnDismissListener {

            storiesProgressView.resume()
        }

        return popupWindow
    }

    /**
     * Loads the logo of adInfo.agency at the 600x450 size, using the agency placeholder both while
     * loading and on error. It runs only while the fragment has a view.
     */
    private fun loadAgencyLogo() {
        if (view != null) {
            ivAgencyPhoto?.let {
                DataBindingAdapters.loadImageCenterCropped(
                    it,
                    ApiUtilsBase.getImageUrl(
                        Api7ImageSizeEnums.SIZE_600X450,
                        adInfo.agency.logo
                    ),
                    R.drawable.ic_agency_placeholder, R.drawable.ic_agency_placeholder,
                    0, null
                )
            }
        }
    }

    /**
     * Uses the URL from getAgencyLogoUrl for the story, cropped to fill, with the same placeholder
     * while loading and on error. setStoryOnUI calls it only when the story has an agency.
     */
    private fun setAgencyLogo(adInfo: StoryInfo) {

        // Agency logo
        ivAgencyPhoto?.let {
            val isUrlAvailable = (viewModel as StoryAdDetailViewModelBase).getAgencyLogoUrl(adInfo)
            Glide.with(this)
                .load(isUrlAvailable)
                .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.ic_agency_placeholder)
                    .error(R.drawable.ic_agency_placeholder))
                .into(it)
        }

    }

    /**
     * The agency logo is not clickable on the owner's own story, so the tap handler in initUI only
     * runs for other users' stories.
     */
    private fun enableAgencyClick() {
        if (isMyStory) {
            ivAgencyPhoto?.isClickable = false
            ivAgencyPhoto?.isEnabled = false
        } else {
            ivAgencyPhoto?.isClickable = true
            ivAgencyPhoto?.isEnabled = true
        }
    }

    //endregion

    //region Setup Views
    private fun initArgs() {
        // Reads the parcelled AdInfo under the key AdInfo, falling back to an empty AdInfo, then
        // reads the two flags. With no arguments nothing is set, and the later read of adInfo
        // throws. For the owner's story imageExternalIds must be non-null, or the non-null
        // assertion throws.
        arguments?.let {
            adInfo = it.getParcelable("AdInfo") ?: AdInfo()
            isMyStory= it.getBoolean(IS_MY_STORY)
            isFromStoryPosted = it.getBoolean(IS_FROM_STORY_POSTED)
            size = if (isMyStory)
                adInfo.storyInfo.imageExternalIds!!.size
            else
                adInfo.photos.size
        }
    }

    fun initUI() {
        // Sets up the bar with one segment per image and a share of 15 seconds for each, then
        // starts loading the image at counter. The bar itself is started by the load callback or
        // by onResume, not here.
        storiesProgressView.setStoriesCount(size)
        storiesProgressView.setStoryDuration(getStoryTime(size))
        storiesProgressView.setStoriesListener(this)
        loadImage(counter)
        btnClose.setOnClickListener {
            closeStoryDetailView()
        }
        enableAgencyClick()
        // The tap is logged even when the story has no agency. Navigation happens only when there
        // is one.
        ivAgencyPhoto?.setOnClickListener {
            (viewModel as StoryAdDetailViewModelBase).logAgencyImageTapEvent()
            if(adInfo.storyInfo.agency!=null) onAgencyClicked(adInfo.storyInfo.agency!!)
        }
        ivDeleteMenu?.setOnClickListener {
            popupDisplay(it)
        }
        if (isMyStory) {

            btnToggleFavourite.visibility = View.GONE
        }
        // Shows the delete menu if the story has an id. initDataAndObservers runs later and hides
        // it again for other users' stories.
        setDeleteMenuButtonVisibility(true)
    }

    /**
     * Empty here. Subclasses override it to create the lead views, such as leadButtonsView, which
     * must exist before initDataAndObservers binds them.
     */
    open fun initLeadButtons() {}

    /**
     * Clears the bar, then sets the count, duration and listener again, the same setup initUI
     * applies.
     */
    private fun initStoryView() {
        storiesProgressView.clear()
        storiesProgressView.setStoriesCount(size)
        storiesProgressView.setStoryDuration(getStoryTime(size))
        storiesProgressView.setStoriesListener(this)
    }

    private fun initDataAndObservers() {
        // Fills the text views, then lays out the bottom area for one of two modes. For other
        // users' stories the lead buttons are bound and the description sits above
        // ll_lead_buttons. For the owner's story the leads and views counters are shown,
        // defaulting to 0 without stats, and the description sits above tvLeadsCount.
        setStoryOnUI()
        // The cast needs tv_description to be present and placed inside a ConstraintLayout. Null
        // layout params or params of another type throw here.
        val layoutParams = tvDescription?.layoutParams as ConstraintLayout.LayoutParams
        if(!isMyStory)
        {
            groupMyPropertyItems?.visibility = View.GONE
            setDeleteMenuButtonVisibility(false)
            setLeadsButtonBinding(adInfo)
            layoutParams.bottomToTop = R.id.ll_lead_buttons
           tvDescription?.layoutParams = layoutParams
            showHideViewsLeads(View.GONE)
        }else{
            llLeadsButtons?.visibility = View.GONE
            groupMyPropertyItems?.visibility = View.VISIBLE
            setDeleteMenuButtonVisibility(true)
            layoutParams.bottomToTop = R.id.tvLeadsCount
            tvDescription?.layoutParams = layoutParams

            tvStoryLeads?.let {
                it.text = getString(R.string.story_ad_leads, (viewModel as StoryAdDetailViewModelBase).adInfo.storyStats?.getStoryLeads() ?: "0")
            }
            tvStoryView?.let {
                it.text = getString(R.string.story_ad_views, (viewModel as StoryAdDetailViewModelBase).adInfo.storyStats?.getStoryViews() ?: "0")
            }

            showHideViewsLeads(View.VISIBLE)

        }

        // The observer is added only when the LiveData has none, so repeated calls do not register
        // twice. A true value restarts the current segment, but only once its image is loaded;
        // otherwise the load callback starts it.
        if(!(viewModel as StoryAdDetailViewModelBase).isShowProgressView.hasObservers())
        {
            (viewModel as StoryAdDetailViewModelBase).isShowProgressView.observe(viewLifecycleOwner,
                Observer<Boolean>{ it ->

                    if(it) {
                        if (isImageLoaded) {
                            storiesProgressView.startStories(counter)

                        }
                    }

                }
            )
        }


    }


    private fun setDeleteMenuButtonVisibility(visibility: Boolean)
    {

        // Visible only when requested and the story has an id.
        ivDeleteMenu?.visibility = if(visibility && adInfo.storyInfo.id!=null) View.VISIBLE else View.GONE
    }
    private fun setStoryOnUI() {
        // Copies the story fields into the text views and hides each view whose value is missing
        // or zero.
        val stoyInfo = adInfo.storyInfo
        tvDescription?.text = adInfo.description
        updateFavouritesUI(adInfo.isFavourite())
        if(stoyInfo.purpose!=null)
        {
            tvPurpose?.visibility = View.VISIBLE
            setPurposeValueText(stoyInfo.purpose)
        }else{
            tvPurpose?.visibility = View.GONE
        }
        setTvPriceValue(stoyInfo)
        tvLocation?.visibility = if(stoyInfo.location!=null) View.VISIBLE else View.GONE
        // The location text is the breadcrumb, full-level or first-level depending on the
        // is_show_locations_with_level resource, then a space, then the city-level name, all in
        // the configured language. With no location the text is a single space and the view is
        // hidden.
        tvLocation?.text =
            ((if(stoyInfo.location!=null) {
                if (resources.getBoolean(R.bool.is_show_locations_with_level)) stoyInfo.getLocationBreadCrumbLevel(
                    Configuration.getLanguageEnum((viewModel as StoryAdDetailViewModelBase).preferenceHandler)
                ) else stoyInfo.getLocationBreadCrumbFirstLevel(
                    Configuration.getLanguageEnum((viewModel as StoryAdDetailViewModelBase).preferenceHandler)
                )
            }else ""
                    )
                    + " " + (if(stoyInfo.location!=null) stoyInfo.getCityLevelLocation(
                Configuration.getLanguageEnum((viewModel as StoryAdDetailViewModelBase).preferenceHandler)
            ) else ""))
        tvLocation?.visibility = if(stoyInfo.location!=null) View.VISIBLE else View.GONE
        initAreaUnitInfo()
        // Beds are formatted for the locale, while baths are printed as the raw number. A count of
        // 0 hides either view.
        tvBed?.text = if(stoyInfo.rooms!=0) StringUtils.formatNumberInLocale(stoyInfo.rooms) else ""
        tvBed?.visibility = if(stoyInfo.rooms!=0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvBath?.text = if(stoyInfo.baths!=0 ) "${stoyInfo.baths}" else ""
        tvBath?.visibility = if(stoyInfo.baths!=0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvBath?.visibility = if(stoyInfo.baths!=0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvArea?.let {

            val isRightToLeft = resources.getBoolean(R.bool.is_right_to_left)
            if (isRightToLeft) {

                // Both branches reduce to the same test: baths non-zero and either rooms non-zero
                // or the studio logic on. Example: 2 rooms and 1 bath align the area to START in
                // right-to-left and to END otherwise. 0 rooms with no studio logic leaves it
                // CENTER.
                it.gravity = when {

                    (stoyInfo.rooms != 0 || adInfo.showStudioLogic() || stoyInfo.baths != 0) &&
                            (stoyInfo.rooms == 0 && adInfo.showStudioLogic() || stoyInfo.rooms != 0) &&
                            stoyInfo.baths != 0
                        -> Gravity.START

                    else -> Gravity.CENTER
                }

            } else {

                it.gravity = when {

                    (adInfo.rooms != 0 || adInfo.showStudioLogic() || stoyInfo.baths != 0) &&
                            (stoyInfo.rooms == 0 && adInfo.showStudioLogic() || stoyInfo.rooms != 0) &&
                            stoyInfo.baths != 0 -> Gravity.END

                    else -> Gravity.CENTER
                }
            }
        }
        tvArea?.visibility = if(stoyInfo.area==0.0) View.GONE else View.VISIBLE
        setAreaValueTypeText(stoyInfo)
        // The agency logo is loaded only when the story has an agency. Otherwise the view keeps
        // whatever it showed.
        if(stoyInfo.agency!=null)
        setAgencyLogo(stoyInfo)
    }


    private fun setPurposeValueText(value: String?) {
        // In the primary language the purpose text is put into upper camel case. In other
        // languages it is shown exactly as getPurposeValueText returns it, and a null value gives
        // a null text.
        tvPurpose?.let { tvPurpose ->
            val configLang =
                Configuration.getLanguageEnum((viewModel as StoryAdDetailViewModelBase).preferenceHandler).value
            if (LanguageEnum.PRIMARY_LANGUAGE.value == configLang) {
                tvPurpose.text = StringUtils.toUpperCamelCase(
                    value?.let {
                        (viewModel as StoryAdDetailViewModelBase).getPurposeValueText(context, it)
                    }
                )
            } else {

                tvPurpose.text = value?.let {
                    (viewModel as StoryAdDetailViewModelBase).getPurposeValueText(context, it)
                }
            }
        }
    }
    protected open fun initAreaUnitInfo() {
        // Chooses the unit the stored area is in: the property-management unit for the owner's
        // story, otherwise the repository default. setAreaValueTypeText converts from this unit.
        areaUnit = if (isMyStory) {
            (viewModel as StoryAdDetailViewModelBase).getPropertyManagementAreaUnit()
        } else {
            (viewModel as StoryAdDetailViewModelBase).areaRepository.getStratDefaultAreaUnit()
        }
    }
    private fun setAreaValueTypeText(stoyInfo: StoryInfo) {
        // Picks the display unit: the search query's area unit, else one based on property type,
        // and for the owner's story always the default selected unit. The area is converted from
        // areaUnit into it with the view model's decimal places. The text is the delimited number
        // plus the unit name, or empty when the result is null, empty or 0.
        var areaUnitInfo =
            (viewModel as StoryAdDetailViewModelBase).propertySearchQueryModel?.areaInfo
                ?: (viewModel as StoryAdDetailViewModelBase).getAreaUnitPropertyTypeBased()
        if (isMyStory)
            areaUnitInfo =
                (viewModel as StoryAdDetailViewModelBase).areaRepository.getDefaultSelectedAreaUnit()
        val finalArea = ConversionUtils.getConvertedArea(
            areaUnit, areaUnitInfo, stoyInfo.area,
            (viewModel as StoryAdDetailViewModelBase).getDecimalPlacesInArea()
        )
        val areaRepository = (viewModel!! as StoryAdDetailViewModelBase).areaRepository
        val areaText = if (finalArea != null && finalArea.isNotEmpty() && finalArea != "0") (StringUtils.getDelimeterString(
            finalArea
        ) + " " + if (areaUnitInfo != null) areaRepository.getAreaUnit(
            areaUnitInfo
        ) else areaRepository.getAreaUnit()) else ""
        tvArea?.text = areaText
        tvArea?.visibility = if(stoyInfo.area==0.0)View.GONE else View.VISIBLE
        // hide empty, "0" or "0.0" areas
        tvArea?.visibility =
            if (finalArea != null && (finalArea.isEmpty()  || finalArea == "0" || finalArea == "0.0"))
                View.GONE else View.VISIBLE

        // tvAreaType gets the same area text followed by the property type title, or by a single
        // space when the story has no property type.
        tvAreaType?.let {
            val txt = if (stoyInfo.propertyTypeInfo != null) stoyInfo.propertyTypeInfo?.getTitle(
                Configuration.getLanguageEnum((viewModel as StoryAdDetailViewModelBase).preferenceHandler)
            ) else " "
            it.text = "$areaText $txt"
        }
    }

    private fun setTvPriceValue(adInfo: StoryInfo) {

        // Converts the price to its worded form in the selected currency unit, trims it, and
        // passes it to setSpannableString together with that unit's bank code.
        val priceStrFinal = (viewModel as StoryAdDetailViewModelBase?)?.currencyRepository?.let {
            it.convertPriceDigitToName(
                adInfo.price,
                (viewModel as StoryAdDetailViewModelBase).currencyRepository
                    .getSelectedCurrencyUnit()
            )
        }
        val priceFinal = priceStrFinal?.trim()

        StringUtils.setSpannableString(
            tvPrice,
            priceFinal,
            (viewModel as StoryAdDetailViewModelBase).currencyRepository
                .selectedCurrencyUnit.bankCode,
            0, false, null,
            0.73f,
            false, "", null, 0, 0
        )
    }


    fun updateFavouritesUI(isFavourite: Boolean) {
        // Swaps the background selector: red when favourited, plain otherwise. It is called with
        // the requested state after a successful toggle and with the ad's unchanged state after an
        // error.
        val draw: Int = if (isFavourite)
            R.drawable.bg_selector_ad_story_fav_red
        else
            R.drawable.bg_selector_ad_story_fav
        btnToggleFavourite.background = resources.getDrawable(draw)
    }
    //endregion

    protected open fun setLeadsButtonBinding(adInfo: AdInfo) {

        // Runs only when a subclass has created leadButtonsView. The view becomes visible, reports
        // clicks and bottom-sheet dismissal back to this fragment, and gets a PropertyInfo parsed
        // from the ad. Its WhatsApp button is shown according to the enable_whatsapp_lead remote
        // flag.
        leadButtonsView?.apply {
            visibility = View.VISIBLE
            setLeadsViewListener(this@StoryAdDetailFragment)
            setBottomSheetListener(this@StoryAdDetailFragment)
            setStringResourceFormatter((viewModel as StoryAdDetailViewModelBase).getStringResourceFormatter())
            setPropertyInfo(
                PropertyInfoParser.parseUIModelToPropertyInfo(
                    adInfo,
                    this@StoryAdDetailFragment.context,
                    (viewModel as StoryAdDetailViewModelBase).preferenceHandler
                ))
            updateButtonVisibilityOnStoryDetail(
                (viewModel as StoryAdDetailViewModelBase).firebaseRemoteConfig().getBoolean(
                    "enable_whatsapp_lead"
                )
            )
        }
    }

    private fun initLayoutChangeListener() {
        // Replaces any listener left from an earlier onResume, so only one listener watches the
        // root view. A drop in height is read as the keyboard opening and a rise as it closing.
        // Example: 1800 px shrinking to 1100 px counts as opened.
        layoutChangeListener?.let { requireView().removeOnLayoutChangeListener(it) }
        val listener = View.OnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int ->
            val heightWas = bottomWas - topWas
            val height = bottom - top
            val isKeyBoardVisible = heightWas > height
            val isKeyboardGone = heightWas < height
            if (isKeyBoardVisible) {
                // Acts only when the message field has focus: the call button is hidden, the field
                // is stretched and the story pauses.
                if (etWhatsApp != null) {
                    if (etWhatsApp!!.hasFocus()) {
                        btnCall?.visibility = View.GONE
                        etWhatsApp?.width = Int.MAX_VALUE
                        storiesProgressView.pause()
                        updateBottomGroupUI(false)
                    }
                }
            } else if (isKeyboardGone) {
                if (etWhatsApp != null) {
                    if (etWhatsApp!!.hasFocus()) {
                        // When the keyboard closes, the typing state is cleared, the story resumes
                        // and the call button comes back.
                        isWhatsAppEnabled = false
                        storiesProgressView.resume()
                        etWhatsApp?.clearFocus()
                        btnCall?.visibility = View.VISIBLE
                        updateBottomGroupUI(false)

                    }
                }
            }
        }
        layoutChangeListener = listener
        requireView().addOnLayoutChangeListener(listener)
    }

    open fun onFavoriteActionSuccess(
        propertyInfo: AdInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        isFavourite: Boolean
    ) {

        // Calls the snack bar hook for adding or removing only when a user is signed in. The
        // caller passes the ad's isFavourite() as the state.
        if (isFavourite) {
            if ((viewModel as StoryAdDetailViewModelBase).userManager.getUserId() != null) {

                showFavoriteSnackBar()
            }
        } else {
            if ((viewModel as StoryAdDetailViewModelBase).userManager.getUserId() != null) {
                showRemoveFavoriteSnackBar(propertyInfo, propertyInfo.externalID)
            }
        }

    }


    /**
     * Empty here. Subclasses show feedback after a favourite is added, and the next hook does the
     * same after one is removed.
     */
    open fun showFavoriteSnackBar()
    {

    }
    open fun showRemoveFavoriteSnackBar(propertyInfo: AdInfo, propertyId: String)
    {

    }

    /**
     * Empty hook, called on every onResume.
     */
    protected open fun pushStoryViewedStats()
    {

    }

    private fun insertStoryViewed() {
        // Covers a story with a single image: size 1 and counter 0 record it as viewed on each
        // resume. Longer stories are recorded when the last image finishes loading in loadImage.
        if (size == 1 && counter == size - 1) {

            (viewModel as StoryAdDetailViewModelBase).addViewedPropertyInLocalDb(adInfo)
        }
    }

    private fun initViewListener() {
        // Builds the gesture detector that onTouchListener feeds, and binds the favourite and
        // view-details buttons. It must run before initializeTouchListeners, because the touch
        // listener uses the lateinit detector.
        percentageWidthLeft = DisplayUtils.getPercentageWidth(context, 30)
        gestureDetector = GestureDetector(context, GenericGestureListener(object : OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                // Clearing it first means the flag only survives for a gesture that starts while
                // the message field is active.
                if (isSwipeDisabled) {
                    isSwipeDisabled = false
                }

                // A touch while typing closes the keyboard and blocks paging and swipes for this
                // gesture instead of starting a press. pressTime and the coordinates are not
                // updated.
                if (isResume) {
                    if (isWhatsAppEnabled) {
                        (activity as StoryAdDetailActivity<*>).viewPager.isUserInputEnabled = false
                        Utils.hideSoftKeyboard(requireView())
                        isSwipeDisabled = true
                        setMoved(false)
                        return false
                    }
                }
                pressTime = System.currentTimeMillis()

                lastValue = e.x
                lastValueY = e.y

                return true
            }

            override fun skip() {
                // A skip that arrives just after the field opened only re-arms skipping.
                if (isSkipAllowed) {
                    storiesProgressView.skip()
                } else {
                    isSkipAllowed = true
                }
            }

            override fun reverse() {
                if (isSkipAllowed) {
                    storiesProgressView.reverse()
                } else {
                    isSkipAllowed = true
                }
            }

            override fun onShowPress() {
                storiesProgressView.pause()
            }

            // Opens the message field on other users' stories when the ad allows it, the field is
            // visible and the image has loaded. The story pauses, the call button hides and the
            // cursor goes to the end of the text. isSkipAllowed is cleared so the next tap does
            // not change the image.
            override fun onSwipeUp() {
                if (isAdded && !isMyStory) {
                    if (adInfo.isShowWhatsAppLeadButton) {
                        if (etWhatsApp?.visibility == View.VISIBLE && isImageLoaded) {
                            storiesProgressView.pause()
                            btnCall?.visibility = View.GONE
                            etWhatsApp?.requestFocus()
                            isWhatsAppEnabled = true
                            isSkipAllowed = false
                            Utils.showSoftKeyboard(activity, etWhatsApp)
                            etWhatsApp?.setSelection(etWhatsApp?.text?.length ?: 0)
                        }
                    }
                }
            }

            override fun onSwipeDown() {
                // Closes the stories screen, except during a gesture that started while typing,
                // where it only clears the moved flag.
                if (!isSwipeDisabled) {
                    (activity as StoryAdDetailActivity<*>).onBackPressed()
                } else {
                    setMoved(false)
                }
            }
        }))

        btnToggleFavourite.setOnClickListener {
            // Passes the opposite of the ad's current state as the requested state.
            onPropertyFavoriteClicked(adInfo.externalID, !adInfo.isFavourite())
        }

        btnViewDetails.setOnClickListener {
            // On the just-posted screen and on the owner's own story, the button goes back instead
            // of opening the detail page.
            if (isFromStoryPosted)
            {
                getActivity()?.onBackPressed()
            }else if (isMyStory) {
                getActivity()?.onBackPressed()
            }
            else
            {
                openPropertyDetailPage()
            }


        }
    }

    /**
     * The previous and next areas share onTouchListener, which turns short presses into these
     * clicks. Retry reloads the image at counter.
     */
    private fun initializeTouchListeners() {
        prevPhotoView.setOnTouchListener(onTouchListener)
        nextPhotoView.setOnTouchListener(onTouchListener)
        prevPhotoView.setOnClickListener {
            if (isSkipAllowed) {
                storiesProgressView.reverse()
            } else {
                isSkipAllowed = true
            }

        }
        nextPhotoView.setOnClickListener {
            if (isSkipAllowed) {
                storiesProgressView.skip()
            } else {
                isSkipAllowed = true
            }
        }
        btnRetry.setOnClickListener {
            this.loadImage(counter)
        }
    }

    /**
     * Splits 15 seconds across the images. Example: 4 images get 3750 ms each and 1 image gets
     * 15000 ms. 0 images return 0 instead of dividing by zero.
     */
    private fun getStoryTime(storiesCount : Int) : Long
    {

        return if(storiesCount == 0)
            0
        else 15000L / storiesCount // 15 seconds to view all stories
    }
    /**
     * On Swipe right
     */
    private fun onSwipeRight() {
        // Moves to the next listing's story. It is reached from onComplete when the last image
        // ends and does nothing once the fragment is detached.
        if (activity != null) {
            (activity as StoryAdDetailActivity<*>).nextStory()
        }
    }

    /**
     * On Swipe left
     */
    private fun onSwipeLeft() {

        (activity as StoryAdDetailActivity<*>).previousStory()
    }

    /**
     * On Swipe down
     */
    private fun onSwipeDown() {
        // Used by this class's own onFling, with the same rule as the detector's swipe down.
        if (!isSwipeDisabled) {
            (activity as StoryAdDetailActivity<*>).onBackPressed()
        } else {
            isMoved = false
        }
    }

    /**
     * On Swipe Up
     */
    private fun onSwipeUp() {
        // Same steps as the detector's swipe up, with the owner check made in the innermost
        // condition.
        if (isAdded) {
            if (adInfo.isShowWhatsAppLeadButton) {
                if (etWhatsApp?.visibility == View.VISIBLE && isImageLoaded && !isMyStory) {
                    storiesProgressView.pause()
                    btnCall?.visibility = View.GONE
                    etWhatsApp?.requestFocus()
                    isWhatsAppEnabled = true
                    isSkipAllowed = false


                    Utils.showSoftKeyboard(activity, etWhatsApp)
                    etWhatsApp?.setSelection(etWhatsApp?.text?.length ?: 0)
                }
            }
        }
    }

    /**
     * Closes story detail view
     */
    private fun closeStoryDetailView() {
        (activity as StoryAdDetailActivity<*>).onBackPressed()
    }

    fun loadImage(position: Int) {
        // Loads the image at position. It requests a 240x180 thumbnail first, then the full image:
        // 600x450 for listing photos, or the stored URL for the owner's story. isImageLoaded stays
        // false until a callback runs. An empty list or a position outside it only hides the
        // progress bar.
        if (vwNoInternetConnection?.isVisible == true) {

            vwNoInternetConnection?.visibility = View.GONE
        }

        progressBar.visibility = View.VISIBLE
        isImageLoaded = false
        view?.let {
            val photos = if(isMyStory) adInfo.storyInfo.imageUrlList else adInfo.photos
            // Bounds check. Example: with 3 photos only positions 0, 1 and 2 load.
            if (photos?.isNotEmpty() == true && position < photos.size && position >= 0) {

                val urlThumbnail = if(isMyStory) adInfo.storyInfo.imageUrlList?.get(position) else
                    ApiUtilsBase.getImageUrl(
                    Api7ImageSizeEnums.SIZE_240X180,
                    (adInfo.photos[position] as Image).imageId
                )
                val thumbnail = DataBindingAdapters.loadImageThummbnail(
                    it,
                    urlThumbnail,
                    0,
                    0,
                    18, 18, null
                )

                // For the owner's story the URL list entry must not be null, or the assertion
                // throws.
                val imageId = if (isMyStory) adInfo.storyInfo.imageUrlList?.get(position)!! else
                    (adInfo.photos[position] as Image).imageId
                DataBindingAdapters.loadImage(
                    imageView, if(isMyStory) imageId else
                    ApiUtilsBase.getImageUrl(
                    Api7ImageSizeEnums.SIZE_600X450,
                    imageId) ,
                    0, 0,
                    Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL, thumbnail,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressBar.visibility = View.GONE
                            // An offline failure shows a black image and the no-internet view with
                            // Retry, and leaves isImageLoaded false so the bar does not run. An
                            // online failure counts as loaded, so the story still moves past a
                            // broken image.
                            if (!networkUtils.isConnectedToInternet()) {
                                imageView.setImageResource(R.color.black)
                                vwNoInternetConnection?.visibility = View.VISIBLE

                            } else {
                                isImageLoaded = true
                                // Starts the bar only for the image that is still current, so a
                                // late callback for an image the user already left is ignored.
                                // Example: if counter moved from 1 to 2 before image 1 failed,
                                // nothing starts.
                                if (isResume && counter == position && (viewModel as StoryAdDetailViewModelBase).isShowProgressView.value == true)
                                    storiesProgressView.startStories(position)
                            }
                            // Returning false lets Glide go on with its normal handling of the
                            // target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {

                            progressBar.visibility = View.GONE
                            if (vwNoInternetConnection?.isVisible == true) {
                                vwNoInternetConnection?.visibility = View.GONE
                            }
                            isImageLoaded = true

                            if (isResume) {

                                if (counter == position && (viewModel as StoryAdDetailViewModelBase).isShowProgressView.value == true)
                                    storiesProgressView.startStories(position)
                            }
                            // When the last image loads, the listing is marked viewed locally.
                            // Example: with size 3 this happens at position 2.
                            if (position == size - 1) {

                                (viewModel as StoryAdDetailViewModelBase).addViewedPropertyInLocalDb(adInfo)

                            }

                            return false
                        }
                    }


                )


            } else {
                progressBar.visibility = View.GONE
            }
        }
    }
    //endregion

    //region Story view listener implement methods
    override fun onComplete() {
        // All images have finished, so the activity's next story takes over.
        onSwipeRight()
    }

    /**
     * Empty hook reached from the delete popup. Subclasses show the delete sheet for the owner's
     * story and receive the paused progress view.
     */
    open fun openStoryDeleteBottomSheet(adInfo: StoryInfo,storiesProgressView: StoriesProgressView) {

    }
    protected open fun pushStoryViewEvent()
    {

    }

    override fun onPrev() {

        // At the first image, it restarts that segment when this is the activity's first story,
        // and otherwise moves to the previous story. At any other image it steps back one and
        // loads it.
        if (counter == 0) {
            if ((activity as StoryAdDetailActivity<*>).isFirstStory()) {
                storiesProgressView.startStories(0)
                return
            }
            (activity as StoryAdDetailActivity<*>).previousStory()
            return
        }

        loadImage(--counter)
    }

    override fun onNext() {

        // Advances while images remain. Example: with size 3, counter 1 becomes 2, but at counter
        // 2 the story completes and the next listing opens.
        if (counter + 1 < size) {
            loadImage(++counter)
        } else {
            onComplete()
        }
    }

    override fun onStartProgress(count: Int) {
        // When the bar starts segment count before that image is loaded, the image is loaded now.
        // If it is already loaded, the flag is cleared instead.
        if (!isImageLoaded) {
            loadImage(count)
        } else {
            isImageLoaded = false
        }
    }

    /**
     * Same logic as the detector's onDown, for the class's own GestureDetector.OnGestureListener
     * role.
     */
    override fun onDown(p0: MotionEvent): Boolean {
        if (isSwipeDisabled) {
            isSwipeDisabled = false
        }

        if (isResume) {
            if (isWhatsAppEnabled) {
                (activity as StoryAdDetailActivity<*>).viewPager.isUserInputEnabled = false

                Utils.hideSoftKeyboard(requireView())
                isSwipeDisabled = true
                isMoved = false
                return false
            }
        }
        pressTime = System.currentTimeMillis()

        lastValue = p0.x
        lastValueY = p0.y

        return true
    }

    override fun onShowPress(p0: MotionEvent) {
        storiesProgressView.pause()
    }

    override fun onSingleTapUp(p0: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(p0: MotionEvent, p1: MotionEvent, p2: Float, p3: Float): Boolean {
        return false
    }

    override fun onLongPress(p0: MotionEvent) {}

    /**
     * Handles vertical flings only: more vertical than horizontal, longer than 50 px and faster
     * than 100 px per second. Example: dy -120, dx 30 and vy -800 make a swipe up. Horizontal
     * flings return false.
     */
    override fun onFling(p0: MotionEvent, p1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val diffY = p1.y - p0.y
        val diffX = p1.x - p0.x
        var result = false
        if (abs(diffX) < abs(diffY) && abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            if (diffY > 0) {
                onSwipeDown()
            } else {
                onSwipeUp()
            }
            result = true
        }
        return result
    }

    //endregion

    //region Property list API response
    override fun onObserve(eventEnum: ViewModelEventsEnum, data: Any?) {
        // After the base handling, a no-internet event shows the offline view so that Retry is
        // reachable.
        super.onObserve(eventEnum, data)
        if (eventEnum === ViewModelEventsEnum.NO_INTERNET_CONNECTION) {

            vwNoInternetConnection?.visibility = View.VISIBLE
        }
    }
    //endregion

    ///region Callback Events
    override fun onPause() {
        // isResume is cleared first so pending image callbacks do not start the bar. With the
        // phone sheet open the segment is only paused, so it can carry on after the sheet closes.
        // Otherwise clearCurrent is called on the progress view.
        super.onPause()
        isResume = false
        if (!isPhoneUIVisible) {

            storiesProgressView.clearCurrent()
        } else {
            if (isPhoneUIVisible)
                storiesProgressView.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        isResume = true
        // Restarts the current segment when its image is loaded, no phone sheet is open and the
        // view model allows progress. It then records a single-image view, re-installs the
        // keyboard listener, pushes stats and restores the lead buttons.
        if (isImageLoaded && !isPhoneUIVisible &&
            (viewModel as StoryAdDetailViewModelBase).isShowProgressView.value == true
        ) {

            storiesProgressView.startStories(counter)
        }

        insertStoryViewed()
        initLayoutChangeListener()
        pushStoryViewedStats()
        restoreLeadButtonsUI()

    }

    private fun restoreLeadButtonsUI() {
        // Undoes the state the keyboard listener leaves if the screen paused while typing: a
        // visible field with a hidden call button loses focus and the button comes back.
        if (adInfo.isShowWhatsAppLeadButton) {
            if (etWhatsApp?.visibility == View.VISIBLE) {
                if (btnCall?.visibility == View.GONE) {
                    etWhatsApp?.clearFocus()
                    btnCall?.visibility = View.VISIBLE
                    updateBottomGroupUI(true)
                }
            }
        }
    }

    /**
     * Marks the listing as contacted and picks the remarketing page name when the view model says
     * so. A non-null property is then passed to the onPhoneClicked hook.
     */
    override fun onPhoneClick(propertyInfo: PropertyInfo?) {
        (viewModel as StoryAdDetailViewModelBase).updatePropertyViewedStatusToContacted((viewModel as StoryAdDetailViewModelBase).adInfo)
        val pageName =
            if ((viewModel as StoryAdDetailViewModelBase).isRemarketingCampaign()) PageNamesEnum.PAGE_REMARKETING_SEARCHRESULTS else PageNamesEnum.PAGE_SEARCH_RESULTS
        propertyInfo?.let {

            onPhoneClicked(it, (viewModel as StoryAdDetailViewModelBase).propertySearchQueryModel, pageName) }

    }

    /**
     * Phone view click listener will be called on each call click
     */
    override fun onPhoneView(propertyInfo: PropertyInfo?) {
        // Tracks the interaction. For a non-null property it calls the hook, pauses the story and
        // sets isPhoneUIVisible until onBottomSheetDismissed. The phone metric is sent in every
        // case, against the view model's ad.
        var pageName = PageNamesEnum.PAGE_SEARCH_RESULTS

        (viewModel as StoryAdDetailViewModelBase).trackPropertyInteractionForRecommendation(propertyInfo)
        propertyInfo?.let {
            onPhoneViewed(it, (viewModel as StoryAdDetailViewModelBase).propertySearchQueryModel, pageName)
            storiesProgressView.pause()
            isPhoneUIVisible = true}


        (viewModel as StoryAdDetailViewModelBase).ingestMetrics(
            (viewModel as StoryAdDetailViewModelBase).adInfo,
            MetricEntityEnum.PHONE,
            MetricSourceEnum.DETAIL,
            System.currentTimeMillis(),
            null
        )
    }

    /**
     * Empty hook. Subclasses add their own handling for the phone click, and the next hook for the
     * phone view.
     */
    protected open fun onPhoneClicked(propertyInfo: PropertyInfo, propertySearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum) {

    }

    protected open fun onPhoneViewed(propertyInfo: PropertyInfo, propertySearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum) {

    }

    override fun onChatClick(propertyInfo: PropertyInfo?) {

    }

    override fun onSMSClick(propertyInfo: PropertyInfo?) {
        // Builds the SMS text and dialog title from the property, then hands the numbers, text and
        // a listener to the communication manager. The click callback calls onSmsClicked. The view
        // callback marks the listing contacted, calls onSmsViewed and tracks the interaction.
        // Exceptions in either callback are printed and dropped. The SMS metric is sent at once,
        // without waiting for a callback.
        val smsText = propertyInfo?.getSMSText(context, false,(viewModel as StoryAdDetailViewModelBase).getStringResourceFormatter())
        val dialogModel =
            CommunicationHelper.getDialogTitleModel(getString(R.string.STR_SMS_OPTIONS),propertyInfo,(viewModel as StoryAdDetailViewModelBase).getStringResourceFormatter())
        (viewModel as StoryAdDetailViewModelBase).communicationManager
            ?.processSMS(context, (viewModel as StoryAdDetailViewModelBase).listingContactManager
                ?.getNumbersForSMS(context, propertyInfo?.listingContactResponseModel),smsText,dialogModel, object : SMSListener {


                override fun smsClickCallBackListener() {
                    try {
                        if (propertyInfo != null)
                            onSmsClicked(propertyInfo, (viewModel as StoryAdDetailViewModelBase).propertySearchQueryModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun smsViewCallBackListener() {
                    try {
                        (viewModel as StoryAdDetailViewModelBase).updatePropertyViewedStatusToContacted((viewModel as StoryAdDetailViewModelBase).adInfo)
                        if (propertyInfo != null)
                            onSmsViewed(propertyInfo, (viewModel as StoryAdDetailViewModelBase).propertySearchQueryModel)
                        (viewModel as StoryAdDetailViewModelBase).trackPropertyInteractionForRecommendation(propertyInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        (viewModel as StoryAdDetailViewModelBase).ingestMetrics(
            (viewModel as StoryAdDetailViewModelBase).adInfo,
            MetricEntityEnum.SMS,
            MetricSourceEnum.DETAIL,
            System.currentTimeMillis(),
            null
        )
    }

    protected open fun onSmsViewed(propertyInfo: PropertyInfo, propertySearchQueryModel: PropertySearchQueryModel?) {

    }

    protected open fun onSmsClicked(propertyInfo: PropertyInfo, propertySearchQueryModel: PropertySearchQueryModel?) {

    }

    /**
     * Runs only when the view model has an ad and a context is available. It calls onEmailView,
     * flags the activity to transition on result, and opens the screen from getSendEmailClassName
     * with the property's inquiry text.
     */
    override fun onEmailClick(info: PropertyInfo?) {
        (viewModel as StoryAdDetailViewModelBase).adInfo?.let {
            onEmailView()
            (activity as StoryAdDetailActivity<*>).isTransitionWhenResult = true
            context?.let { ctx ->
                SendEmailActivity.open(
                    ctx,
                    info,
                    (viewModel as StoryAdDetailViewModelBase).propertySearchQueryModel,
                    (viewModel as StoryAdDetailViewModelBase).userManager,
                    MetricSourceEnum.DETAIL.value, info?.getEmailInquiry(
                        context, (viewModel as StoryAdDetailViewModelBase).getStringResourceFormatter()),
                    getSendEmailClassName(), GADataLayerEnums.PROPERTY_DETAILS.value
                )
            }
        }

    }
    open fun onEmailView()
    {

    }
    /**
     * Subclasses return their own email screen class.
     */
    protected open fun getSendEmailClassName(): Class<out SendEmailActivity<*>> = SendEmailActivity::class.java

    override fun onSendWhatsAppClick(propertyInfo: PropertyInfo?) {
        // Does nothing for a null property and otherwise pauses the story. When both the
        // whatsapp_lead_confirmation resource and the enable_whatsapp_lead remote flag are on,
        // sending waits for the ingest-metrics response so its trace id can go into the message.
        // Otherwise the message goes out at once. The WhatsApp metric is sent in both cases.
        propertyInfo?.let { property ->

            storiesProgressView.pause()
            if (resources.getBoolean(R.bool.whatsapp_lead_confirmation) &&
                (viewModel as StoryAdDetailViewModelBase).firebaseRemoteConfig()
                    .getBoolean("enable_whatsapp_lead")
            ) {
                (viewModel as StoryAdDetailViewModelBase).updatePropertyViewedStatusToContacted((viewModel as StoryAdDetailViewModelBase).adInfo)
                if (resources.getBoolean(R.bool.is_consistent_loader_enabled)) showProgress()

                (viewModel as StoryAdDetailViewModelBase).ingestMetricsLiveData.observe(viewLifecycleOwner, { rsponse ->
                    (viewModel as StoryAdDetailViewModelBase).invalidateIngestMetricsLiveData(this)
                    hideProgress()
                    // strTraceID is reset, then taken from trace_id of the first object in a
                    // non-empty JsonArray. Any other response leaves it null.
                    strTraceID = null
                    if (rsponse is JsonArray && !rsponse.isEmpty) {
                        val jsonObject = rsponse[0].asJsonObject
                        if (jsonObject != null && jsonObject.has("trace_id")) {
                            strTraceID = jsonObject["trace_id"].asString
                        }
                    }

                    // Both forms start from what the user typed. The trace id is added only when
                    // one was found.
                    strTextBody = if (!TextUtils.isEmpty(strTraceID))
                        property.getCustomSMSText(
                            context, etWhatsApp?.text?.toString(), strTraceID
                        )
                    else
                        property.getCustomSMSText(context, etWhatsApp?.text?.toString())


                    (viewModel as StoryAdDetailViewModelBase).communicationManager?.initiateWhatsApp(
                        context, (viewModel as StoryAdDetailViewModelBase).listingContactManager
                            ?.getWhatsAppNumber(
                                (viewModel as StoryAdDetailViewModelBase).adInfo.listingContactResponseModel
                            ),
                        strTextBody
                    ) {
                            // Runs after the communication manager starts the chat. It stores the
                            // trace id on the view model's ad and calls onWhatsAppClick with the
                            // search results page.
                            try {
                            (viewModel as StoryAdDetailViewModelBase).adInfo.setTraceId(strTraceID)
                            val pageName = PageNamesEnum.PAGE_OFFER_DETAIL
                            onWhatsAppClick(
                                property, (viewModel as StoryAdDetailViewModelBase).propertySearchQueryModel,
                                PageNamesEnum.PAGE_SEARCH_RESULTS, strTraceID, etWhatsApp?.text.toString()
                            )
                                (viewModel as StoryAdDetailViewModelBase).trackPropertyInteractionForRecommendation(
                                    property
                                )

                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                })
            } else {
                // This path takes the number from propertyInfo's own contact data, while the other
                // path uses the view model's ad.
                strTextBody = property.getCustomSMSText(context, etWhatsApp?.text?.toString())

                (viewModel as StoryAdDetailViewModelBase).updatePropertyViewedStatusToContacted((viewModel as StoryAdDetailViewModelBase).adInfo)
                (viewModel as StoryAdDetailViewModelBase).communicationManager?.initiateWhatsApp(
                    context, (viewModel as StoryAdDetailViewModelBase).listingContactManager
                        ?.getWhatsAppNumber(propertyInfo.listingContactResponseModel),
                    strTextBody
                ) {
                    try {

                    val pageName =
                        PageNamesEnum.PAGE_SEARCH_RESULTS
                    onWhatsAppClick(
                        property, (viewModel as StoryAdDetailViewModelBase).propertySearchQueryModel,
                        pageName, strTraceID, etWhatsApp?.text.toString()
                    )

                        (viewModel as StoryAdDetailViewModelBase).trackPropertyInteractionForRecommendation(
                            property
                        )

                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            (viewModel as StoryAdDetailViewModelBase).ingestMetrics(
                (viewModel as StoryAdDetailViewModelBase).adInfo,
                MetricEntityEnum.WHATSAPP,
                MetricSourceEnum.DETAIL,
                System.currentTimeMillis(),
                null
            )
        }
    }

    protected open fun onWhatsAppClick(propertyInfo: PropertyInfo, propertySearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum, strTraceID: String?, body: String?) {

    }

    override fun onWhatsappButtonClick(propertyInfo: PropertyInfo?) {

    }

    override fun isStatusBarContentLight(Color: Int): Boolean {
        return false
    }

    override fun getStatusBarBgColor(): Int {
        return Color.BLACK
    }

    /**
     * Returns the base view model class for every VM, through an unchecked cast to Class<VM>.
     * Every use in this class casts back to StoryAdDetailViewModelBase.
     */
    override fun getViewModel(): Class<VM> {
        return StoryAdDetailViewModelBase::class.java as Class<VM>
    }

    override fun isToUseActivityContext(): Boolean {
        return true
    }

    override fun showProgress() {

        // Uses the loader in the layout rather than the per-image progressBar.
        baseProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {

        baseProgressBar.visibility = View.GONE
    }

    /**
     * Logs the detail-page event. Subclasses may add more before openPropertyDetailPage launches
     * the screen.
     */
    open fun onOpenPropertyDetail()
    {
        (viewModel as StoryAdDetailViewModelBase).logDetailPageEvent()
    }
    ///endRegion

    fun openPropertyDetailPage()
    {
        // Opens the detail screen for a result with REQUEST_CODE_STORY_DETAIL_FRAGMENT, passing
        // the activity's list position and the search query. The screen class comes from
        // getPropertyDetailClass.
        onOpenPropertyDetail()
        PropertyDetailActivityRevision2.openActivityForResultFromFragment(
            this@StoryAdDetailFragment,
            adInfo,
            null,
            REQUEST_CODE_STORY_DETAIL_FRAGMENT,
            ClassNameEnum.STORY_AD_DETAIL_ACTIVITY.className,
            (activity as StoryAdDetailActivity<*>).propertyInfoListPosition,
            false, (viewModel as StoryAdDetailViewModelBase).propertySearchQueryModel, getPropertyDetailClass()
        )
    }


    /**
     * Adapts GestureDetector callbacks to OnGestureListener. onDown is forwarded, but the
     * superclass result is returned in place of the listener's, and scrolls are not consumed.
     */
    private class GenericGestureListener(val listener: OnGestureListener) :
        GestureDetector.SimpleOnGestureListener() {
        override fun onDown(event: MotionEvent): Boolean {
            listener.onDown(event)
            return super.onDown(event)
        }

        override fun onShowPress(event: MotionEvent) {
            listener.onShowPress()
        }

        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            return super.onSingleTapConfirmed(event)
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {


            // Vertical flings longer than 50 px and faster than 100 px per second become a swipe
            // down for a positive dy and a swipe up otherwise. Example: dy 200 and vy 900 make a
            // swipe down.
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            var result = false

            if (Math.abs(diffX) < Math.abs(diffY)) {
                if (Math.abs(diffY) > StoryAdDetailFragment.SWIPE_THRESHOLD && Math.abs(velocityY) > StoryAdDetailFragment.SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        listener.onSwipeDown()
                    } else {
                        listener.onSwipeUp()
                    }
                    result = true
                }
            } else if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > StoryAdDetailFragment.SWIPE_THRESHOLD && Math
                    .abs(velocityX) > StoryAdDetailFragment.SWIPE_VELOCITY_THRESHOLD
            ) {
                // horizontal flings are consumed without an action
                result = true
            }
            return result
        }
    }

    protected open fun getPropertyDetailClass(): Class<out PropertyDetailActivityRevision2<*>> {
        return PropertyDetailActivityRevision2::class.java
    }

    /**
     * Callbacks for the detector built in initViewListener. GenericGestureListener invokes onDown,
     * onShowPress and the two swipes.
     */
    interface OnGestureListener {
        fun onDown(event: MotionEvent): Boolean
        fun onSwipeUp()
        fun onSwipeDown()
        fun reverse()
        fun skip()
        fun onShowPress()
    }
    /**
     * Empty hook, called with ACTION_FAVOURITE when favouriting requires sign-in.
     */
    open fun startLoginFlow(code : Int, baseActivity: Activity) {

    }

    protected open fun onPropertyFavoriteClicked(propertyId: String?, isFavourite: Boolean?) {
        // Sign-in is required only when there is no user id and the
        // is_show_favourites_without_login resource is false. Otherwise the toggle runs at once.
        if ((viewModel as StoryAdDetailViewModelBase).userManager.getUserId() == null && !resources.getBoolean(
                R.bool.is_show_favourites_without_login
            )
        ) {
            getActivity()?.let { startLoginFlow(ACTION_FAVOURITE, it) }
        } else {
            performPropertyFavoriteAction(isFavourite)
        }
    }

    protected open fun performPropertyFavoriteAction(isFavourite: Boolean?) {
        toggleFavorite(adInfo, isFavourite)
    }

    protected open fun performPropertyFavoriteAction(isFavourite: Boolean?, position: Int) {
        // Toggles the ad at position in the activity's story list instead of this fragment's ad.
        // It then tells the view model the user state changed and resumes the story. The item must
        // be an AdInfo, or the cast throws.
        val storyAdInfo = (activity as StoryAdDetailActivity<*>).storyArrayList[position]
        toggleFavorite(storyAdInfo as AdInfo, isFavourite)
        (viewModel as StoryAdDetailViewModelBase).onUserStateChanged()
        storiesProgressView.resume()
    }

    /**
     * toggleFavourite must return a LiveData, or the non-null assertion throws. A success with
     * data true shows the requested state and reports success. An error puts the button back to
     * the ad's current state and shows the message. Loading does nothing.
     */
    private fun toggleFavorite(binding: AdInfo, isFavourite: Boolean?) {
            (viewModel as StoryAdDetailViewModelBase).toggleFavourite(
                binding.externalID,
                isFavourite
            )!!.observe(viewLifecycleOwner, { singleRequestEvent ->
                singleRequestEvent?.let {

                    when (it) {
                        is ApiSuccess -> {
                            if (it.data == true) {
                                updateFavouritesUI(isFavourite ?: false)
                                onFavoriteActionSuccess(binding, null, binding.isFavourite())
                            }
                        }
                        is ApiError -> {
                            updateFavouritesUI(binding.isFavourite())
                            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                        }
                        is ApiLoading -> {

                        }
                    }
                }
            })

    }

    /**
     * Hands the agency to the activity, which opens a search for it.
     */
    private fun onAgencyClicked(agency: Agency) {
        (activity as StoryAdDetailActivity<*>).openSearchActivity(agency)
    }
    /**
     * Resumes the story paused by onPhoneView, so onPause and onResume handle the bar normally
     * again.
     */
    override fun onBottomSheetDismissed() {
        storiesProgressView.resume()
        isPhoneUIVisible = false
    }


    /**
     * Update UI as per visibility
     */
    private fun updateBottomGroupUI(isVisible: Boolean) {
        // Only a true argument changes anything. It shows the view group and the area, shows beds
        // and baths for non-zero counts, and shows the favourite button except on the owner's
        // story. With false every view keeps its current visibility.
        if (isVisible) {
            groupViews?.visibility = if (isVisible) View.VISIBLE else View.GONE

            tvBed?.visibility = if (adInfo.rooms != 0 && isVisible) View.VISIBLE else View.GONE
            tvBath?.visibility = if (adInfo.bathsCount != 0 && isVisible) View.VISIBLE else View.GONE
            tvArea?.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isMyStory)
                btnToggleFavourite.visibility = View.GONE
            else
                btnToggleFavourite.visibility = View.VISIBLE

        }
    }


    fun isMoved(): Boolean {
        return isMoved
    }

    fun setMoved(moved: Boolean) {
        isMoved = moved
    }

    /**
     * Starts a fake drag on the activity's view pager.
     */
    private fun createDrag(initialXVelocity: Float) {
        (activity as StoryAdDetailActivity<*>).createFakeDrag(initialXVelocity)
    }

    private fun endDrag() {
        (activity as StoryAdDetailActivity<*>).endFakeDrag()
    }

    /**
     * When the view model's scrollEnded emits after a drag, the flag is cleared and the paused
     * story resumes. Emissions without a drag are ignored.
     */
    private fun observeScroll() {

        (viewModel as StoryAdDetailViewModelBase).scrollEnded.observe(viewLifecycleOwner) {
            if (isMoved()) {
                setMoved(false)
                storiesProgressView.resume()
            }
        }
    }
    /**
     * Applies one visibility to the leads and views counters and their icons. initDataAndObservers
     * shows them only on the owner's story.
     */
    private fun showHideViewsLeads(visibility :Int)
    {
        ivLeads?.visibility = visibility
        ivViews?.visibility = visibility
        tvStoryLeads?.visibility = visibility
        tvStoryView?.visibility = visibility


    }

    /**
     * The order matters. Arguments come first, then the view model gets the ad, the story and the
     * activity's search query, which must be non-null. Views are looked up before initUI uses
     * them, the detector is built before the touch listeners use it, and lead views exist before
     * initDataAndObservers binds them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgs()
        (viewModel as StoryAdDetailViewModelBase).adInfo = adInfo
        (viewModel as StoryAdDetailViewModelBase).story = adInfo.storyInfo
        (viewModel as StoryAdDetailViewModelBase).setSearchQueryModel((activity as StoryAdDetailActivity<*>).propertySearchQueryModel!!)
        initView()
        initUI()
        initViewListener()
        initLeadButtons()
        initDataAndObservers()
        initializeTouchListeners()
        observeScroll()
    }
}
