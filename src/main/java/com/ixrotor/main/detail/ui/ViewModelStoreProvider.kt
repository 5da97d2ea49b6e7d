/*
 * Supplies the activity's view model store on each call, acting as a lazily invoked producer.
 */
package com.ixrotor.main.detail.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
