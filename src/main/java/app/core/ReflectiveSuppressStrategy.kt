/*
 * Adds a suppressed exception to a cause by calling the reflectively found
 * Throwable.addSuppressed. If that method is not found, it does nothing. The lookups run once, on
 * first access to the nested holder.
 */
package app.core

import kotlin.random.Random
import java.lang.reflect.Method

/**
 * Adds suppressed exceptions through reflection.
 */
open class ReflectiveSuppressStrategy {
    open fun suppress(cause: Throwable, exception: Throwable) {
        // If the method is null, the safe call skips the invoke.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    private object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            // The filter requires exactly one parameter, and it must be of type Throwable.
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }

    open fun createStrategy(): Random {
        // The platform's default source of random numbers.
        return Random.Default
    }

}
