/*
 * Shows a travel-time slider whose raw progress maps to minutes with a 15-minute offset, plus a
 * moving tooltip label, a row of tick views and an info button that opens a bottom sheet. A caller
 * must invoke setTravelTimeSeekBarChangedListener to get any slider behaviour; it attaches the
 * listener, then copies the model's travel time into the slider, ticks and tooltip. While
 * dragging, each change is snapped to a 15-minute step and sent to onProgressChangedCallBack; on
 * release the thumb goes back to the model's stored value and onStopTrackingTouchCallBack receives
 * that value.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.talrinia.browselisting.R
import com.talrinia.browselisting.ui.CommuteTravelTimeInfoBottomSheet
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.preference.PreferenceHandler
import com.google.android.flexbox.FlexboxLayout

import java.util.Locale

class CommuteTravelTimeSelectionView : RelativeLayout {
    /**
     * Receives the snapped minute value on every progress change, not the raw progress.
     */
    var onProgressChangedCallBack: ((Int) -> Unit)? = null
    /**
     * Receives the model's travel time after the thumb is released, or 0 when no model was passed.
     */
    var onStopTrackingTouchCallBack: ((Int) -> Unit)? = null
    var travelTimeInfoCallBack: (() -> Unit)? = null

    private var ivTravelTimeInfo: ImageView? = null
    private var fbSliderTicks: FlexboxLayout? = null
    private var sbTravelTime: SeekBar? = null
    private var maxTravelTimeLayout: LinearLayout? = null
    private var tvTravelTimeTooltip: TextView? = null

    constructor(context: Context) : super(context) {
        setUIForCommuteTravelTime()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUIForCommuteTravelTime()
    }

    /**
     * Inflates the layout into this view and caches its children; a reference stays null if the
     * layout lacks that id, and every later use goes through a safe call.
     */
    private fun setUIForCommuteTravelTime() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.filter_travel_time_layout, this, true)
        sbTravelTime = view.findViewById(R.id.sb_travel_time)
        maxTravelTimeLayout = view.findViewById(R.id.travel_time_constraint_group)
        fbSliderTicks = view.findViewById(R.id.fb_slider_ticks)
        tvTravelTimeTooltip = view.findViewById(R.id.tv_travel_time_tooltip)
        ivTravelTimeInfo = view.findViewById(R.id.iv_travel_time_info)

        ivTravelTimeInfo?.let {
            // The callback runs first, then a new info sheet is created and shown on every click.
            it.setOnClickListener {
                travelTimeInfoCallBack?.invoke()
                val sheet = CommuteTravelTimeInfoBottomSheet(context)
                sheet.show()
            }
        }
    }

    fun setTooltipPosition(progress: Int) {
        tvTravelTimeTooltip?.let {
            val params = tvTravelTimeTooltip?.layoutParams as ConstraintLayout.LayoutParams
            // Bias is progress over 45, so progress 0 puts the tooltip at the start, 45 at the end
            // and 22 at about 0.49; the cast throws unless the tooltip's params are
            // ConstraintLayout ones.
            params.horizontalBias = progress / 45f
            it.layoutParams = params
        }
    }

    fun setTravelTimeSeekBarChangedListener(
        propertySearchQueryModel: PropertySearchQueryModel?,
        preferenceHandler: PreferenceHandler,
    ) {
        sbTravelTime?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // Snaps the progress to a 15-minute step, shifted by the 15-minute minimum
                val res =
                    i.div(15).plus(if (i.rem(15) > 7) 2 else 1)
                        .times(15)
                // For example raw progress 22 gives 1 step plus 1 (remainder 7) = 30 minutes, 23
                // gives 1 plus 2 (remainder 8) = 45 minutes, and 0 gives 15 minutes.
                onProgressChangedCallBack?.invoke(res)
                tvTravelTimeTooltip?.let { tv ->
                    tv.text = String.format(
                        Locale(preferenceHandler.language),
                        "%s %s",
                        res,
                        context.getString(R.string.STR_MINUTES),
                    )
                }
                tvTravelTimeTooltip?.visibility = VISIBLE
                if (sbTravelTime != null) {
                    sbTravelTime?.let {
                        // The tooltip follows the raw thumb position, while its text shows the
                        // snapped minutes.
                        setTooltipPosition(it.progress)
                    }
                }
                // Ticks are also lit from the raw progress, not from the snapped value.
                updateSliderTicks(i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                propertySearchQueryModel?.let {
                    // Puts the thumb at the model's stored minutes minus the 15-minute offset,
                    // e.g. 30 minutes gives progress 15; the model itself is not changed here, and
                    // a changed progress fires onProgressChanged again.
                    seekBar.progress = it.travelTime.minus(15)
                }
                tvTravelTimeTooltip?.let {
                    tvTravelTimeTooltip?.visibility = VISIBLE
                    if (sbTravelTime != null) {
                        sbTravelTime?.let {
                            setTooltipPosition(it.progress)
                        }
                    }
                }
                updateSliderTicks(seekBar.progress)
                // The value reported comes from the model, not from the thumb position the user
                // released at.
                onStopTrackingTouchCallBack?.invoke(propertySearchQueryModel?.travelTime ?: 0)
            }
        })

        // The listener is attached before this block, so assigning the progress here also passes
        // through onProgressChanged when the value differs.
        propertySearchQueryModel?.let { model ->
            sbTravelTime?.progress = model.travelTime.minus(15)
            updateSliderTicks(model.travelTime.minus(15))
            tvTravelTimeTooltip?.let { tvTooltip ->
                tvTooltip.text = String.format(
                    Locale(preferenceHandler.language),
                    "%s %s",
                    model.travelTime,
                    context.getString(R.string.STR_MINUTES),
                )

                sbTravelTime?.let {
                    setTooltipPosition(it.progress)
                }

                // The tooltip is made visible 250 ms later, after the text and bias above are
                // applied.
                tvTooltip.postDelayed({
                    tvTravelTimeTooltip?.visibility = VISIBLE
                },
                    250,
                )
            }
        }
    }

    fun updateSliderTicks(progress: Int) {
        // Ticks with index up to progress / 15 are tinted active, e.g. progress 20 gives
        // activeIndex 1 and lights ticks 0 and 1.
        val activeIndex = Math.floorDiv(progress, 15)
        fbSliderTicks?.children?.forEachIndexed { index, view ->
            if (index <= activeIndex) {
                view.backgroundTintList =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.filter_travel_time_tick_active_color,
                    )
            }
        }
        // With no tick container this is 0 and with an empty one it is -1, so for non-negative
        // progress the reset loop below does not run.
        val indexOfLastTick = fbSliderTicks?.childCount?.minus(1) ?: 0
        if (activeIndex.plus(1) <= indexOfLastTick) {
            // Walks back from the last tick to just past the active one, tinting each inactive so
            // ticks lit by an earlier, larger progress are cleared.
            for (index in indexOfLastTick downTo activeIndex.plus(1)) {
                fbSliderTicks?.getChildAt(index)?.backgroundTintList =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.filter_travel_time_tick_inactive_color,
                    )
            }
        }
    }

    fun handleCommuteTravelTimeVisibility(isVisible: Boolean) {
        maxTravelTimeLayout?.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setTravelTimeSeekBarProgess() {
        // Progress 15 corresponds to 30 minutes under the 15-minute offset.
        sbTravelTime?.progress = 15
    }
}
