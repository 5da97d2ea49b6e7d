package config

import android.content.Context
import com.talrinia.common.R
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration

/**
 * App-wide account state and login settings: the application context (given once at start through
 * [init]), whether a user is signed in, the push player id saved to the server, and which login
 * ways and checks are on (from the bool resources).
 */
object PlayerStore {

    /** Asset with the user roles offered at sign-up. */
    const val LAW_TYPE = "user_roles.json"

    /** Shortest password the sign-up and login forms accept. */
    @JvmStatic
    var minPasswordLength = 6

    private var appContext: Context? = null

    /** Push player id last saved to the server, or null. */
    @JvmStatic
    var playerId: String? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** The application context given to [init]. */
    @JvmStatic
    fun context(): Context = appContext ?: throw IllegalStateException("PlayerStore.init was not called")

    private fun preferences(): PreferenceHandler = PreferenceHandler(context())

    /** The currencies prices can be shown in. */
    @JvmStatic
    fun currencies(): List<CurrencyInfo>? = Configuration.currencyInfos

    @JvmStatic
    fun updatePlayerId(id: String?) {
        playerId = id
    }

    /** True when an auth token is stored. */
    @JvmStatic
    fun isLoggedIn(): Boolean = appContext != null && !preferences().userAuthKey.isNullOrEmpty()

    @JvmStatic
    fun isPhoneVerificationEnabled(): Boolean = context().resources.getBoolean(R.bool.is_phone_verification_enabled)

    @JvmStatic
    fun isFacebookLoginEnabled(): Boolean = context().resources.getBoolean(R.bool.enable_facebook)

    @JvmStatic
    fun isGoogleLoginEnabled(): Boolean = context().resources.getBoolean(R.bool.enable_google)

    /** A signed-in user must verify the phone number before going on. */
    @JvmStatic
    val isBlock: Boolean
        get() = appContext != null && isPhoneVerificationEnabled() &&
                !preferences().getPreference().getBooleanFlagPrefrence(PreferenceHandler.PREF_USER_PHONE_NUMBER_VERIFIED, false)
}
