/*
 * Wraps a plain function as a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two wrappers around the same function count as one observer.
 */
package com.talrinia.browselisting.stories.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
