/*
 * Holds one private timeout in milliseconds and has no accessor.
 */
package app.tracking

class TimeoutConfig(private val timeoutMillis: Long)
