package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.common.model.ApiLoading
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * Only the start of a drag has an effect; move and end events are ignored.
 */
class MapBaseSearchFragmentMoveListener(
    private val fragment: MapBaseSearchFragment<*>
) : MapboxMap.OnMoveListener {
    /**
     * Called when a movement event occurs. Indicates that the user is gliding the camera with their finger.
     *
     * @param detector a detector that provides info on the movement event.
     */
    override fun onMove(detector: MoveGestureDetector) {
        // no impl
    }

    /**
     * Called when movement begins. Indicates that the user has put their finger just down on the MapView.
     *
     * @param detector a detector that provides info on the movement event.
     */
    override fun onMoveBegin(detector: MoveGestureDetector) {
        // While map features are loading, a drag keeps the initial map values; any other drag
        // start clears them.
        if (fragment.viewModel.mapFeatureLiveData.value is ApiLoading<*>) {
            return
        }
        fragment.viewModel.clearInitialMapValues()
    }

    /**
     * Called when movement ends. Indicates that the user has lifted their finger from the MapView.
     *
     * @param detector a detector that provides info on the movement event.
     */
    override fun onMoveEnd(detector: MoveGestureDetector) {
        // no impl
    }
}
