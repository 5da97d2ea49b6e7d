package inapp

import java.util.Observable
import com.moengage.core.internal.model.SdkInstance

/**
 * Notifies its observers with the [SdkInstance] that changed.
 */
class InstanceObservable : Observable() {
    fun notifyInstanceChanged(sdkInstance: SdkInstance) {
        // Observable.notifyObservers does nothing unless setChanged was called first, so observers
        // would never hear of the change.
        setChanged()
        notifyObservers(sdkInstance)
    }
}
