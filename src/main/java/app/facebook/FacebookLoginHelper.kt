/*
 * Runs a Facebook login as a suspending call that resolves to a Resource holding either a map of
 * user fields or an error message. Each attempt logs out, clears profile and meResponse, starts a
 * fresh ProfileTracker, registers a FacebookCallback on callbackManager, and then starts the login
 * from the activity or the fragment. On success, a Graph "me" request runs with ProfileCallback.
 * That callback and the tracker share profile and meResponse, so the result map is built only once
 * both are set. The error and cancel paths resume with an error Resource.
 */
package app.facebook

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import config.PlayerStore
import com.talrinia.common.model.Resource
import com.talrinia.common.util.Logger
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookException
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.CallbackManager
import com.facebook.ProfileTracker
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import kotlinx.coroutines.suspendCancellableCoroutine
import o8.StringIds

open class FacebookLoginHelper {
  /**
   * Log user in with facebook as an activity
   */
  suspend fun loginWithActivity(activity: Activity?) = loginWithFacebook(activity, null)

  /**
   * Log user in with facebook as a fragment
   */
  suspend fun loginWithFragment(fragment: Fragment?) = loginWithFacebook(null , fragment)

  /**
   * The same instance is used by every login attempt. The error and cancel paths unregister the
   * login callback from it.
   */
  val callbackManager: CallbackManager = CallbackManager.Factory.create()
  /**
   * Replaced on each login. The previous tracker is stopped first if it is still tracking.
   */
  private var profileTracker: ProfileTracker? = null
  /**
   * Set by the tracker, while meResponse is set by ProfileCallback. Both are reset at the start of
   * each login, so values from an earlier attempt cannot complete a new one.
   */
  var profile: Profile? = null
  internal var meResponse: GraphResponse? = null

  suspend private fun loginWithFacebook(activity: Activity?, fragment: Fragment?) = suspendCancellableCoroutine<Resource<HashMap<String, String?>>> { continuation ->
    FacebookSdk.sdkInitialize(PlayerStore.context())
    val loginManager = LoginManager.Companion
    // Logging out before registering anything means the login below starts without a current
    // session.
    loginManager.getInstance().logOut()
    // A tracker left over from an earlier attempt would otherwise also react to this attempt's
    // profile changes.
    if (profileTracker?.isTracking() == true) {
      profileTracker?.stopTracking()
    }
    profile = null
    meResponse = null
    profileTracker = object : ProfileTracker() {
      override fun onCurrentProfileChanged(oldProfile: Profile?, newProfile: Profile?) {
        // A change to no profile is ignored. Only a non-null profile can complete the login.
        if (newProfile != null) {
          try {
            profile = newProfile

            // The map is built here only if ProfileCallback has already stored meResponse.
            // Otherwise ProfileCallback builds it once profile is set, so whichever arrives second
            // completes the login.
            meResponse?.let { response ->
              val userDataMap = buildUserDataMap(response, newProfile)
              // A missing or empty email counts as a failure. For example, a response JSON without
              // "email" gives "" from optString, which resumes with an error.
              if (userDataMap["fb_email"].isNullOrEmpty()) {
                // With a fragment login the activity is null, so the error message is "".
                continuation.resume(Resource.error(activity?.getString(StringIds.facebookLoginError)
                  ?: ""), null)
              } else {
                continuation.resume(Resource.success(userDataMap), null)
              }
            }

            // Tracking stops after the first non-null profile, even when meResponse was not yet
            // set.
            profileTracker?.stopTracking()
          } catch (ex: Exception) {
            // Exceptions are logged here and not rethrown.
            Logger.logCrashlyticsException(ex)
            Logger.d("FACEBOOK_LOGIN", ex.message)
          }
        }
      }
    }
    profileTracker?.startTracking()

    loginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<com.facebook.login.LoginResult> {
      override fun onError(error: FacebookException) {
        profileTracker?.stopTracking()
        // Authorization errors get their own message when the exception carries one. Every error
        // branch calls loginManager.getInstance().unregisterCallback(callbackManager) before resuming.
        if (error is FacebookAuthorizationException) {
          // A non-null message selects the authorization-error text, and a null message selects
          // the unknown-authorization text.
          if (error.message != null) {
              loginManager.getInstance().unregisterCallback(callbackManager)
              continuation.resume(Resource.error(activity?.getString(StringIds.facebookAuthorizationError) ?: ""), null)
          } else {
            loginManager.getInstance().unregisterCallback(callbackManager)
            continuation.resume(Resource.error(activity?.getString(StringIds.facebookUnknownAuthorizationError) ?: ""), null)
          }
        } else {
          loginManager.getInstance().unregisterCallback(callbackManager)
          continuation.resume(Resource.error(activity?.getString(StringIds.facebookLoginError) ?: ""), null)
        }
      }

      override fun onSuccess(result: com.facebook.login.LoginResult) {
        try {
          // ProfileCallback receives this helper so it can store meResponse and read profile.
          val request = GraphRequest.Companion.newMeRequest(result.accessToken, ProfileCallback(this@FacebookLoginHelper, continuation, activity))
          val bundle = Bundle()
          // Requests only id, name and email. buildUserDataMap reads only "email" from this
          // response.
          bundle.putString("fields", "id,name,email")
          request.parameters = bundle
          request.executeAsync()
        } catch (ex: Exception) {
          // A failure to build or start the request is only logged.
          Logger.logCrashlyticsException(ex)
          Logger.d("FACEBOOK_LOGIN", ex.message)
        }
      }

      override fun onCancel() {
        loginManager.getInstance().unregisterCallback(callbackManager)
        profileTracker?.stopTracking()
        // Cancelling always gives an error with an empty message, whether or not an activity is
        // present.
        continuation.resume(Resource.error(""), null)
      }
    })

    // The activity takes precedence when both are given. If both are null, no login starts.
    if (activity != null) {
      loginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile","email"))
    } else if (fragment != null) {
      // The fragment variant receives callbackManager directly.
      loginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, listOf("public_profile","email"))
    }
  }

  /**
   * Log user out of his facebook profile.
   */
  fun logout() {
    try {
      // Clears the SDK's current login and is independent of any login still in progress.
      LoginManager.Companion.getInstance().logOut()
    } catch (ex: Exception) {
      // logout failures are ignored
    }
  }

  /**
   * Called by both the tracker and ProfileCallback, whichever of them has both inputs available.
   */
  internal fun buildUserDataMap(
    meResponse: GraphResponse,
    profile: Profile
  ): HashMap<String, String?> {
    val userDataMap = HashMap<String, String?>()

    // facebook_input_token is present only when AccessToken.Companion.getCurrentAccessToken() returns a value. Every other entry may
    // hold null.
    AccessToken.Companion.getCurrentAccessToken()?.let { acessTokenHolder ->
      userDataMap["facebook_input_token"] = acessTokenHolder.token
    }

    // The entry is null when the response has no JSON object.
    userDataMap["fb_email"] = meResponse.getJSONObject()?.optString("email")
    userDataMap["fb_first_name"] = profile.firstName
    userDataMap["fb_username"] = profile.name
    userDataMap["fb_last_name"] = profile.lastName
    userDataMap["facebook_user_id"] = profile.id

    return userDataMap
  }

  companion object {

  }
}
