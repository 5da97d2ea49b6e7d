/*
 * Makes a vertical list stretch and spring back at its bottom edge instead of drawing the stock
 * glow. Each edge effect moves the RecyclerView itself through translationY. A pull shifts the
 * view directly, a fling or a release starts a spring that returns it to zero, and a new pull
 * cancels any running spring. Only the bottom direction reacts; the other edges keep the base
 * behaviour and draw nothing.
 */
package com.talrinia.browselisting.utils

import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

class BounceEffectFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
        return object : EdgeEffect(recyclerView.context) {

            /**
             * Holds the latest spring started by an absorb or a release; whether it is running
             * decides isFinished.
             */
            var translationAnim: SpringAnimation? = null

            private fun createAnim() = SpringAnimation(recyclerView, DynamicAnimation.TRANSLATION_Y)
                .setSpring(
                    SpringForce()
                        .setFinalPosition(0f)
                        .setDampingRatio(0.75F)
                        .setStiffness(1500F)
                )

            private fun handlePull(deltaDistance: Float) {
                if (direction == DIRECTION_BOTTOM) {
                    val height = recyclerView.width * -1
                    // The offset is the negated view width times the pull fraction times 0.5, so a
                    // width of 1000 and a delta of 0.1 move the list up by 50 px.
                    val dy = height * deltaDistance * 0.5f
                    recyclerView.translationY = recyclerView.translationY + dy
                    // Cancels the spring so that it does not pull the view back while the finger
                    // is still moving it.
                    translationAnim?.cancel()
                }
            }

            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                if (direction == DIRECTION_BOTTOM) {
                    // The fling velocity is halved and inverted, so 4000 starts the spring at
                    // -2000 px/s.
                    val fv = -1 * velocity * 0.5f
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
                if (recyclerView.translationY != 0f) {
                    translationAnim = createAnim()?.also { it.start() }
                }
            }

            /**
             * Reports finished whenever no spring is running, including while a pull holds the
             * list displaced.
             */
            override fun isFinished(): Boolean = (translationAnim?.isRunning != true)

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                handlePull(deltaDistance)
            }

            override fun draw(canvas: Canvas?): Boolean = false

        }
    }
}
