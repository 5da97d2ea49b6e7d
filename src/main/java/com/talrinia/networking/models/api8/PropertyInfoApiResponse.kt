package com.talrinia.networking.models.api8

import com.talrinia.common.model.ui.AdInfo as PropertyInfoApi6

class PropertyInfoApiResponse {

    /**
     * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var propertyInfoList: List<PropertyInfoApi6>
    var code:Int = 0
    lateinit var error:String

}
