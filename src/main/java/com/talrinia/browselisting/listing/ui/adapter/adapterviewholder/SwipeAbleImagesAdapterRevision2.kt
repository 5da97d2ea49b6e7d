/*
 * Shows a listing's photos and videos as a swipeable RecyclerView gallery, loading pictures and
 * YouTube thumbnails with Glide. The constructor and setPhotos both build one mediaList of Image
 * and VideoModel entries, ordered by Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST, and add an
 * empty Image when there is no media so one page remains. onBindViewHolder picks a path for each
 * position, uses the cover photo as a Glide thumbnail at position 0 and records currentImageUrl.
 * Each load outcome hides the spinner, reports to OnImageClickListener and calls
 * SwipeablePhotoCallBack.readyForTransition; onViewRecycled cancels loads and clears the views.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.talrinia.browselisting.R
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.model.CoverVideo
import com.talrinia.common.model.Image
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils

class SwipeAbleImagesAdapterRevision2(
    var propertyInfo: AdInfo,
    val imageOptions: RequestOptions,
    var videoModel: List<VideoModel>?,
    val coverVideo: CoverVideo?,
    var imageList: List<Image>?,
    var coverPhoto: String?,
    val onImageClickListener: OnImageClickListener?
) : RecyclerView.Adapter<SwipeAbleImagesAdapterRevision2.ViewHolder>() {

    /**
     * Starts false and only setPhotos sets it to true; once true, the position-0 image path asks
     * for MEDIUM_400 instead of SMALL_240.
     */
    private var isAfterDetailHit = false

    /**
     * SRC_IN keeps the spinner's shape and swaps its colour: dark gray over photos, white over the
     * black video thumbnail area.
     */
    private fun applyIndicatatorTint(color: Int, holder: ViewHolder) {
        holder.progressBar.indeterminateDrawable.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }


    @JvmField
    var photoSliderCallBack: SwipeablePhotoCallBack? = null
    /**
     * Reassigned on every bind: a request for coverPhoto when position 0 is bound and coverPhoto
     * is non-null, otherwise null. setImageView passes it to thumbnail(), so the cover shows while
     * the full image loads. Because the field is shared by all holders, it reflects the most
     * recent bind.
     */
    var placeHolderThumb: RequestBuilder<Drawable>? = null
    /**
     * Holds Image and VideoModel entries together; onBindViewHolder checks each entry's type with
     * is before casting.
     */
    private val mediaList = ArrayList<MediaModel>()
    /**
     * Set during binding to the URL just requested, so it follows the most recently bound
     * position.
     */
    var currentImageUrl = ""
        private set

    /**
     * With two videos and three images, a true flag gives [v1, v2, i1, i2, i3] and a false flag
     * gives [i1, i2, i3, v1, v2]. The fallback Image keeps the list from being empty.
     */
    init {
        mediaList.clear()
        if (Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST) {
            mediaList.addAll(videoModel ?: ArrayList())
            mediaList.addAll(imageList ?: emptyList())
        } else {
            mediaList.addAll(imageList ?: emptyList())
            mediaList.addAll(videoModel ?: ArrayList())
        }

        if (mediaList.size == 0) {
            mediaList.add(Image())
        }
    }

    fun getPlaceHolderThumbValue(): RequestBuilder<Drawable>? {
        return placeHolderThumb
    }

    /**
     * Both callbacks return false, so Glide still shows the error drawable or the loaded resource
     * itself. onCoverImageSuccess(true) marks an image load; the video path passes false.
     */
    private fun setImageView(holder: ViewHolder, url: String) {
        Glide.with(holder.itemView.context)
            .load(url)
            .apply(imageOptions)
            .placeholder(R.drawable.img_loading_pics)
            .error(R.drawable.no_image_placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.progressBar.visibility = View.GONE
                    onImageClickListener?.onCoverImageFailed()
                    // The callback runs on failure as well as success, so a transition waiting on
                    // the first image is released either way.
                    if (photoSliderCallBack != null && photoSliderCallBack != null) {
                        photoSliderCallBack!!.readyForTransition()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.progressBar.visibility = View.GONE
                    onImageClickListener?.onCoverImageSuccess(true)
                    if (photoSliderCallBack != null && photoSliderCallBack != null) {
                        photoSliderCallBack!!.readyForTransition()
                    }
                    return false
                }

            })
            .thumbnail(placeHolderThumb)
            .into(holder.thumbIv)
    }

    /**
     * After init or setPhotos, mediaList holds at least one entry, so the count is mediaList.size.
     */
    override fun getItemCount(): Int {
        return if (mediaList.size == 0 && coverPhoto?.isNotEmpty() == true) {
            1
        } else {
            mediaList.size
        }
    }

    /**
     * A null videoModel keeps the old value in the field, but the rebuilt list reads the parameter
     * and so holds no videos. For example, four images with null gives a list of four images.
     * notifyDataSetChanged rebinds every page.
     */
    fun setPhotos(images: List<Image>, videoModel: ArrayList<VideoModel>?) {
        if (videoModel != null) {
            this.videoModel = videoModel
        }
        imageList = images
        isAfterDetailHit = true
        mediaList.clear()
        if (Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST) {
            mediaList.addAll(videoModel ?: ArrayList())
            mediaList.addAll(images)
        } else {
            mediaList.addAll(images)
            mediaList.addAll(videoModel ?: ArrayList())
        }
        if (mediaList.size == 0) {
            mediaList.add(Image())
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(onImageClickListener)

        // Only position 0 gets the cover photo as a thumbnail; every other bind clears it.
        if (position == 0 && coverPhoto != null) {
            placeHolderThumb = Glide.with(holder.itemView.context)
                .load(coverPhoto)
            currentImageUrl = coverPhoto ?: ""
        } else {
            placeHolderThumb = null
        }

        var imageLoadingProperty = ImageLoadingPriortiesEnum.SMALL_240

        // Position 0 skips the early image path when videoModel is null or non-empty, or
        // coverVideo exists, and continues to the general branches. Only an empty but non-null
        // videoModel with no coverVideo reaches the else-if.
        if (position == 0 && (videoModel == null || videoModel?.isNotEmpty() == true || coverVideo != null)) {
            //and proceed to below code...

        } else if (position == 0) { //show 0th as as image
            // Here videoModel is empty, so mediaList holds only images or the fallback Image, and
            // the cast matches.
            val image: Image = mediaList[position] as Image

            if (isAfterDetailHit) {
                imageLoadingProperty = ImageLoadingPriortiesEnum.MEDIUM_400
            }

            // An image with its own URL gets a sized URL from that URL; otherwise one is built
            // from imageId at MEDIUM_400.
            val url: String = if (StringUtils.isNotEmpty(image.getUrl())) {
                image.getUrl(imageLoadingProperty, false)
            } else {
                ApiUtilsBase.getImageUrl(
                    ImageLoadingPriortiesEnum.MEDIUM_400.getAPI7ImageSizeURL(),
                    image.imageId
                )
            }

            // The return skips the general image branch so the picture is not loaded twice. An
            // empty URL falls through to that branch.
            if (!TextUtils.isEmpty(url)) {
                holder.thumbnailIv.visibility = View.GONE
                holder.playIcon.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
                applyIndicatatorTint(Color.DKGRAY, holder)
                currentImageUrl = url
                setImageView(holder, url)
                return
            }
        }

        // The general image path also needs imageList to be non-null; otherwise a position holding
        // an Image is left unloaded.
        if (imageList != null && mediaList[position] is Image) {
            holder.thumbIv.visibility = View.VISIBLE
            holder.thumbnailIv.visibility = View.GONE
            holder.playIcon.visibility = View.GONE
            val image: Image = mediaList[position] as Image

            // Deal-of-the-week listings always take image.getUrl at MEDIUM_400, even when the
            // image has no URL of its own.
            val url: String = if (propertyInfo.isDealOfTheWeek) {
                image.getUrl(ImageLoadingPriortiesEnum.MEDIUM_400, false)
            } else {
                if (StringUtils.isNotEmpty(image.getUrl())) {
                    image.getUrl(ImageLoadingPriortiesEnum.MEDIUM_400, false)
                } else {
                    ApiUtilsBase.getImageUrl(
                        ImageLoadingPriortiesEnum.MEDIUM_400.getAPI7ImageSizeURL(),
                        image.imageId
                    )
                }
            }

            holder.progressBar.visibility = View.VISIBLE
            applyIndicatatorTint(Color.DKGRAY, holder)
            currentImageUrl = url
            setImageView(holder, url)

            // Warms Glide's cache with the next page's MEDIUM_400 file, built from its imageId, so
            // a swipe forward can show it sooner. It runs only when the next entry exists and is
            // an Image.
            val nextPosition = position + 1
            if (nextPosition < mediaList.size && mediaList[nextPosition] is Image) {
                val nextImage =
                    Configuration.API7_IMAGE_URL + (mediaList[nextPosition] as Image).imageId + "-" + ImageLoadingPriortiesEnum.MEDIUM_400.getAPI7ImageSizeURL().value + ApiUtilsBase.IMAGE_EXTENSION
                Glide.with(holder.itemView.context)
                    .load(nextImage)
                    .apply(imageOptions)
                    .preload();
            }

        } else if (videoModel != null && mediaList[position] is VideoModel) {
            // This local shadows the videoModel property for the rest of the branch.
            val videoModel: VideoModel = mediaList[position] as VideoModel

            // Builds the YouTube "mqdefault" thumbnail URL from the video id taken from the video
            // URL.
            val url = Utils.getYoutubeThumbnailUrlFromVideoUrl(
                VideoModel.getYouTubeId(videoModel.url),
                "mqdefault"
            )
            currentImageUrl = url

            holder.thumbIv.visibility = View.GONE
            // The play icon stays hidden until the load ends. Both callbacks show it, on failure
            // over a black background.
            holder.playIcon.visibility = View.GONE

            holder.playIcon.setImageResource(R.drawable.ic_video_play_icon)
            holder.thumbnailIv.visibility = View.VISIBLE
            holder.progressBar.visibility = View.VISIBLE
            applyIndicatatorTint(Color.WHITE, holder)

            // The thumbnail is requested at 1200 by 630 pixels into thumbnailIv, with thumbIv
            // hidden.
            Glide.with(holder.itemView.context)
                .load(url)
                .apply(
                    imageOptions
                        .override(
                            1200,
                            630
                        )
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.thumbnailIv.setImageResource(R.color.black)
                        holder.playIcon.visibility = View.VISIBLE
                        holder.progressBar.visibility = View.GONE
                        onImageClickListener?.onCoverImageFailed()
                        if (photoSliderCallBack != null && photoSliderCallBack != null) {
                            photoSliderCallBack!!.readyForTransition()
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.progressBar.visibility = View.GONE
                        holder.playIcon.visibility = View.VISIBLE
                        // false tells the listener the loaded cover was a video thumbnail.
                        onImageClickListener?.onCoverImageSuccess(false)
                        if (photoSliderCallBack != null && photoSliderCallBack != null) {
                            photoSliderCallBack!!.readyForTransition()
                        }
                        return false
                    }
                })
                .into(holder.thumbnailIv)
        }
    }

    /**
     * Every position uses this one layout; the bind step decides which of its views are visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_swipeable_images_revision1, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var thumbIv: ImageView = itemView.findViewById(R.id.thumb_iv)
        var thumbnailIv: ImageView = itemView.findViewById(R.id.iv_yt_thumbnail)
        var playIcon: ImageView = itemView.findViewById(R.id.play_icon)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        /**
         * adapterPosition is read when the click happens, so the listener gets the holder's
         * current position and not the one it had when bound.
         */
        fun bind(listener: OnImageClickListener?) {
            itemView.setOnClickListener {
                listener?.onImageClicked(adapterPosition, it)
            }
        }
    }

    /**
     * Cancelling both requests stops a late result from an earlier binding landing in the reused
     * views. Clearing the drawables then stops an old picture showing before the next load.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        Glide.with(holder.itemView.context).clear(holder.thumbIv);
        Glide.with(holder.itemView.context).clear(holder.thumbnailIv);

        holder.thumbIv.setImageDrawable(null)
        holder.playIcon.setImageDrawable(null)
        holder.thumbnailIv.setImageDrawable(null)
        super.onViewRecycled(holder)
    }

    /**
     * onCoverImageSuccess gets true for an image load and false for a video thumbnail;
     * onCoverImageFailed covers both.
     */
    interface OnImageClickListener {
        fun onImageClicked(position: Int, view: View)
        fun onCoverImageSuccess(b: Boolean)
        fun onCoverImageFailed()
    }

    /**
     * Has the same effect as assigning photoSliderCallBack directly, which is also exposed as a
     * Java field.
     */
    fun setCallBackListener(listenr: SwipeablePhotoCallBack) {
        photoSliderCallBack = listenr
    }

    /**
     * Called after every image or video thumbnail load, whether it succeeds or fails.
     */
    interface SwipeablePhotoCallBack {
        fun readyForTransition()
    }

}
