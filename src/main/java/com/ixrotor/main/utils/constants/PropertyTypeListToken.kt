package com.ixrotor.main.utils.constants

import com.talrinia.common.model.api6.PropertyTypeInfo
import com.google.gson.reflect.TypeToken

// Captures the generic list type for Gson deserialization
class PropertyTypeListToken : TypeToken<List<PropertyTypeInfo>>()
