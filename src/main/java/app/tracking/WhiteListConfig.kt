/*
 * Holds a public timeout, a private maximum age and a private set of whitelisted OEM names.
 */
package app.tracking

class WhiteListConfig(
    val timeoutMillis: Long,
    private val maxAgeMillis: Long,
    private val whiteListedOems: Set<String>
)
