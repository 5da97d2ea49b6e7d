/*
 * Feeds a RecyclerView carousel of property photos, one ImageView row per entry of
 * propertyInfo.photos, loaded through Glide with the caller's RequestOptions. getItemCount sets
 * how many rows exist and onCreateViewHolder inflates each row. onBindViewHolder wires the click
 * through ViewHolder.bind, loads the photo, blurs the last row when the overlay is on, and
 * prefetches the next photo. onViewRecycled cancels the row's Glide request so a reused row starts
 * blank. The inactive-favourites flag both greys the photos and turns off the click callback.
 */
package com.talrinia.browselisting.listing.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.talrinia.browselisting.R
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.model.Image
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Configuration

import jp.wasabeef.glide.transformations.BlurTransformation

import com.bumptech.glide.request.RequestOptions

class SwipeableImagesAdapter(
    var isCommuteEnabled: Boolean,
    var propertyInfo: PropertyInfo, val imageOptions: RequestOptions,
    var imageList: List<Image>?,
    val onImageClickListener: OnImageClickListener?,
    private val isFatCardEnabled: Boolean,
    private val shouldShowInactiveFavourites: Boolean,

    ) :
    RecyclerView.Adapter<SwipeableImagesAdapter.ViewHolder>() {
    /**
     * Computed once, at construction; later changes to isCommuteEnabled do not update it.
     */
    var isShowOverlay = isFatCardEnabled && !isCommuteEnabled
    var MORE_PHOTOS_LIMIT = 5

    interface OnImageClickListener {
        fun onImageClicked(view: View?)
    }

    override fun getItemCount(): Int {
        // Example: with the overlay on and 9 photos, the count is 6, so rows 0 to 5 exist and row
        // 5, which equals MORE_PHOTOS_LIMIT, gets the blur. The 6 is a literal, so it lines up
        // with that row only while the limit is 5. With 3 photos, or with the overlay off, every
        // photo is shown.
        if (isShowOverlay && (propertyInfo.photos?.size ?: 0) > MORE_PHOTOS_LIMIT) {
            return 6
        }
        // Null photos give 0 rows, so onBindViewHolder, which asserts that photos is non-null, is
        // only reached when the list exists.
        return propertyInfo.photos?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(
            listener = onImageClickListener, shouldShowInactiveFavourites
        )

        // Only whether imageList is null is checked. Either way the URL comes from
        // propertyInfo.photos at this position, from the photo's own getUrl or built from its
        // imageId.
        var imageUrl = if (imageList != null)
            propertyInfo.photos!![position].getUrl(
                ImageLoadingPriortiesEnum.MEDIUM_400,
                false
            )
        else ApiUtilsBase.getImageUrl(
            ImageLoadingPriortiesEnum.MEDIUM_400.api7ImageSizeURL,
            propertyInfo.photos!![position].imageId
        )


        val imageView: ImageView = holder.thumbIv

        val builder: RequestBuilder<Drawable> =
            Glide.with(holder.itemView.context)
                .load(imageUrl)
                .apply(imageOptions)

        // The last visible image is blurred behind the "more photos" overlay
        if (position == MORE_PHOTOS_LIMIT && isShowOverlay) {
            builder.apply(RequestOptions.bitmapTransform(BlurTransformation(2, 3)))
        }

        builder.into(imageView)

        // Preload the next image so swiping shows it without delay
        val nextPosition = position + 1
        // The prefetch URL is joined by hand from the base URL, the imageId, a dash, the size
        // value and the extension. A later cache hit depends on this string being equal to the URL
        // that the next row's bind loads.
        if (nextPosition < propertyInfo.photos!!.size) {
            var nextImageUrl = Configuration.API7_IMAGE_URL +
                    propertyInfo.photos!![nextPosition].imageId + "-" +
                    ImageLoadingPriortiesEnum.MEDIUM_400.api7ImageSizeURL.value +
                    ApiUtilsBase.IMAGE_EXTENSION
            // submit() loads with no target view, so the image lands in Glide's caches before the
            // user swipes to it.
            Glide.with(holder.itemView.context).load(nextImageUrl).apply(imageOptions).submit()
        }

        if (shouldShowInactiveFavourites) {
            val matrix = ColorMatrix()
            // Saturation 0.1 keeps only a trace of colour, giving a near-greyscale look. The
            // filter is never cleared here, which holds because the flag is fixed for the whole
            // adapter.
            matrix.setSaturation(0.1f)
            holder.thumbIv.colorFilter = ColorMatrixColorFilter(matrix)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_swipeable_images, parent, false)
        return ViewHolder(view)
    }

    /**
     * Glide.with throws on a destroyed Activity, so a recycle that happens after the screen closes
     * must skip the Glide call. Any context that is not an Activity is accepted as it is.
     */
    private fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            val activity = context
            return !(activity.isDestroyed || activity.isFinishing)
        }
        return true
    }

    override fun onViewRecycled(holder: ViewHolder) {
        if (isValidContextForGlide(holder.itemView.context)) {
            // Clearing cancels any pending load for this view and releases its resource; the null
            // drawable blanks the row before it is reused.
            Glide.with(holder.itemView.context).clear(holder.thumbIv)
            holder.thumbIv.setImageDrawable(null)
        }
        super.onViewRecycled(holder)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var thumbIv: ImageView = itemView.findViewById(R.id.thumb_iv)!!
        fun bind(
            listener: OnImageClickListener?,
            shouldShowInactiveFavourites: Boolean,

            ) {
            val view: View = itemView

            // Active rows get the theme's borderless ripple as their foreground.
            // View.setForeground exists only from API 23, so older devices show no ripple.
            if (!shouldShowInactiveFavourites) {
                val typedValue = TypedValue()
                view.context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackgroundBorderless,
                    typedValue,
                    true
                )
                val drawable = ContextCompat.getDrawable(view.context, typedValue.resourceId)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.foreground = drawable
                }
            }
            // For inactive favourites, the first tap removes this listener and returns, so the
            // callback is never reached; the next bind sets the listener again.
            view.setOnClickListener { v: View? ->
                if (shouldShowInactiveFavourites) {
                    v?.setOnClickListener(null)
                    return@setOnClickListener
                }

                listener?.onImageClicked(v)
            }
        }
    }
}
