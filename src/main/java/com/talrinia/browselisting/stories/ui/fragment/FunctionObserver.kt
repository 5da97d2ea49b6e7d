package com.talrinia.browselisting.stories.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)

    override val functionDelegate = function

    /**
     * Wrappers of the same function are equal, so a fresh wrapper matches one already registered.
     */
    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
