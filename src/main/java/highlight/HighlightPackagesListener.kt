package highlight

import callbacks.AdActivityCallback

/**
 * A screen listing the seller's ads that offers highlight packages for one of them; the package
 * clicks are those of AdActivityCallback.
 */
interface HighlightPackagesListener : AdActivityCallback
