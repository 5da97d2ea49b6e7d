package listeners

/**
 * Calls back into the app's detail screen from the sections it hosts, e.g. the highlight section
 * asking the screen to show the ad's highlighted tag again after a highlight was applied.
 */
interface PropertyDetailsListener {
    fun setHighlightedInfo()
}
