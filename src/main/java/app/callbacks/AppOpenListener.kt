/*
 * Callback contract with two hooks, each receiving an Android Context and an SDK instance.
 */
package app.callbacks

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

interface AppOpenListener {
    fun onAppOpen(context: Context, sdkInstance: SdkInstance)
    fun onAppEvent(context: Context, sdkInstance: SdkInstance)
}
