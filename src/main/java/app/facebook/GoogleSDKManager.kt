package app.facebook

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Google sign-in for the login screens: signIn starts the account picker, whose result comes back
 * to the screen's onActivityResult under RC_SIGN_IN (the screens read the ID token from it);
 * signOut and logout end the Google session when the user logs out.
 */
open class GoogleSDKManager {

    private var client: GoogleSignInClient? = null

    private fun client(context: Context): GoogleSignInClient {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(context, options).also { client = it }
    }

    fun signIn(activity: Activity) {
        activity.startActivityForResult(client(activity).signInIntent, RC_SIGN_IN)
    }

    fun signIn(fragment: Fragment) {
        fragment.startActivityForResult(client(fragment.requireContext()).signInIntent, RC_SIGN_IN)
    }

    /**
     * Signs out of the client of the last sign-in; without one there is no Google session to end.
     */
    fun signOut() {
        client?.signOut()
    }

    /**
     * Signs out and forgets the client, so the next sign-in asks for an account again.
     */
    fun logout() {
        signOut()
        client = null
    }

    companion object {
        const val RC_SIGN_IN = 110
    }
}
