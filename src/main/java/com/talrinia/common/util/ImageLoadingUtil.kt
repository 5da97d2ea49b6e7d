/*
 * Loads a URL into an ImageView with Glide, using one shared centre-crop RequestOptions object for
 * every call. Each load sets the default placeholder on that shared object, attaches a listener
 * that only logs the outcome, then applies the options and starts the request into the view.
 */
package com.talrinia.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import app.resources.ids.DrawableIds

object ImageLoadingUtil {

    /**
     * This is public and shared by every load, so any option set on it here or by a caller carries
     * into all later requests.
     */
    var imageOptions: RequestOptions = RequestOptions().centerCrop()

    /**
     * Load image with passing glide options
     */
    fun loadImageOn(context: Context, imageView: ImageView?, url: String?) {
        Logger.d("ImageLoadingUtil","loading image: $url")
        // This runs before the null check, so a call with a null view still sets the placeholder
        // on the shared options.
        imageOptions.placeholder(DrawableIds.defaultImage)
        imageView?.let {
            Glide.with(context) // on loading listener
                    .load(url)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            Logger.d("ImageLoadingUtil","image on load failed: ${e?.message}")
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                            Logger.d("ImageLoadingUtil","image on load success: ")
                            // Returning false lets Glide put the loaded drawable on the view as
                            // usual.
                            return false
                        }
                    })
                    .apply(imageOptions).into(imageView)
        }
    }
}
