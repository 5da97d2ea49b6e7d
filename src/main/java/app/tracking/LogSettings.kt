/*
 * Holds a log level and a release-build switch as private fields.
 */
package app.tracking

class LogSettings(
    private val level: Int,
    private val enabledForReleaseBuild: Boolean
)
