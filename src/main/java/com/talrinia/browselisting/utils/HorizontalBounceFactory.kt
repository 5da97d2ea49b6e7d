/*
 * Gives a horizontal list a rubber-band bounce at its left and right edges by moving the
 * RecyclerView through translationX instead of drawing a glow. A pull shifts the view and cancels
 * any spring. A fling at an edge, or the release of a pull, starts a soft spring back to zero. The
 * two edges differ only in sign, so the content moves away from whichever edge is pulled, and the
 * top and bottom directions are ignored.
 */
package com.talrinia.browselisting.utils

import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

class HorizontalBounceFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
        return object : EdgeEffect(recyclerView.context) {

            var translationAnim: SpringAnimation? = null

            /**
             * A stiffness of 200 gives a slower return than the 1500 of the vertical factory, with
             * the same damping.
             */
            private fun createAnim() = SpringAnimation(recyclerView, DynamicAnimation.TRANSLATION_X)
                .setSpring(
                    SpringForce()
                        .setFinalPosition(0f)
                        .setDampingRatio(0.75F)
                        .setStiffness(200F)
                )

            private fun handlePull(deltaDistance: Float) {
                if (direction == DIRECTION_LEFT) {
                    val height = recyclerView.width * 1
                    // The offset is the width times the pull fraction times 0.3, so a 1080 px wide
                    // list pulled by 0.05 moves 16.2 px to the right.
                    val dy = height * deltaDistance * 0.3f
                    recyclerView.translationX = recyclerView.translationX + dy
                    translationAnim?.cancel()
                }
                if (direction == DIRECTION_RIGHT) {
                    // The right edge uses the same size as the left case with the sign flipped, so
                    // the list moves left.
                    val height = recyclerView.width * -1
                    val dy = height * deltaDistance * 0.3f
                    recyclerView.translationX = recyclerView.translationX + dy
                    translationAnim?.cancel()
                }
            }
            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                if (direction == DIRECTION_LEFT) {
                    // The fling velocity is scaled by 0.4 and signed per edge, so 5000 starts the
                    // spring at 2000 px/s here and at -2000 px/s on the right.
                    val fv = 1 * velocity * 0.4f
                    translationAnim?.cancel()
                    translationAnim = createAnim().setStartVelocity(fv)?.also { it.start() }
                }
                if (direction == DIRECTION_RIGHT) {
                    val fv = -1 * velocity * 0.4f
                    translationAnim?.cancel()
                    translationAnim = createAnim().setStartVelocity(fv)?.also { it.start() }
                }
            }

            override fun onPull(deltaDistance: Float) {
                super.onPull(deltaDistance)
                handlePull(deltaDistance)
            }

            override fun onRelease() {
                super.onRelease()
                // Springs back only when a pull has left the list displaced.
                if (recyclerView.translationX != 0f) {
                    translationAnim = createAnim()?.also { it.start() }
                }
            }

            override fun isFinished(): Boolean = translationAnim?.isRunning != true

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                handlePull(deltaDistance)
            }

            override fun draw(canvas: Canvas?): Boolean = false
        }
    }
}
