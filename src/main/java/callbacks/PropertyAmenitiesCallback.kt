package callbacks

/**
 * The amenities section tells the detail screen that the listing has no amenities to show, so the
 * screen can hide what belongs to that section.
 */
interface PropertyAmenitiesCallback {
    fun onAmenitiesNotAvailable()
}
