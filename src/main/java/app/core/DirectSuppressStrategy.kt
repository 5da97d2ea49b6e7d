package app.core

/**
 * Adds suppressed exceptions by calling [Throwable.addSuppressed] directly.
 */
open class DirectSuppressStrategy : ReflectiveSuppressStrategy() {
    /**
     * Calls addSuppressed directly with no lookup, so the runtime must provide it.
     */
    override fun suppress(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
