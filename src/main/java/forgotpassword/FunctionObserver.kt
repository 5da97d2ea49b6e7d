/*
 * Wraps a Kotlin lambda as a LiveData Observer and passes each value straight to it.
 */
package forgotpassword

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function.invoke(value)
}
