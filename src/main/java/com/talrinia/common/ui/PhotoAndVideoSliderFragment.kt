/*
 * Shows one media item inside a photo and video slider. An image is loaded through Glide into a
 * zoomable PhotoView, and a video is rendered as HTML through the VideoWebViewHandler singleton.
 * getInstance puts the settings into the argument Bundle and sets the callbacks directly on the
 * instance. onViewCreated then runs initData, binds the views in initUI, and picks loadImage or
 * playVideo by the runtime type of mediaModel. The callbacks live only on the instance, not in the
 * Bundle.
 */
package com.talrinia.common.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.GlideException
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.model.Image
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.ui.PhotoAndVideoSliderAdapterRevision1.OnClickListener
import com.talrinia.common.ui.PhotoAndVideoSliderAdapterRevision1.PhotoSliderCallBack
import com.talrinia.common.ui.PhotoAndVideoSliderAdapterRevision1.ViewPagerCallBack
import com.talrinia.common.util.ApiUtilsBase.getImageUrl
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.SafeClickListener
import com.talrinia.common.util.StringUtils.isNotEmptyOrNULL
import com.talrinia.common.util.VideoWebViewHandler
import com.talrinia.common.util.VideoWebViewHandler.VideoWebViewCallback
import com.talrinia.common.util.constants.TextSizeConstants
import com.github.chrisbanes.photoview.PhotoView
import androidx.databinding.ViewDataBinding
import resourceids.BoolRes
import app.resources.ids.DrawableIds
import resourceids.LayoutIds2
import resourceids.StringIds
import resourceids.ViewIds
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Uses the plain BaseViewModel and a generic binding, because every view is looked up by id
 * instead of through the binding.
 */
class PhotoAndVideoSliderFragment : BaseFragment<BaseViewModel, ViewDataBinding>() {
    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getLayoutRes(): Int = LayoutIds2.fragment_photo_and_video_slider

    /**
     * Zoomable view that receives the Glide image. It is hidden while a video is playing.
     */
    private lateinit var ivPlaceHolder: PhotoView

    private lateinit var ytIconView: ImageView

    /**
     * Container handed to VideoWebViewHandler.bindWebView. It is shown only for videos.
     */
    private lateinit var llWebView: LinearLayout

    private lateinit var ytProgressBar: ProgressBar

    private lateinit var tvError: TextView


    /**
     * Overlay shown when not in full screen. In video mode it also takes the click that opens the
     * item.
     */
    private lateinit var llOverLay : LinearLayout

    private var currentTime = 0

    /**
     * Decides the branch in onViewCreated: Image loads a picture, VideoModel plays a video, and
     * any other type shows nothing.
     */
    var mediaModel: MediaModel? = null
    var isFullScreen: Boolean? = false
    var position: Int? = 0
    var initPosition: Int? = 0
    /**
     * Used as a quick thumbnail only on the page at position 0.
     */
    var coverPhoto: String? = null
    var isAfterDetailHit: Boolean? = false
    var isFatCardEnabled: Boolean? = false
    var isMyProperties: Boolean? = false

    /**
     * Told readyForTransition when the image either loads or fails, so a waiting transition can
     * continue in both cases.
     */
    var listener: PhotoSliderCallBack? = null

    var onClickListener: OnClickListener? = null

    lateinit var networkUtils: NetworkUtils
    var viewPagerCallBack: ViewPagerCallBack? = null

    private lateinit var tvTitle: TextView

    /**
     * Fetched once when the fragment is constructed. It is used only to bind the web view
     * container.
     */
    private var videoWebViewHandler: VideoWebViewHandler = VideoWebViewHandler.getInstance()

    /**
     * Makes the scale type match the mode after Glide delivers a drawable: FIT_CENTER in full
     * screen, CENTER_CROP otherwise. For example, a full-screen view left at CENTER_CROP is
     * cleared and switched to FIT_CENTER. Because the image listener returns false, Glide then
     * sets the new drawable with the corrected scale type.
     */
    private fun glideImageAspectRatioAdjustmentWorkArround(
        imageView: ImageView,
        resource: Drawable?
    ) {
        // The non-null assertions need isFullScreen to be set. initData sets it whenever arguments
        // exist.
        if (isFullScreen == true && imageView.scaleType != ScaleType.FIT_CENTER || !isFullScreen!! && imageView.scaleType != ScaleType.CENTER_CROP) {
            imageView.setImageResource(0)
            if (isFullScreen == true && imageView.scaleType != ScaleType.FIT_CENTER) {
                imageView.scaleType = ScaleType.FIT_CENTER
            } else if (!isFullScreen!! && imageView.scaleType != ScaleType.CENTER_CROP) {
                imageView.scaleType = ScaleType.CENTER_CROP
            }
        }
    }

    /**
     * Copies every argument into the fields, using false, 0 or "" when a key is missing. If
     * arguments is null, the safe calls leave every field null.
     */
    private fun initData() {
        mediaModel = arguments?.getParcelable(MEDIA_MODEL_KEY) as MediaModel?
        isFullScreen = arguments?.getBoolean(IS_FULL_SCREEN_KEY, false)
        isAfterDetailHit = arguments?.getBoolean(IS_AFTER_DETAIL_HIT_KEY, false)
        isFatCardEnabled = arguments?.getBoolean(IS_FAT_CARD_ENABLED_KEY, false)
        isMyProperties = arguments?.getBoolean(IS_MY_PROPERTIES_KEY, false)
        initPosition = arguments?.getInt(INIT_POSITION_KEY, 0)
        coverPhoto = arguments?.getString(COVER_PHOTO_KEY, "")
        position = arguments?.getInt(POSITION_KEY, 0)
    }


    /**
     * Must run after onCreateView has returned, because requireView() throws when there is no view
     * yet. Calling it from onViewCreated meets that condition.
     */
    private fun initUI(rootView: View) {
        ytIconView = rootView.findViewById<ImageView>(ViewIds.youtube_icon_view)
        ivPlaceHolder = rootView.findViewById<PhotoView>(ViewIds.iv_placeholder)
        llWebView = rootView.findViewById<LinearLayout>(ViewIds.ll_web_view)
        llOverLay = rootView.findViewById<LinearLayout>(ViewIds.overlay)
        ytProgressBar = rootView.findViewById<ProgressBar>(ViewIds.progress_bar)
        tvError = rootView.findViewById<TextView>(ViewIds.txt_error_message)

        val parentView = requireView()
        tvTitle = parentView.findViewById<TextView>(ViewIds.title)
    }


    /**
     * Assumes mediaModel is an Image, which onViewCreated checks before calling.
     */
    private fun loadImage() {
        val image = mediaModel as Image
        ivPlaceHolder.visibility = View.VISIBLE
        llWebView.visibility = View.GONE
        ytIconView.visibility = View.GONE
        ytProgressBar.visibility = View.GONE
        if (isFullScreen == true) {
            ivPlaceHolder.scaleType = ScaleType.FIT_CENTER
            llOverLay.visibility= View.GONE

        } else {
            ivPlaceHolder.scaleType = ScaleType.CENTER_CROP
            llOverLay.visibility=View.VISIBLE
        }
        // Size priority: full screen gives LARGE_800. Otherwise an after-detail hit chooses
        // LARGE_800 or MEDIUM_400 from a resource flag, a fat card gives MEDIUM_400, and
        // everything else stays at SMALL_240.
        var imageLoadingPriorty = ImageLoadingPriortiesEnum.SMALL_240
        if (isFullScreen == true) {
            imageLoadingPriorty = ImageLoadingPriortiesEnum.LARGE_800
        } else if (isAfterDetailHit == true) {
            val descriptionFullScreenImagePreviewElseWhereMediumImagePreview =
                requireContext().resources.getBoolean(BoolRes.large_image_after_detail_hit)
            imageLoadingPriorty =
                if (descriptionFullScreenImagePreviewElseWhereMediumImagePreview) {
                    ImageLoadingPriortiesEnum.LARGE_800
                } else {
                    ImageLoadingPriortiesEnum.MEDIUM_400
                }
        } else if (isFatCardEnabled == true) {
            imageLoadingPriorty = ImageLoadingPriortiesEnum.MEDIUM_400
        }

        var thumbnailRequest: RequestBuilder<Drawable>? = null
        // Page 0 with a cover photo uses the cover as its thumbnail. The page at initPosition uses
        // a MEDIUM_400 URL when fat cards are on. For example, position 3 with initPosition 3 and
        // fat card on gets a medium thumbnail. All other pages keep a null thumbnail.
        if (position == 0 && !coverPhoto.isNullOrEmpty()) {
            thumbnailRequest = Glide.with(requireContext()).load(coverPhoto)
        } else if (position == initPosition && isFatCardEnabled== true) {
            val thumbUrl: String
            // Takes the image's own URL first, then builds one from imageId, and falls back to an
            // empty string.
            thumbUrl = if (isNotEmptyOrNULL(image.url)) {
                image.getUrl(ImageLoadingPriortiesEnum.MEDIUM_400, false)
            } else if (isNotEmptyOrNULL(image.imageId)) {
                getImageUrl(
                    ImageLoadingPriortiesEnum.MEDIUM_400.getAPI7ImageSizeURL(),
                    image.imageId
                )
            } else {
                ""
            }
            thumbnailRequest = Glide.with(requireContext()).load(thumbUrl)
        }
        // The title shows only when the resource flag allows it and the image has a non-empty
        // title. Otherwise it is hidden, so a recycled title does not linger.
        if (requireContext().resources.getBoolean(BoolRes.show_image_title) && !image.title.isNullOrEmpty()) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = image.title
        } else {
            tvTitle.visibility = View.GONE
        }

        var imgUrl: String?
        imgUrl = if (!isNotEmptyOrNULL(image.url) && !isNotEmptyOrNULL(image.resizePath)) {
            if (isNotEmptyOrNULL(image.imageId)) {
                getImageUrl(
                    imageLoadingPriorty.getAPI7ImageSizeURL(),
                    image.imageId
                )
            } else {
                image.getUrl(imageLoadingPriorty, false)
            }
        } else {
            image.getUrl(imageLoadingPriorty, false)
        }
        // For the my-properties case, when the resource flag is on, this replaces the URL chosen
        // above with getUrl(..., true).
        var downloadScale = isMyProperties == true &&
                requireContext().resources.getBoolean(BoolRes.use_my_properties_image_url)
        if (downloadScale) {
            imgUrl = image.getUrl(imageLoadingPriorty, true)
        }
        // A null URL becomes an empty string, so Glide goes to the error drawable in imageOptions.
        // The thumbnail request, if any, fills the view until the full image arrives.
        val imageRequest = Glide.with(requireContext()).load(imgUrl ?: "").apply(imageOptions).thumbnail(
                thumbnailRequest
            )
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false in both callbacks lets Glide still set the loaded drawable
                    // or the error drawable on the view.
                    glideImageAspectRatioAdjustmentWorkArround(ivPlaceHolder, resource)
                    listener?.readyForTransition()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    listener?.readyForTransition()

                    return false
                }
            })
        imageRequest.into(ivPlaceHolder)
        // Gives each page its own shared-element name. For example, position 2 gets
        // "PROP_DETAILS_TRANSITION2".
        ivPlaceHolder.transitionName = "PROP_DETAILS_TRANSITION" + position
    }

    /*
        VIDEO RELATED
     */
    private fun playVideo() {
        // Sets up the error text in advance but keeps it hidden until a load error arrives.
        tvError.text = requireContext().getString(StringIds.video_error_message)
        tvError.setTextSize(TextSizeConstants.complexUnit, 16f)
        tvError.gravity = Gravity.CENTER
        tvError.visibility = View.GONE

        // A null isFullScreen falls to the else branch, so the overlay is hidden.
        if (isFullScreen == false) {
            llOverLay.visibility= View.VISIBLE
        }else{
            llOverLay.visibility = View.GONE
        }
        llWebView.visibility = View.VISIBLE
        ivPlaceHolder.visibility = View.GONE
        // Turns on the chrome client before the listener is set and the content is loaded.
        VideoWebViewHandler.getInstance()
            .setEnableWebChromeClient(true)

        if (VideoWebViewHandler.getInstance()
                .isShowLoader
        ) {
            // Whether the spinner shows at first depends on the handler's isShowLoader flag.
            ytProgressBar.visibility = View.VISIBLE
        } else {
            ytProgressBar.visibility = View.GONE
        }

        // Replaces the handler's single listener, so the callbacks below update this fragment's
        // views.
        VideoWebViewHandler.getInstance()
            .setListner(object : VideoWebViewCallback {
                // Once the page finishes, the spinner is hidden and the web view is made visible.
                override fun onPageFinished(view: WebView, url: String) {
                    view.visibility = View.VISIBLE
                    ytProgressBar.visibility = View.GONE
                }

                // For this error callback the video error message is always shown, and no retry is
                // made.
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    tvError.text = context?.getString(StringIds.video_error_message)
                    tvError.visibility = View.VISIBLE
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // With a connection, the error triggers a reload with the spinner showing.
                    // Without one, the web view and spinner are hidden and the no-internet text is
                    // shown. networkUtils is a public lateinit, so it must be assigned from
                    // outside before any error arrives.
                    if (networkUtils.isConnectedToInternet) {
                        llWebView.visibility = View.VISIBLE
                        ytProgressBar.visibility = View.VISIBLE

                        VideoWebViewHandler.getInstance()
                            .reloadContent()
                    } else {
                        llWebView.visibility = View.GONE
                        ytProgressBar.visibility = View.GONE
                        tvError.text = context?.getString(StringIds.no_internet_message)
                        tvError.visibility = View.VISIBLE
                    }
                }

                override fun onClick(view: View) {
                   // Forwards the page index with the clicked view. A null position sends nothing.
                   position?.let { onClickListener?.onItemClick(it ,view) }
                }

                override fun onPageStartLoading(): Boolean {
                    // Shows the spinner while a new page load begins.
                    ytProgressBar.visibility = View.VISIBLE
                    return false
                }
            })

        llWebView.visibility = View.VISIBLE

        //mimic the click event
        llOverLay.setOnClickListener(SafeClickListener {
            // Passes the fragment's root view, not the overlay, as the clicked view.
            position?.let { onClickListener?.onItemClick(it,requireView()) }
        })
        // Puts a black background behind the video area.
        requireView().setBackgroundColor(requireContext().resources.getColor(android.R.color.black))

        // Binds this page's container first, then hands over the HTML from videoContent.
        videoWebViewHandler.bindWebView(llWebView)
        VideoWebViewHandler.getInstance().loadURLContent(videoContent)
    }

    // Int.MIN_VALUE keeps the original image size
    val imageOptions: RequestOptions = RequestOptions()
        .placeholder(DrawableIds.placeholder_image)
        .error(DrawableIds.error_image)
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).priority(Priority.HIGH)
        .override(Int.MIN_VALUE, Int.MIN_VALUE)

    /**
     * HTML for the player, built from the VideoModel with the full-screen flag. It is an empty
     * string for any other media type.
     */
    val videoContent: String
        get() {
            val media = mediaModel
            return if (media is VideoModel) {
                media.createHtmlString(context, isFullScreen == true, false, false)
            } else {
                ""
            }
        }

    /**
     * Reads the YouTube id from the video's URL. It returns an empty string when mediaModel is not
     * a VideoModel. The position argument is not read.
     */
    fun getVideoYoutubeId(position: Int): String? {
        var youtubeId: String? = ""
        val media = mediaModel
        if (media is VideoModel) {
            youtubeId = VideoModel.getYouTubeId(media.getUrl())
        }
        return youtubeId
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before loading, because loadImage and playVideo read the fields it
        // sets.
        initData()
        initUI(view)
        if (mediaModel is Image) {
            loadImage()
        } else if (mediaModel is VideoModel) {

            playVideo()
        }
    }

    /**
     * Bundle keys shared by getInstance, which writes them, and initData, which reads them.
     */
    companion object {
        const val MEDIA_MODEL_KEY = "mediaModel"
        const val IS_FULL_SCREEN_KEY = "IS_FULL_SCREEN"
        const val IS_AFTER_DETAIL_HIT_KEY = "isAfterDetailHit"
        const val IS_FAT_CARD_ENABLED_KEY = "isFatCardEnabled"
        const val IS_MY_PROPERTIES_KEY = "isMyProperties"
        const val COVER_PHOTO_KEY = "coverPhoto"
        const val INIT_POSITION_KEY = "initPosition"
        const val POSITION_KEY = "position"
        /**
         * The settings go into the Bundle so Android can restore them with the fragment. The three
         * callbacks are set only on this instance.
         */
        @JvmStatic
        fun getInstance(
            mediaModel: MediaModel,
            isFullScreen: Boolean,
            isAfterDetailHit: Boolean,
            isFatCardEnabled: Boolean,
            isMyProperties: Boolean,
            coverPhoto: String,
            initPosition: Int,
            position: Int,
            listener: PhotoSliderCallBack?,
            onClickListener: OnClickListener,
            viewPagerCallBack: ViewPagerCallBack
        ): PhotoAndVideoSliderFragment {
            val fragment = PhotoAndVideoSliderFragment()
            val args = Bundle()
            args.putParcelable(MEDIA_MODEL_KEY, mediaModel)
            args.putBoolean(IS_FULL_SCREEN_KEY, isFullScreen)
            args.putBoolean(IS_AFTER_DETAIL_HIT_KEY, isAfterDetailHit)
            args.putBoolean(IS_FAT_CARD_ENABLED_KEY, isFatCardEnabled)
            args.putBoolean(IS_MY_PROPERTIES_KEY, isMyProperties)
            args.putString(COVER_PHOTO_KEY, coverPhoto)
            args.putInt(INIT_POSITION_KEY, initPosition)
            args.putInt(POSITION_KEY, position)
            fragment.arguments = args

            fragment.listener = listener
            fragment.onClickListener = onClickListener
            fragment.viewPagerCallBack = viewPagerCallBack
            return fragment
        }
    }
}
