/*
 * Wraps a plain Kotlin function as a LiveData Observer and exposes it through FunctionAdapter, so
 * that two wrappers around the same function compare equal.
 */
package com.ixrotor.main.views.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Forwards every observed value to the wrapped function; equality follows that function.
class FunctionLiveDataObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Because equality and the hash both follow the delegate, observing again with a wrapper
     * around the same function does not register a second observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
