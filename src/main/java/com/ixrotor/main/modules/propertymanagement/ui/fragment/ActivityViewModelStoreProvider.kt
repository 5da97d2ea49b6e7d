/*
 * Returns the host activity's ViewModelStore when invoked, so view models obtained through it are
 * shared at activity scope.
 */
package com.ixrotor.main.modules.propertymanagement.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
