/*
 * Adapts a plain function to a LiveData Observer. Equality and hash code come from the wrapped
 * function, so two wrappers of the same function compare equal.
 */
package com.ixrotor.main.modules.propertymanagement.ui.fragment

import androidx.lifecycle.Observer

internal class ObserverFunctionWrapper(private val function: (t: Any?) -> kotlin.Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(obj: Any?): kotlin.Boolean {
        return obj is ObserverFunctionWrapper && obj.function == function
    }

    override fun hashCode(): kotlin.Int {
        return function.hashCode()
    }
}
