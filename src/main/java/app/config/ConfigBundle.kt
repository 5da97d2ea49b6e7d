package app.config

/**
 * This is a bundle with all the configurations
 */
class ConfigBundle {

    val toggleConfig: ToggleConfig
        get() = throw NullPointerException()

    val scanSettings: ScanSettings
        get() = throw NullPointerException()

    val timeoutMillis: Long
        get() = throw NullPointerException()
}
