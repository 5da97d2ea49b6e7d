/*
 * Coroutine exception handler that, only on API levels 26 and 27, passes a coroutine failure to
 * the thread pre-handler returned by Thread.getUncaughtExceptionPreHandler, found by reflection.
 * The lookup runs once and its result, possibly null, is cached in a volatile field.
 */
package app.coroutines

import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier

internal class PreHandlerUncaughtExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler  {

        /**
         * After the lookup it holds the Method or null, so a failed lookup is cached too and never
         * retried.
         */
        @Volatile
        private var _preHandler: Any? = this // refers to the handler itself until the lookup has run

        private fun findPreHandlerMethod(): Method? {
            val preHandler = _preHandler
            // Any value other than the sentinel, including null, is a finished lookup and is
            // returned without reflection.
            if (preHandler !== this) return preHandler as Method?
            // Try find the method
            var method: Method?
            try {
                val m = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                // Only a public static method is kept, because it is invoked with a null receiver.
                method = if (Modifier.isPublic(m.modifiers) &&
                    Modifier.isStatic(m.modifiers))
                    m
                else
                    null
            } catch (e: Throwable) {
                // ignore
                method = null
            }
            _preHandler = method // will not try to check findPreHandlerMethod again
            return method
        }

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // On every other API level the exception is not forwarded anywhere by this handler.
            if (Build.VERSION.SDK_INT !in 26..27) return
            (findPreHandlerMethod()?.invoke(null) as? Thread.UncaughtExceptionHandler)
                ?.uncaughtException(Thread.currentThread(), exception)
        }
    }
