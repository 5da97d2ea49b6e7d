package com.ixrotor.main.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Forwards every observed value to the wrapped function; equality follows that function.
class FunctionLiveDataObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    /**
     * Two wrappers of one function instance compare equal, so LiveData treats them as the same
     * observer.
     */
    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
