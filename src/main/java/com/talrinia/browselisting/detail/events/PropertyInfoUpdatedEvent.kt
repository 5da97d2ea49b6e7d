package com.talrinia.browselisting.detail.events

import com.talrinia.common.model.PropertyInfo

/** The detail screen loaded (or reloaded) its listing. */
class PropertyInfoUpdatedEvent(val propertyInfo: PropertyInfo?)
