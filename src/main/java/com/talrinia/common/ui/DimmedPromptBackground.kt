/*
 * Draws a tap-target prompt's round background over a rectangle that dims the whole screen. The
 * prompt library calls prepare to size the dim, update as the prompt animates and draw to paint
 * it. The dim is drawn first so the circle sits on top of it, and the dim fades with the prompt.
 */
package com.talrinia.common.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground

/** The round tap-target background over a dim that covers the whole screen. */
class DimmedPromptBackground(color: Int) : CirclePromptBackground() {
    private val dimBounds = RectF()
    private val dimPaint: Paint = Paint()

    init {
        dimPaint.color = color
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(dimBounds, dimPaint)
        super.draw(canvas)
    }

    override fun prepare(options: PromptOptions<*>, animating: Boolean, clipBounds: Rect) {
        super.prepare(options, animating, clipBounds)
        // Uses the system display size rather than the clip bounds, so the dim covers the full
        // screen.
        val displayMetrics = Resources.getSystem().displayMetrics
        dimBounds.set(0f, 0f, displayMetrics.widthPixels.toFloat(), displayMetrics.heightPixels.toFloat())
    }

    override fun update(options: PromptOptions<*>, revealModifier: Float, alphaModifier: Float) {
        super.update(options, revealModifier, alphaModifier)
        // Replaces the colour's own alpha, capped at 200 of 255: an alphaModifier of 0.5 gives
        // 100.
        dimPaint.alpha = (200 * alphaModifier).toInt()
    }
}
