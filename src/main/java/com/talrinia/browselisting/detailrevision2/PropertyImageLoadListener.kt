package com.talrinia.browselisting.detailrevision2

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Listener for image loading that leaves both outcomes to Glide.
 */
class PropertyImageLoadListener : RequestListener<Drawable> {
    /**
     * Both callbacks return false, leaving the event unhandled, so attaching this listener changes
     * neither what the target shows nor Glide's error fallback.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Return false to allow Glide's default error handling
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Return false to allow Glide's default success handling
        return false
    }
}
