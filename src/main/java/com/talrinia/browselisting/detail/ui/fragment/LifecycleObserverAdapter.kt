/*
 * Wraps a plain function as a LiveData Observer. Implementing FunctionAdapter makes two adapters
 * around the same function equal, with the same hash code.
 */
package com.talrinia.browselisting.detail.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LifecycleObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality depends only on the wrapped function, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&  other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T?) = function(t)
}
