package com.talrinia.browselisting.smartshare.enums

/** State of a shared recommendation as the server stores it (key). */
enum class SmartShareStatusEnum(val key: String) {
    RECENTLY_ADDED("recently_added"),
    VIEWED("viewed"),
    LIKED("liked"),
    DISLIKED("disliked"),
    HIDDEN("hidden"),
}
