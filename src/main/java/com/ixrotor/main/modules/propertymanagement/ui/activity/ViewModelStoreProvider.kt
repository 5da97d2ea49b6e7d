package com.ixrotor.main.modules.propertymanagement.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Exposes the activity's ViewModelStore as a zero-argument function, read each time it is invoked.
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
