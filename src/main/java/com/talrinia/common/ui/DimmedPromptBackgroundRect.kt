/*
 * Draws a screen-wide dim layer under a rectangular tap-target prompt background. The dim
 * rectangle is set to the display size in prepare, its alpha follows alphaProgress in update, and
 * draw paints it first so that the prompt rectangle appears above the dim.
 */
package com.talrinia.common.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.DisplayMetrics

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions

import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground

class DimmedPromptBackgroundRect(color: Int) : RectanglePromptBackground() {
    //region Fields
    private val dimBounds = RectF()
    private val dimPaint: Paint = Paint()
    //endregion
    //region Constructor
    init {
        // Any alpha in this color is overwritten once update runs.
        dimPaint.color = color
    }

    //endregion
    //region Drawing Methods
    override fun draw(canvas: Canvas) {
        // Drawing the dim after super would cover the prompt rectangle, so it goes first.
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
        // Covers the full display from the system metrics, independent of clipBounds.
        this.dimBounds[0f, 0f, displayMetrics.widthPixels.toFloat()] = displayMetrics.heightPixels.toFloat()
    }

    override fun update(options: PromptOptions<*>, animProgress: Float, alphaProgress: Float) {
        super.update(options, animProgress, alphaProgress)
        // At alphaProgress 1 the dim reaches 200 of 255, so it stays partly see-through; at 0.25
        // it is 50.
        dimPaint.alpha = (200 * alphaProgress).toInt()
    }
}
