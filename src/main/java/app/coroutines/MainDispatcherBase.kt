/*
 * Sealed base for main-thread coroutine dispatchers that also implement Delay and expose an
 * immediate variant of the same base type.
 */
package app.coroutines

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
sealed class MainDispatcherBase : MainCoroutineDispatcher() , Delay {

    /**
     * The immediate instance of this dispatcher.
     */
    abstract override val immediate: MainDispatcherBase
}
