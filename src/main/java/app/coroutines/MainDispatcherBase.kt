package app.coroutines

import kotlinx.coroutines.MainCoroutineDispatcher as l2_2
import kotlinx.coroutines.Delay as w0_2
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Sealed: every subclass must be declared in this module and package.
 */
@OptIn(InternalCoroutinesApi::class)
sealed class MainDispatcherBase : l2_2() , w0_2 {

    /**
     * The immediate instance of this dispatcher.
     */
    abstract override val immediate: MainDispatcherBase
}
