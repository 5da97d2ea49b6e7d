/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that passes each emitted value to
 * it. Equality and hash code come from the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.talrinia.browselisting.detail.ui.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function:Function1<*, Unit>): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value:Any?) {
        (function as (Any?) -> Unit)(value)
    }
}
