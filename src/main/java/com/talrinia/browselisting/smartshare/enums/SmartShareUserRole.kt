package com.talrinia.browselisting.smartshare.enums

/** What the user said they are when opening a shared listing: agent, home seeker or other. */
enum class SmartShareUserRole(val key: String) {
    AGENT("agent"),
    HOME_SEEKER("home_seeker"),
    OTHER("other"),
}
