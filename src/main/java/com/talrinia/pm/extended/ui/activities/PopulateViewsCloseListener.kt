/*
 * Copies the closed bottom sheet's text into the activity's ad description field and logs a
 * description event only when that text is non-empty.
 */
package com.talrinia.pm.extended.ui.activities

import android.view.View
import android.widget.EditText
import com.talrinia.pm.ui.dialog.InputTextBottomSheet

class PopulateViewsCloseListener internal constructor(private val activity: AdActivityRevision2) :
    InputTextBottomSheet.OnClickListener {
    override fun onClose(view: View?) {
        // The closed view must be an EditText; any other view, or null, makes this cast throw.
        val description = (view as EditText).text.toString()
        activity.etAdDescription?.setText(description)
        if (description.isNotEmpty()) {
            activity.viewModel.logDescriptionEvent(null)
        }
    }
}
