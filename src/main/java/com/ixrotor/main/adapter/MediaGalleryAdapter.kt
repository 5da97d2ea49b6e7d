/*
 * Merges a listing's images and videos into one RecyclerView list and binds every row with the
 * same GalleryPhotoViewHolder. Image rows, and video rows when the revision-2 flag is set, load a
 * picture through the shared Glide options. Other video rows are played through the singleton
 * VideoWebViewHandler: each bind attaches the row's web view container, swaps in a new
 * VideoWebCallback listener, and then posts the HTML load. Because that handler is shared, its web
 * events go to whichever video row was bound last. Clicks on any row go to the supplied
 * OnItemClickListener with the position and model.
 */
package com.ixrotor.main.adapter

import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixrotor.main.adapter.adapterViewHolder.GalleryPhotoViewHolder
import com.talrinia.browselisting.R
import com.talrinia.common.model.CoverPhoto
import com.talrinia.common.model.Image
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.Utils
import com.talrinia.common.util.VideoWebViewHandler
import com.talrinia.common.util.constants.TextSizeConstants

class MediaGalleryAdapter(val context: Context, images: List<Image>?, videos: List<VideoModel>?, val coverPhoto: CoverPhoto?,val isFullScreen:Boolean, val networkUtils: NetworkUtils, val onClickListener:OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from the constructor lists and replaced only by updateData; setMediaList ensures
     * it always holds at least one entry.
     */
    var mediaList: ArrayList<MediaModel> = setMediaList(images, videos)
    var imageOptions: RequestOptions

    init {
        // The same drawable serves as placeholder and error image, DATA caches the fetched source
        // on disk, and HIGH priority lets gallery loads go ahead of lower-priority Glide requests.
        this.imageOptions = RequestOptions().placeholder(R.drawable.img_loading_pics).error(R.drawable.img_loading_pics).diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.HIGH)
    }

    /**
     * Returns the video's HTML from createHtmlString, or an empty string when the item at this
     * position is an Image.
     */
    fun getVideoContent(position: Int, context: Context): String {
        val content = StringBuilder()
        val currentModel = mediaList[position]

        if (currentModel is VideoModel) {
            content.append(currentModel.createHtmlString(context, isFullScreen,true,false))
        }

        return content.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_gallery_photo, parent, false)
        // Every view type gets the same layout and holder; the cover photo URL is null when no
        // CoverPhoto was given.
        return GalleryPhotoViewHolder(view, coverPhoto?.getApi7Url(false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GalleryPhotoViewHolder) {
            if (mediaList[position] is Image) {
                val currentImage = (mediaList[position] as Image?)!!
                holder.bindData(currentImage, imageOptions, position, mediaList.size)

                // The model is looked up from mediaList when the click happens, using the position
                // captured at bind time.
                holder.binding?.ivPlaceholder?.setOnClickListener { v ->
                    if (onClickListener != null) {
                        val model = mediaList[position]
                        onClickListener.onItemClick(position, v, model)
                    }
                }
            }
            else if (mediaList[position] is VideoModel && !context.resources.getBoolean(R.bool.is_property_detail_revision_2)) {
                val params = holder.binding?.root?.layoutParams
                // every third row gets the taller height
                if ((position % 3) == 0) {
                    params?.height = holder.view.context.resources.getDimension(R.dimen._200sdp).toInt()
                }else{
                    params?.height = holder.view.context.resources.getDimension(R.dimen._100sdp).toInt()
                }
                // Assigning the params back is what applies the new height, since only the fields
                // were changed above.
                holder.binding?.root?.layoutParams = params

                val model = mediaList[position] as VideoModel
                // The error text is set up ahead of time but kept hidden until a callback reports
                // a failure.
                holder.binding?.txtErrorMessage?.text = holder.itemView.context.getString(R.string.STR_VIDEO_NOT_WORKING)
                holder.binding?.txtErrorMessage?.setTextSize(TextSizeConstants.complexUnit, 16f)
                holder.binding?.txtErrorMessage?.gravity = Gravity.CENTER
                holder.binding?.txtErrorMessage?.visibility = View.GONE
                holder.binding?.llWebView?.visibility = View.VISIBLE
                holder.binding?.overlay?.visibility = View.VISIBLE
                holder.binding?.ivPlaceholder?.visibility = View.GONE
                holder.binding?.progressBar?.visibility = View.GONE

                val videoWebCallback = VideoWebCallback(holder, this@MediaGalleryAdapter, position)
                // The handler is a singleton with one listener, so this replaces the callback of
                // any earlier bound video row.
                VideoWebViewHandler.getInstance().setListner(videoWebCallback)

                // Overlay clicks report the row's root view instead of the overlay that was
                // tapped.
                holder.binding?.overlay?.setOnClickListener { v ->
                    if (onClickListener != null) {
                        val view = holder.binding?.root
                        onClickListener.onItemClick(position, view, mediaList[position])
                    }
                }
                holder.binding?.llWebView?.visibility = View.VISIBLE
                holder.binding?.root?.setBackgroundColor(holder.view.context.resources.getColor(android.R.color.black))

                // The container is bound first and the load is posted 10 ms later, so the content
                // goes into this row's web view.
                VideoWebViewHandler.getInstance().bindWebView(holder.binding?.llWebView)
                Handler().postDelayed({ checkVideoToPlay(position, holder.view.context) }, 10)
            }
            else if (mediaList[position] is VideoModel && context.resources.getBoolean(R.bool.is_property_detail_revision_2)){

                val videoModel = mediaList[position] as VideoModel
                // In revision 2 no web view is used: the video URL becomes a YouTube id, then a
                // thumbnail URL shown like an image.
                val videoUrl = VideoModel.getYouTubeId(videoModel.url)
                val coverImageUrl = Utils.getYoutubeThumbnailUrlFromVideoUrl(videoUrl, "0")
                holder.bindData(coverImageUrl, imageOptions,position,mediaList.size)
                holder.binding?.ivPlaceholder?.setOnClickListener { v ->
                    if (onClickListener != null) {
                        val model = mediaList[position]
                        onClickListener.onItemClick(position, v, model)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }


    fun updateData(images: List<Image>?, videos: List<VideoModel>?) {
        // notifyDataSetChanged redraws every row, because the whole list is rebuilt instead of
        // being diffed.
        mediaList = setMediaList(images, videos)
        notifyDataSetChanged()
    }

    /**
     * Null lists are skipped and the config flag sets the order; with two images, one video and
     * the flag on, the result is [video, image, image]. An empty result gets one default Image, so
     * the gallery always has one row.
     */
    fun setMediaList(images: List<Image>?, videos: List<VideoModel>?): ArrayList<MediaModel> {
        val list = ArrayList<MediaModel>()

        if (Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST) {
            // first add video & then image
            if (videos != null)
                list.addAll(videos)
            if (images != null)
                list.addAll(images)
        } else {
            // first add image & then video
            if (images != null)
                list.addAll(images)
            if (videos != null)
                list.addAll(videos)
        }


        if (list.size == 0)
            list.add(Image())

        return list
    }

    /**
     * One instance is made per video bind, so hasReloaded allows one retry per bind, not one per
     * adapter.
     */
    protected class VideoWebCallback(private val itemHolder: GalleryPhotoViewHolder, private val adapter: MediaGalleryAdapter, private val position: Int) : VideoWebViewHandler.VideoWebViewCallback {

        private var hasReloaded = false

        /**
         * Hides the spinner shown by onPageStartLoading once the page has loaded.
         */
        override fun onPageFinished(view: WebView, url: String) {
            Logger.e("Build Version: ", "" + Build.VERSION.SDK_INT)
            Logger.e("Target Build Version: ", "" + Build.VERSION_CODES.KITKAT)

            view.visibility = View.VISIBLE
            itemHolder.binding?.progressBar?.visibility = View.GONE
        }

        override fun onPageStartLoading(): Boolean {
            itemHolder.binding?.progressBar?.visibility = View.VISIBLE
            return false
        }

        override fun onClick(v: View) {
            if (adapter.onClickListener != null) {
                adapter.onClickListener.onItemClick(position, v, adapter.mediaList[position])
            }
        }

        /**
         * This older error overload shows the message at once and never retries.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            Logger.d("VideoWebControler", " on received error error code $errorCode description ${description}failing url $failingUrl")
            itemHolder.binding?.txtErrorMessage?.text = itemHolder.itemView.context.getString(R.string.STR_VIDEO_NOT_WORKING)
            itemHolder.binding?.txtErrorMessage?.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // The WebResourceError getters used in this log need API 23, so the details are logged
            // only from M onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.d("VideoWebControler", " on received error web error  " + error.errorCode + " desc " + error.description)
            }

            // When online, the same content is reloaded once with the spinner showing; a later
            // error shows the video error message. When offline,
            // the web view is hidden and the no-connection message is shown instead.
            if (adapter.networkUtils.isConnectedToInternet()) {
                if (!hasReloaded) {
                    // The flag is set before the reload, so an error from the reloaded content
                    // takes the else branch.
                    hasReloaded = true
                    itemHolder.binding?.llWebView?.visibility = View.VISIBLE
                    itemHolder.binding?.progressBar?.visibility = View.VISIBLE
                    VideoWebViewHandler.getInstance().reloadContent()
                } else {
                    itemHolder.binding?.progressBar?.visibility = View.GONE
                    itemHolder.binding?.txtErrorMessage?.text = itemHolder.itemView.context.getString(R.string.STR_VIDEO_NOT_WORKING)
                    itemHolder.binding?.txtErrorMessage?.visibility = View.VISIBLE
                }
            } else {
                itemHolder.binding?.llWebView?.visibility = View.GONE
                itemHolder.binding?.progressBar?.visibility = View.GONE
                itemHolder.binding?.txtErrorMessage?.text = itemHolder.itemView.context.getString(R.string.NO_INTERNET_CONNECTIVITY)
                itemHolder.binding?.txtErrorMessage?.visibility = View.VISIBLE

            }
        }
    }

    /**
     * v may be null, since the overlay click passes the binding's root, which can be null.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?, model: MediaModel)
    }

    /**
     * Builds the HTML for this position and hands it to the shared handler, which loads it into
     * the web view bound last.
     */
    fun checkVideoToPlay(position: Int, context: Context) {
        VideoWebViewHandler.getInstance().loadURLContent(getVideoContent(position, context))
    }
}
