package com.talrinia.browselisting.detail.events

/** The image slider moved to another image: the rail under it follows. */
class RailImagePositionEvent(val positionEvent: Int)
