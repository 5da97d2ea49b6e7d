package callbacks

/**
 * Told by the register sheet when a registration has finished and the sheet was dismissed.
 */
interface RegisterCallback {
    fun onDismissed()
}
