/*
 * Adapts a plain function into a LiveData Observer that passes each value on to it, with equality
 * and hash taken from the wrapped function.
 */
package com.talrinia.pm.ui.activity

import androidx.lifecycle.Observer

internal class AdActivityBaseSamObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is AdActivityBaseSamObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
