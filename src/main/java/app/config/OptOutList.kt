/*
 * Declares a read-only set of opted-out names as its sole property.
 */
package app.config

class OptOutList {

    val optedOutNames: Set<String>
        get() = throw NullPointerException()
}
