/*
 * Shows a property's media list (photos, videos, virtual tours and floor plans) in a RecyclerView,
 * either as a compact rail or as a full gallery, depending on a flag fixed for the whole adapter.
 * Each bind maps the item to a MediaModelEnum, lets the holder adjust its own layout, then calls
 * loadImages to pick the image URL and optional thumbnail, start the Glide load and install the
 * click handler that reports back through OnClickListener. The context used for every inflate and
 * Glide call is captured when the adapter is attached to its RecyclerView, so nothing here can run
 * before attachment. Gallery binds also warm Glide's cache with the neighbouring photos.
 */
package com.talrinia.browselisting.detail.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.talrinia.browselisting.R
import com.talrinia.common.enums.Api7ImageSizeEnums
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.enums.MediaModelEnum
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanImageModel
import com.talrinia.common.model.Image
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.VirtualTourModel
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.SafeClickListener
import com.talrinia.common.util.StringUtils
import com.github.chrisbanes.photoview.PhotoView

/**
 * A null mediaList is treated as an empty list by getItemCount. coverPhoto is the fallback image
 * URL whenever an item yields no URL of its own. isMyProperty switches photos to URLs built by
 * Image.getUrl instead of image ids.
 */
class ImagesRailAdapter(
    val onClickListener: OnClickListener,
    var mediaList: ArrayList<MediaModel>?,
    var coverPhoto: String?,
    var isAfterDetailHit: Boolean,
    var isGallery: Boolean,
    var isMyProperty: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The context passed here is not kept; it is taken from the RecyclerView when attached
    constructor(
        context: Context?,
        onClickListener: OnClickListener,
        mediaList: ArrayList<MediaModel>?,
        coverPhoto: String?,
        isAfterDetailHit: Boolean,
        isGallery: Boolean,
        isMyProperty: Boolean
    ) : this(onClickListener, mediaList, coverPhoto, isAfterDetailHit, isGallery, isMyProperty)

    /**
     * Set only in onAttachedToRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Shared by every display load and every preload. SIZE_ORIGINAL stops Glide from downsampling
     * to the view size. DiskCacheStrategy.ALL keeps both source and decoded results. Because the
     * same options are applied to preloads, a later display request for the same URL can be served
     * from cache.
     */
    var imageOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.ic_placholder_no_image)
        .error(R.drawable.img_loading_pics)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .priority(Priority.HIGH)
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

    /**
     * Size bucket used to build API image URLs for photos, the video fallback and the virtual-tour
     * preview. Within this class it is only ever set to MEDIUM_600.
     */
    private var imageLoadingPriorities: ImageLoadingPriortiesEnum = ImageLoadingPriortiesEnum.MEDIUM_600

    /**
     * Floor-plan items go to onFloorPlanClick together with their "3d_image" or "2d_image" type;
     * every other item goes to onItemClick.
     */
    interface OnClickListener {
        fun onItemClick(position: Int, model: MediaModelEnum, imageView: View)
        fun onFloorPlanClick(position: Int, image: ImageView, type: String)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // position is always below getItemCount, so the index is in range whenever the list is
        // non-null.
        val base = mediaList?.get(position)
        // Any model that is not a virtual tour, video or floor plan is treated as IMAGE. If it is
        // not actually an Image, loadImages gets a null image and falls back to coverPhoto.
        val type = when (base) {
            is VirtualTourModel -> MediaModelEnum.VIRTUAL_360
            is VideoModel -> MediaModelEnum.VIDEO
            is FloorPlanImageModel -> MediaModelEnum.FLOOR_PLAN
            else -> MediaModelEnum.IMAGE
        }

        when (holder) {
            is ViewHolderRail -> {
                // bindData must run before loadImages, because bindData installs an empty click
                // listener and loadImages then replaces it with the real one.
                holder.bindData(position, base)
                loadImages(
                    model = base,
                    position = holder.bindingAdapterPosition,
                    virtualTourPreview = holder.virtualTourPreview,
                    virtualTextLayout = holder.virtualTextLayout,
                    overlay = holder.overlay,
                    placeHolder = holder.ivPlaceholder,
                    itemView = holder.itemView,
                    mediaModelEnum = type
                )
            }
            is ViewHolderGallery -> {
                // Reset on every gallery bind so that the displayed URL and the preload URLs use
                // the same size bucket and therefore share a cache key.
                imageLoadingPriorities = ImageLoadingPriortiesEnum.MEDIUM_600
                holder.bindData(base, position)
                loadImages(
                    model = base,
                    position = position,
                    virtualTourPreview = holder.virtualTourPreview,
                    virtualTextLayout = holder.virtualTextLayout,
                    overlay = holder.overlay,
                    placeHolder = holder.ivPlaceholderGallery,
                    itemView = holder.itemView,
                    mediaModelEnum = type
                )

                // Preload Images in Glide Cache
                mediaList?.let {

                    // Preload Next Image
                    if (position + 1 < it.size && it[position + 1] is Image) {
                        // Example: binding index 3 of 10 preloads index 4 and index 2, but only
                        // when those items are Image instances. Videos, tours and floor plans are
                        // skipped, and the bounds checks skip a neighbour past either end.
                        val image: Image = it[position + 1] as Image
                        val imageUrl = ApiUtilsBase.getImageUrl(
                            imageLoadingPriorities.getAPI7ImageSizeURL(),
                            image.imageId
                        )
                        // preload() only fills Glide's cache; nothing is shown until that URL is
                        // bound.
                        Glide.with(context).load(imageUrl).apply(imageOptions).preload()
                    }

                    // Preload Previous Image
                    if (position - 1 >= 0 && it[position - 1] is Image) {
                        val image: Image = it[position - 1] as Image
                        val imageUrl = ApiUtilsBase.getImageUrl(
                            imageLoadingPriorities.getAPI7ImageSizeURL(),
                            image.imageId
                        )
                        Glide.with(context).load(imageUrl).apply(imageOptions).preload()
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored; isGallery alone picks the layout and holder type for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isGallery) {
            val itemView: View = LayoutInflater.from(
                context
            ).inflate(R.layout.row_layout_images_rail_gallery, parent, false)
            ViewHolderGallery(itemView)

        } else {
            val itemView: View = LayoutInflater.from(
                context
            ).inflate(R.layout.row_layout_images_rail, parent, false)
            ViewHolderRail(itemView)
        }
    }

    /**
     * Returns 0 when mediaList is null.
     */
    override fun getItemCount(): Int {
        return mediaList?.size ?: 0
    }


    /**
     * Keeps at most one floor-plan entry: any existing ones are removed, and the new one is
     * appended at the end. The 3D image wins over the 2D one for both the id and the type string.
     * Nothing happens when mediaList is null. No notify call is made here, so the caller must
     * refresh the adapter.
     */
    fun addFloorPlanImage(floorPlanImage: FloorPlanImage) {
        mediaList?.removeAll { it is FloorPlanImageModel }
        mediaList?.add(
            FloorPlanImageModel(
                floorPlanType = if (floorPlanImage.image3D != null) "3d_image" else "2d_image",
                floorPlanImageUrl = ApiUtilsBase.getImageUrl(
                    Api7ImageSizeEnums.SIZE_800X600,
                    if (floorPlanImage.image3D != null) {
                        floorPlanImage.image3D.id.toString()
                    } else {
                        floorPlanImage.image2D.id.toString()
                    }
                )
            )
        )
    }

    /**
     * Fills the row's image and visibility state for one item. url starts as coverPhoto and each
     * branch may replace it. builderThumbnail stays null unless the IMAGE branch sets it, and a
     * null thumbnail means Glide shows no thumbnail.
     */
    fun loadImages(
        model: MediaModel?,
        position: Int,
        virtualTourPreview: RelativeLayout,
        virtualTextLayout: LinearLayout,
        overlay: RelativeLayout,
        placeHolder: ImageView,
        itemView: View,
        mediaModelEnum: MediaModelEnum
    ) {
        val image = model as? Image
        var url: String? = coverPhoto
        var builderThumbnail: RequestBuilder<Drawable>? = null
        when (mediaModelEnum) {
            // Videos show the preview container and overlay but hide the virtual-tour text.
            MediaModelEnum.VIDEO -> {
                virtualTourPreview.visibility = View.VISIBLE
                virtualTextLayout.visibility = View.GONE
                overlay.visibility = View.VISIBLE
                val videoModel = model as VideoModel
                var youtubeUrl: String? = null
                if (videoModel.host == VideoModel.VideHostEnum.YOUTUBE.value) {
                    youtubeUrl = VideoModel.getYouTubeId(videoModel.url)
                    if (youtubeUrl != null) {
                        val YOUTUBE_IMAGE_URL = StringBuilder("https://img.youtube.com/vi/").apply {
                            append(youtubeUrl).append("/0.jpg")
                        }
                        url = YOUTUBE_IMAGE_URL.toString()
                    }
                }
                // With no YouTube still, the first media item is used if it is an Image with a
                // non-empty id; otherwise url remains coverPhoto.
                if (this.mediaList?.get(0) != null) {
                    val image = this.mediaList?.get(0) as? Image

                    if (image != null && youtubeUrl == null) {
                        image.apply {
                            url = if (StringUtils.isNotEmptyOrNULL(imageId))
                                ApiUtilsBase.getImageUrl(
                                    imageLoadingPriorities.getAPI7ImageSizeURL(),
                                    imageId
                                )
                            else
                                url
                        }
                    }
                }
            }
            MediaModelEnum.IMAGE -> {
                virtualTourPreview.visibility = View.GONE
                overlay.visibility = View.GONE

                // The first item uses the cover photo as thumbnail
                if (position == 0 && coverPhoto != null) {
                    builderThumbnail = Glide
                        .with(context)
                        .load(coverPhoto)
                } else {
                    // Owned properties load image.url as the thumbnail. Other properties use the
                    // MEDIUM_600 API URL as the thumbnail.
                    if (isMyProperty) {
                        url = image?.getUrl(ImageLoadingPriortiesEnum.MEDIUM, true)
                        builderThumbnail = Glide
                            .with(context)
                            .load(image?.url)
                    } else {
                        builderThumbnail = Glide
                            .with(context)
                            .load(
                                if (!image?.imageId.isNullOrEmpty()) ApiUtilsBase.getImageUrl(
                                    ImageLoadingPriortiesEnum.MEDIUM_600.getAPI7ImageSizeURL(),
                                    image?.imageId
                                ) else ""
                            )
                    }
                }

                // The full-size URL is computed separately from the thumbnail. For non-owned
                // listings with an empty imageId, url keeps coverPhoto.
                if (isMyProperty) {
                    url = image?.getUrl(ImageLoadingPriortiesEnum.MEDIUM, true)
                } else {
                    if (!image?.imageId.isNullOrEmpty())
                        url = ApiUtilsBase.getImageUrl(
                            imageLoadingPriorities.getAPI7ImageSizeURL(),
                            image?.imageId
                        )
                }
            }
            // Virtual tours have no image of their own; the preview borrows the first media item's
            // image, with the overlay and tour text shown.
            MediaModelEnum.VIRTUAL_360 -> {
                virtualTourPreview.visibility = View.VISIBLE
                virtualTextLayout.visibility = View.VISIBLE
                overlay.visibility = View.VISIBLE
                if (this.mediaList?.get(0) != null) {
                    val image = this.mediaList?.get(0) as? Image
                    if (!image?.imageId.isNullOrEmpty())
                        url = ApiUtilsBase.getImageUrl(
                            imageLoadingPriorities.getAPI7ImageSizeURL(),
                            image?.imageId
                        )
                }
            }
            MediaModelEnum.FLOOR_PLAN -> {
                // The cast holds because FLOOR_PLAN is chosen only for FloorPlanImageModel
                // instances. The URL was built in addFloorPlanImage.
                url = (model as FloorPlanImageModel).floorPlanImageUrl
            }
            else -> {
                //nothing
            }
        }
        // Final load into the row's image view; when builderThumbnail is set, Glide shows that
        // request until the main one finishes.
        Glide.with(context).load(url).apply(imageOptions)
            .thumbnail(builderThumbnail)
            .clone()
            .into(placeHolder)

        // This listener replaces any listener already on itemView. The captured position is the
        // value passed in for this bind: bindingAdapterPosition for rail rows, the bind position
        // for gallery rows.
        itemView.setOnClickListener(SafeClickListener { v ->
            if (mediaModelEnum == MediaModelEnum.FLOOR_PLAN)
                onClickListener.onFloorPlanClick(
                    position,
                    placeHolder,
                    (model as FloorPlanImageModel).floorPlanType
                )
            else
                onClickListener.onItemClick(position, mediaModelEnum, placeHolder)
        })

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Every Glide request and LayoutInflater call in this adapter reads this context.
        this.context = recyclerView.context

    }

    /**
     * Gallery page holding a PhotoView plus the same preview, text and overlay views as the rail
     * row.
     */
    class ViewHolderGallery(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivPlaceholderGallery: PhotoView =
            itemView.findViewById(R.id.iv_placeholder_Gallery)

        var virtualTourPreview: RelativeLayout = itemView.findViewById(R.id.virtual_tour_preview)
        var virtualTextLayout: LinearLayout = itemView.findViewById(R.id.virtual_text_layout)
        var overlay: RelativeLayout = itemView.findViewById(R.id.overlay)

        fun bindData(base: MediaModel?, position: Int) {
            // Gives each page a per-position transition name, e.g. "rail_media_2", for
            // shared-element transitions.
            ViewCompat.setTransitionName(this.ivPlaceholderGallery, "rail_media_$position")
            // The PhotoView is enabled only for photo items; videos, tours and floor plans get a
            // disabled view.
            this.ivPlaceholderGallery.isEnabled = base is Image

        }
    }

    /**
     * Rail row whose image view's aspect ratio depends on the item and its position.
     */
    class ViewHolderRail(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val coverPhotosAspectRatio = "4:3"
        private val defaultAspectRatio = "3:2"

        var ivPlaceholder: ImageView = itemView.findViewById(R.id.iv_placeholder)


        var virtualTourPreview: RelativeLayout = itemView.findViewById(R.id.virtual_tour_preview)
        var virtualTextLayout: LinearLayout = itemView.findViewById(R.id.virtual_text_layout)
        var railParentLayout: ConstraintLayout = itemView.findViewById(R.id.rail_parent_layout)
        var overlay: RelativeLayout = itemView.findViewById(R.id.overlay)

        /**
         * The ratio is re-applied on every bind because recycled holders keep the constraints from
         * their previous item.
         */
        fun bindData(position: Int, base: MediaModel?) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(railParentLayout)
            // Example: position 0 holding an Image or floor plan gets 4:3; a video at position 0,
            // or any item at position 2, gets 3:2.
            constraintSet.setDimensionRatio(
                ivPlaceholder.id, if (position == 0 &&
                    (base is Image || base is FloorPlanImageModel)
                ) {
                    coverPhotosAspectRatio
                } else {
                    defaultAspectRatio
                }
            )
            constraintSet.applyTo(railParentLayout)

            // Placeholder listener; loadImages overwrites it right after bindData in
            // onBindViewHolder.
            itemView.setOnClickListener {
            }
        }


    }


}
