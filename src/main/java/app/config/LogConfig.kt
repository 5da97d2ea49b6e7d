/*
 * Holds a log level and a release-build switch; both are private and only toString shows them.
 */
package app.config

class LogConfig(
    private val level: Int,
    private val enabledForReleaseBuild: Boolean
) {

    override fun toString(): String = "LogConfig(" +
            "level=$level" +
            ", isEnabledForReleaseBuild=$enabledForReleaseBuild" +
            ")"

    companion object
}
