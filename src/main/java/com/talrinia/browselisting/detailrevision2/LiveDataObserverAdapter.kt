/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it, and exposes
 * that function as its FunctionAdapter delegate so equality and hashing follow the wrapped
 * function.
 */
package com.talrinia.browselisting.detailrevision2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Only another Observer that is also a FunctionAdapter can be equal, and only when both wrap
     * an equal function.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
