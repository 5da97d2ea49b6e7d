/*
 * Wraps a plain Kotlin function as a LiveData Observer, with equality and hashing taken from the
 * wrapped function, so two adapters of one function count as the same observer.
 */
package com.ixrotor.main.modules.propertymanagement.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = (getFunctionDelegate().hashCode())

    override fun onChanged(value: T) {
        function(value)
    }
}
