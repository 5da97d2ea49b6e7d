/*
 * Holds six feature switches; only isEnabled is public, and the other five are private and unread
 * here.
 */
package app.tracking

class FeatureFlags(
    val isEnabled: Boolean,
    private val isTrackingEnabled: Boolean,
    private val isSyncEnabled: Boolean,
    private val isLoggingEnabled: Boolean,
    private val isCachingEnabled: Boolean,
    private val isDebugEnabled: Boolean
)
