package com.talrinia.browselisting.repository

import com.talrinia.browselisting.detail.events.PropertyDetailsApiEvent
import com.talrinia.common.model.PropertyInfo
import events.EventPublisher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PropertyDetailsTestCallback(private val propertyDetailsApiEvent: PropertyDetailsApiEvent
) : Callback<PropertyInfo> {
    /**
     * Every failure posts the same event object with success false and statusCode 1000 through the
     * EventPublisher singleton.
     */
    override fun onFailure(call: Call<PropertyInfo>, t: Throwable) {

        propertyDetailsApiEvent.success = false
        propertyDetailsApiEvent.statusCode = 1000
        EventPublisher.getInstance().post(propertyDetailsApiEvent)
    }

    override fun onResponse(call: Call<PropertyInfo>, response: Response<PropertyInfo>) {
        // When call.l() is true or response.f() is false, no event is posted at all.
        if (!call.l()) {
            if (response.f()) {
                propertyDetailsApiEvent.success = response.f()
                propertyDetailsApiEvent.propertyInfo = response.a()
                EventPublisher.getInstance().post(propertyDetailsApiEvent)
            }
        }
    }
}
