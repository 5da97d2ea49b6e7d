/*
 * Turns an HTTP error body into one message to show the user. handleError reads the body once as
 * text and parses it with JSONTokener. For a JSON object it starts from the "message" string and
 * lets entries of an "errors" object override it. A missing body, a body that is not a JSON
 * object, or one that fails to read or parse yields the localized server-not-reachable string
 * instead.
 */
package com.talrinia.pm.utils

import android.content.Context
import okhttp3.ResponseBody
import resourceids.StringIds
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class ErrorHelpers {
    fun handleError(context: Context, errorBody: ResponseBody?):String {
        val defaultErrorMessage = context.getString(StringIds.SERVER_NOT_REACHABLE_ERROR)
        return if (errorBody != null) {
            try {
                // string() consumes the response body, so it can be read only this once;
                // nextValue() may also return a JSONArray or a primitive, and those fall to the
                // default message.
                val jsonError = JSONTokener(errorBody.string()).nextValue()
                if (jsonError is JSONObject) {
                    // optString returns an empty string when "message" is absent, so such a body
                    // yields "" rather than the default message unless an "errors" entry overrides
                    // it.
                    var errorMessage = jsonError.optString("message")
                    try {
                        // The first entry of an array-valued error field wins; otherwise the last string-valued field replaces the message
                        val errorDetailObj = jsonError.optJSONObject("errors")
                        if (errorDetailObj != null) {
                            val it = errorDetailObj.keys()
                            while (it.hasNext()) {
                                val key = it.next()
                                if (errorDetailObj[key] is JSONArray) {
                                    val valueJsonArray =
                                        JSONArray(errorDetailObj[key].toString())
                                    if (valueJsonArray.length() > 0) {
                                        // This returns from handleError itself, so keys visited
                                        // after the first non-empty array are never examined.
                                        return valueJsonArray.getString(0)
                                    }
                                } else if (errorDetailObj[key] is String) {
                                    if (errorDetailObj.has(key) && !errorDetailObj.isNull(key)) {
                                        errorMessage = errorDetailObj.getString(key)
                                    }
                                }
                            }
                            errorMessage
                        } else {
                            errorMessage
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        errorMessage
                    } catch (e: IOException) {
                        e.printStackTrace()
                        errorMessage
                    }
                } else {
                    defaultErrorMessage
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                defaultErrorMessage
            } catch (e: IOException) {
                e.printStackTrace()
                defaultErrorMessage
            }
        } else {
            defaultErrorMessage
        }
    }
}
