/*
 * Adapts a Kotlin function to a LiveData Observer whose equals and hashCode come from that
 * function, so two wrappers around the same function count as the same observer wherever observers
 * are compared by equals.
 */
package com.talrinia.browselisting.listing.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FilterFragmentRevision1ObserverWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Equality ignores the wrapper class: any Observer that is also a FunctionAdapter with an
        // equal delegate matches, even one of another wrapper type.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
