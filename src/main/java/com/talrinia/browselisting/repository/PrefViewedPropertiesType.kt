/*
 * Captures List<PropertyInfo?> as a reflectable type for Gson deserialization.
 */
package com.talrinia.browselisting.repository

import com.talrinia.common.model.PropertyInfo
import com.google.gson.reflect.TypeToken

class PrefViewedPropertiesType : TypeToken<List<PropertyInfo?>>()
