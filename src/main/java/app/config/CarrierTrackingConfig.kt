/*
 * Holds two tracking switches and an optional set of opted-out activity classes. On construction
 * it copies each class's name into an insertion-ordered set. Only toString reads that name set,
 * while the class set stays exposed as it was passed in.
 */
package app.config

import java.util.LinkedHashSet

/**
 * Carrier Tracking Configuration
 */
class CarrierTrackingConfig(
    private val carrierTrackingEnabled: Boolean,
    private val deviceAttributeTrackingEnabled: Boolean,
    list: Set<Class<*>>?
) {
    private val optedOutActivityNames: MutableSet<String> = LinkedHashSet()
    val optedOutActivityClasses: Set<Class<*>>?

    init {
        // A null list leaves the name set empty and the class set null.
        if (list != null) {
            for (activity in list) {
                optedOutActivityNames.add(activity.name)
            }
        }

        this.optedOutActivityClasses = list
    }

    fun isCarrierTrackingEnabled(): Boolean = carrierTrackingEnabled

    fun isDeviceAttributeTrackingEnabled(): Boolean = deviceAttributeTrackingEnabled

    override fun toString(): String = "(" +
            "isCarrierTrackingEnabled=" + carrierTrackingEnabled +
            ", isDeviceAttributeTrackingEnabled=" + deviceAttributeTrackingEnabled +
            ", optedOutActivityNames=" + optedOutActivityNames +
            ")"

    companion object
}
