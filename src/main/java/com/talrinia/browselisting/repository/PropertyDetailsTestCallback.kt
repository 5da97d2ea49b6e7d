package com.talrinia.browselisting.repository

import com.talrinia.browselisting.detail.events.PropertyDetailsApiEvent
import com.talrinia.common.model.PropertyInfo
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PropertyDetailsTestCallback(private val propertyDetailsApiEvent: PropertyDetailsApiEvent
) : Callback<PropertyInfo> {
    /**
     * Every failure posts the same event object with success false and statusCode 1000 through the
     * default EventBus.
     */
    override fun onFailure(call: Call<PropertyInfo>, t: Throwable) {

        propertyDetailsApiEvent.success = false
        propertyDetailsApiEvent.statusCode = 1000
        EventBus.getDefault().post(propertyDetailsApiEvent)
    }

    override fun onResponse(call: Call<PropertyInfo>, response: Response<PropertyInfo>) {
        // When call.isCanceled() is true or response.isSuccessful() is false, no event is posted at all.
        if (!call.isCanceled()) {
            if (response.isSuccessful()) {
                propertyDetailsApiEvent.success = response.isSuccessful()
                propertyDetailsApiEvent.propertyInfo = response.body()
                EventBus.getDefault().post(propertyDetailsApiEvent)
            }
        }
    }
}
