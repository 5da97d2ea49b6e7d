package app.facebook

import android.app.Activity
import com.talrinia.common.model.Resource
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import kotlinx.coroutines.CancellableContinuation
import o8.StringIds
import org.json.JSONObject

/**
 * This stores the request response as the helper's meResponse. It resumes the helper's
 * continuation only once the helper's profile is known.
 */
internal class ProfileCallback constructor(
  private val helper: FacebookLoginHelper,
  private val continuation: CancellableContinuation<Resource<HashMap<String, String?>>>,
  private val activity: Activity?
) : GraphRequest.GraphJSONObjectCallback {
  override fun onCompleted(t: JSONObject?, response: GraphResponse?) {
    this@ProfileCallback.helper.meResponse = response

    // While profile is null, nothing resumes here. The helper's tracker later builds the map from
    // the stored meResponse.
    if (this@ProfileCallback.helper.profile != null) {
      val userDataMap = this@ProfileCallback.helper.buildUserDataMap(
        this@ProfileCallback.helper.meResponse!!,
        this@ProfileCallback.helper.profile!!
      )

      if (userDataMap["fb_email"].isNullOrEmpty()) {
        this@ProfileCallback.continuation.resume(Resource.error(activity?.getString(StringIds.facebookLoginError)
          ?: ""), null)
      } else {
        this@ProfileCallback.continuation.resume(Resource.success(userDataMap), null)
      }
    }
  }
}
