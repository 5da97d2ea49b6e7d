package app.coroutines

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutines on the thread of [handler] (see [HandlerFactory]). Its [immediate] version runs a
 * block at once when the caller is already on that thread.
 */
internal class HandlerBackedDispatcher private constructor(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : MainDispatcherBase() {

    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    override val immediate: HandlerBackedDispatcher by lazy {
        if (invokeImmediately) this else HandlerBackedDispatcher(handler, name, true)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) cancelOnRejection(context, block)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { with(continuation) { this@HandlerBackedDispatcher.resumeUndispatched(Unit) } }
        // Handler.postDelayed overflows past this bound.
        if (handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))) {
            continuation.invokeOnCancellation { handler.removeCallbacks(block) }
        } else {
            cancelOnRejection(continuation.context, block)
        }
    }

    /** The looper has quit: the coroutine is cancelled and its block finishes on the IO dispatcher. */
    private fun cancelOnRejection(context: CoroutineContext, block: Runnable) {
        context.cancel(CancellationException("The task was rejected, the handler underlying the dispatcher '$this' was closed"))
        Dispatchers.IO.dispatch(context, block)
    }

    override fun toString(): String {
        val str = name ?: handler.toString()
        return if (invokeImmediately) "$str.immediate" else str
    }
}
