package session

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebViewDatabase

/**
 * Clears what the app's web screens keep of a signed-in session once the user logs out: the
 * cookies they were given (the portal's auth cookie among them), the pages' web storage and saved
 * HTTP authentication, so that the next web page opens signed out.
 */
object SessionCleaner {

    @JvmStatic
    fun clear(context: Context) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        WebStorage.getInstance().deleteAllData()
        WebViewDatabase.getInstance(context).clearHttpAuthUsernamePassword()
    }
}
