package com.talrinia.common.ui.storyprogress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * A row of bars, one per story, filling one after the other while a story shows. The listener
 * hears when a story ends (next), is reversed (prev) or the last one ends (complete).
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
        /** A story's bar starts; [count] is its index. */
        fun onStartProgress(count: Int) {}
    }

    private val bars = ArrayList<ProgressBar>()
    private var storyDuration = 4000L
    private var current = -1
    private var animator: ValueAnimator? = null
    private var listener: StoriesListener? = null
    /** Set while a skip or reverse ends the running bar, so that its end does not move on again. */
    private var jumping = false

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesListener(listener: StoriesListener?) {
        this.listener = listener
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setStoriesCount(count: Int) {
        clear()
        val gap = (2 * resources.displayMetrics.density).toInt()
        repeat(count) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
            bar.max = MAX
            bar.progressTintList = android.content.res.ColorStateList.valueOf(Color.WHITE)
            bar.progressBackgroundTintList = android.content.res.ColorStateList.valueOf(0x66FFFFFF)
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            params.marginStart = gap
            params.marginEnd = gap
            addView(bar, params)
            bars.add(bar)
        }
    }

    /** Starts at the story [from]: the bars before it are full. */
    fun startStories(from: Int = 0) {
        if (bars.isEmpty()) return
        val start = from.coerceIn(0, bars.size - 1)
        for (i in bars.indices) bars[i].progress = if (i < start) MAX else 0
        play(start)
    }

    private fun play(index: Int) {
        stop()
        current = index
        bars[index].progress = 0
        animator = ValueAnimator.ofInt(0, MAX).apply {
            duration = storyDuration.coerceAtLeast(1)
            interpolator = LinearInterpolator()
            addUpdateListener { bars.getOrNull(index)?.progress = it.animatedValue as Int }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (jumping || current != index) return
                    bars[index].progress = MAX
                    if (index + 1 < bars.size) {
                        listener?.onNext()
                        play(index + 1)
                    } else {
                        listener?.onComplete()
                    }
                }
            })
            start()
        }
    }

    /** Ends the current story at once and shows the next. */
    fun skip() {
        if (current < 0) return
        jumping = true
        animator?.end()
        jumping = false
        bars[current].progress = MAX
        // The listener may restart the bars itself (a cached photo shows at once), so the next
        // story is the one after the bar that was skipped, not after the one running then.
        val next = current + 1
        if (next < bars.size) {
            listener?.onNext()
            play(next)
        } else {
            listener?.onComplete()
        }
    }

    /** Goes back to the previous story (or restarts the first). */
    fun reverse() {
        if (current < 0) return
        stop()
        bars[current].progress = 0
        val previous = (current - 1).coerceAtLeast(0)
        listener?.onPrev()
        play(previous)
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    /** Stops the current story and empties its bar, so that a story left off screen does not play on. */
    fun clearCurrent() {
        stop()
        if (current >= 0) bars[current].progress = 0
    }

    /** Cancels the running bar without counting it as ended. */
    private fun stop() {
        jumping = true
        animator?.cancel()
        jumping = false
    }

    /** Stops and removes all bars. */
    fun clear() {
        stop()
        animator = null
        current = -1
        bars.clear()
        removeAllViews()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val MAX = 1000
    }
}
