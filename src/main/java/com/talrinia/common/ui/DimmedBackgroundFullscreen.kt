/*
 * Dims the whole screen behind a full-screen tap-target prompt background. prepare sizes the dim
 * rectangle to the display, update fades its alpha along with the prompt, and draw paints it
 * before the library's own background so that the background sits on top.
 */
package com.talrinia.common.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.DisplayMetrics

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions

import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground

class DimmedBackgroundFullscreen(color: Int) : FullscreenPromptBackground() {
    //region Fields
    private val dimBounds = RectF()
    private val dimPaint: Paint = Paint()
    //endregion
    //region Constructor
    init {
        // Each update call replaces whatever alpha this color carries.
        dimPaint.color = color
    }

    //endregion
    //region Drawing Methods
    override fun draw(canvas: Canvas) {
        canvas.drawRect(this.dimBounds, this.dimPaint)
        super.draw(canvas)
    }

    //endregion
    //region Updating methods
    override fun prepare(
        options: PromptOptions<*>,
        animating: Boolean,
        clipBounds: Rect
    ) {
        super.prepare(options, animating, clipBounds)

        // set dimensions for the window
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // Kotlin's indexed set maps to RectF.set(0, 0, width, height), taking the system display
        // size rather than clipBounds.
        this.dimBounds[0f, 0f, displayMetrics.widthPixels.toFloat()] = displayMetrics.heightPixels.toFloat()
    }

    override fun update(options: PromptOptions<*>, animProgress: Float, alphaProgress: Float) {
        super.update(options, animProgress, alphaProgress)
        // Alpha rises to 200 of 255 at alphaProgress 1; an alphaProgress of 0.5 gives 100.
        dimPaint.alpha = (200 * alphaProgress).toInt()
    }
}
