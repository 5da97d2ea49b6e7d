package app.callbacks

import android.content.Context
import sdk.SdkInstance

/**
 * Both callbacks get the Android context and the SDK instance to act on.
 */
interface AppOpenListener {
    fun onAppOpen(context: Context, sdkInstance: SdkInstance)
    fun onAppEvent(context: Context, sdkInstance: SdkInstance)
}
