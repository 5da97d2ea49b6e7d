/*
 * Holds one mutable view type string as a single event object.
 */
package com.talrinia.browselisting.detail.events

class LinkedFloorPlanViewTypeEvent(var viewType: String)
