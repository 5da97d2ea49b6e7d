/*
 * Declares read-only table-scan parameters and takes no constructor arguments: integer debounce,
 * interval and timeout values, plus fast-mode, auto-scan and debug-overlay flags.
 */
package app.config

/**
 * Params for the DB tables scan
 */
class ScanSettings {

    val eventCheckDebounce: Int
        get() = throw NullPointerException()

    val scanInterval: Int
        get() = throw NullPointerException()

    val scanTimeout: Int
        get() = throw NullPointerException()

    val isFastMode: Boolean
        get() = throw NullPointerException()

    val isAutoScan: Boolean
        get() = throw NullPointerException()

    val isDebugOverlay: Boolean
        get() = throw NullPointerException()
}
