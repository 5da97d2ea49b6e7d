/*
 * Binds one gallery row, either from an Image model or from a plain URL string, and loads the
 * picture into ivPlaceholder with Glide. Both bindData overloads first set the row height from the
 * item's index and the list size, then reset the child views' visibility, then start the load. The
 * Image overload can use coverPhoto as a thumbnail for the first row. The URL overload shows a
 * progress bar until Glide reports success or failure.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.RowGalleryPhotoBinding
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.model.Image

class GalleryPhotoViewHolder(itemView: View, val coverPhoto: String?) : RecyclerView.ViewHolder(itemView) {
    val view: View = itemView
    val binding: RowGalleryPhotoBinding? = DataBindingUtil.bind(itemView)

    fun bindData(
        photo: Image,
        imageOptions: RequestOptions,
        index: Int,
        listSize: Int

    ) {

        val layoutParams = binding?.root?.layoutParams

        // 1 of 3 images has larger height
        if (index % 3 != 0 && listSize > 3) {
            layoutParams?.height = view.context.resources.getDimension(R.dimen._100sdp).toInt()
        } else {
            layoutParams?.height = view.context.resources.getDimension(R.dimen._200sdp).toInt()
        }

        // The params are set back on the root so that the new height is applied to this recycled
        // row.
        binding?.root?.layoutParams = layoutParams

        val size = ImageLoadingPriortiesEnum.MEDIUM_400

        // Visibility is reset on every bind because the holder may last have shown a URL row with
        // the progress bar or play icon.
        binding?.ivPlaceholder?.visibility = View.VISIBLE
        binding?.progressBar?.visibility = View.GONE
        binding?.playIcon?.visibility = View.GONE
        binding?.ivPlaceholder?.scaleType = ImageView.ScaleType.CENTER_CROP

        // Only the first row, and only when coverPhoto is given, gets a thumbnail request; passing
        // null to thumbnail adds none.
        val thumbnailRequest = if (index == 0 && coverPhoto != null) {
            Glide.with(view.context).load(coverPhoto)
        } else {
            null
        }
        binding?.ivPlaceholder?.let {
            Glide.with(view.context)
                .load(photo.getUrl(size, false))
                .apply(imageOptions)
                .thumbnail(thumbnailRequest)
                .into(it)
        }

    }

    /**
     * Uses the same height rule as the Image overload, but keeps the progress bar visible until
     * the listener hides it, and shows the play icon only after a successful load.
     */
    fun bindData(
        url: String,
        imageOptions: RequestOptions,
        index: Int,
        listSize: Int

    ) {

        val layoutParams = binding?.root?.layoutParams

        // 1 of 3 images has larger height
        if (index % 3 != 0 && listSize > 3) {
            layoutParams?.height = view.context.resources.getDimension(R.dimen._100sdp).toInt()
        } else {
            layoutParams?.height = view.context.resources.getDimension(R.dimen._200sdp).toInt()
        }

        binding?.root?.layoutParams = layoutParams

        binding?.ivPlaceholder?.visibility = View.VISIBLE
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.playIcon?.visibility = View.GONE

        binding?.ivPlaceholder?.scaleType = ImageView.ScaleType.CENTER_CROP

        binding?.ivPlaceholder?.let {
            Glide.with(view.context)
                .load(url)
                .apply(imageOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still put the drawable into the target.
                        binding!!.progressBar.visibility = View.GONE
                        binding!!.playIcon.visibility = View.VISIBLE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure only the progress bar is hidden, so the play icon stays gone;
                        // returning false leaves the error handling to Glide and imageOptions.
                        binding!!.progressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(it)
        }

    }


}
