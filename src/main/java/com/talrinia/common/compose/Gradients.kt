/*
 * Makes Compose brushes: an animated shimmer gradient and a plain vertical gradient. In the
 * shimmer, the start stays at the origin and the end moves along the diagonal, so each frame the
 * colour bands stretch out and then shrink back.
 */
package com.talrinia.common.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {

    /**
     * When enabled, the brush spreads [shimmerColors] with both end points at the animated value, going to
     * [targetValue] and back over [easing] milliseconds; when disabled, it is one transparent
     * colour.
     */
    @Composable
    fun shimmerBrush(
        showShimmer: Boolean = true,
        targetValue: Float = 1000f,
        shimmerColors: List<Color>,
        easing: Int = 1000,
    ): Brush {
        // The transition is remembered only inside this branch, so it exists only while
        // showShimmer is true.
        return if (showShimmer) {
            val transition = rememberInfiniteTransition(label = "shimmer")
            // With the defaults, the end point reaches (1000, 1000) after 1000 ms and returns to
            // (0, 0) by 2000 ms. Reading value here recomposes the caller on each frame.
            val translateAnimation = transition.animateFloat(
                initialValue = 0f,
                targetValue = targetValue,
                animationSpec = infiniteRepeatable(tween(durationMillis = easing), RepeatMode.Reverse),
                label = "shimmer",
            )
            Brush.linearGradient(
                colors = shimmerColors,
                start = Offset.Zero,
                end = Offset(translateAnimation.value, translateAnimation.value),
            )
        } else {
            // With two transparent stops and start equal to end, this brush draws nothing visible.
            Brush.linearGradient(
                colors = listOf(Color.Transparent, Color.Transparent),
                start = Offset.Zero,
                end = Offset.Zero,
            )
        }
    }

    /**
     * Spreads the colours evenly from top to bottom.
     */
    fun verticalGradient(listOfColors: List<Color>): Brush = Brush.verticalGradient(listOfColors)
}
