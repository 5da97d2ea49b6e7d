/*
 * Wraps a single geofence switch, which only toString reads.
 */
package app.config

class GeofenceConfig(private val geofenceEnabled: Boolean) {

    override fun toString(): String = "(isGeofenceEnabled=$geofenceEnabled)"

    companion object
}
