package com.talrinia.common.util.constants

/** Intent keys shared by the app's screens. */
object ConstantsCommon {
    /** Where the user came from, for analytics; read back as the "interacted_from" extra. */
    const val KEY_USER_FROM_GA_EVENT = "interacted_from"
}
