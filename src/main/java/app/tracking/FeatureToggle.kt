/*
 * Wraps one private switch, which isEnabled() returns unchanged.
 */
package app.tracking

class FeatureToggle(private val enabled: Boolean) {

    fun isEnabled(): Boolean = enabled
}
