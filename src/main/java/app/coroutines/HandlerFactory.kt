package app.coroutines

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

public object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Dispatcher on an asynchronous handler of the main looper, or null if it could not be created.
     */
    @JvmField
    val Main: MainDispatcherBase? = runCatching { HandlerBackedDispatcher(createHandler(Looper.getMainLooper(), true)) }.getOrNull()
    

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)

        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else try {
            // Below API 28 the hidden constructor's true flag makes the handler async; only a
            // missing constructor falls back to a synchronous one.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Fallback to a regular constructor if hidden constructor is not found.
            Handler(looper)
        }
    }

    fun createDispatcher(handler: Handler, name: String?): MainDispatcherBase {
        return HandlerBackedDispatcher(handler, name)
    }
}
