package errors

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.util.ErrorViewHelper

/**
 * The error view of the leads screen: the error's image and title, its details as the given
 * text with a tappable retry span, and the action button only when a search may be started.
 */
class LeadErrorViewHelper(rootView: View?) : ErrorViewHelper(rootView) {

    fun setErrorRevision1(
        context: Context,
        errorResponse: ErrorResponse,
        details: SpannableString,
        showStartSearch: Boolean
    ) {
        setError(context, errorResponse)
        errorDetails?.let {
            it.text = details
            it.movementMethod = LinkMovementMethod.getInstance()
            it.visibility = View.VISIBLE
        }
        setActionButtonVisibility(if (showStartSearch) View.VISIBLE else View.GONE)
    }
}
