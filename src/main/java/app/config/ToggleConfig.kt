package app.config

/**
 * This class will determined if a feature is enabled
 */
class ToggleConfig {

    val isEnabled: Boolean
        get() = throw NullPointerException()
}
