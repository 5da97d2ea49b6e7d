package com.ixrotor.main.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote-config values read by the app module. Each reads the last activated value; an unset key
 * gives an empty string.
 */
object RemoteConfigController2 {

    /** Remote config key of the number that WhatsApp leads go to instead of the listing's own. */
    const val LAMUDI_WHATSAPP_NUMBER = "lamudi_whatsapp_number"

    fun lamudiWhatsAppNumber(): String? =
        FirebaseRemoteConfig.getInstance().getString(LAMUDI_WHATSAPP_NUMBER)
}
