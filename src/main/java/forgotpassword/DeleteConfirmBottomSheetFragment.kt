/*
 * Shows a bottom sheet that asks the user to confirm a deletion. After the base class inflates the
 * layout, onViewCreated looks up the three buttons and wires them. Cancel and close only dismiss
 * the sheet, while confirm hands off to the Callback the host supplied through setCallback, which
 * must therefore be called before the user can tap confirm.
 */
package forgotpassword

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.login.viewmodels.ProfileSettingsViewModel2
import login.resources.IdRes
import login.resources.LayoutRes

class DeleteConfirmBottomSheetFragment : BaseBottomSheetFragment<ProfileSettingsViewModel2, ViewDataBinding>() {

    interface Callback {
        fun onDeleteConfirm()
    }

    /**
     * Being lateinit, a confirm tap before setCallback throws
     * UninitializedPropertyAccessException, and a recreated instance starts without a callback
     * until it is set again.
     */
    private lateinit var callback: Callback

    /**
     * These are nullable because findViewById yields null when the layout lacks the id, and the
     * safe calls in setClickListeners then skip that button.
     */
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var closeButton: ImageView? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    private fun setClickListeners() {
        cancelButton?.setOnClickListener { onCancelClick(it) }
        closeButton?.setOnClickListener { onCloseClick(it) }
        confirmButton?.setOnClickListener { onConfirmClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        confirmButton = view.findViewById(IdRes.confirmButton)
        cancelButton = view.findViewById(IdRes.cancelButton)
        closeButton = view.findViewById(IdRes.closeButton)

        setClickListeners()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Confirm does not dismiss the sheet itself, so it stays open unless the callback closes it.
     */
    private fun onConfirmClick(view: View) {
        callback.onDeleteConfirm()
    }

    override fun getFirebaseScreenName(): String? {
        return null
    }

    override fun getLayoutRes() = LayoutRes.deleteConfirmBottomSheet

    override fun getViewModel(): Class<out ProfileSettingsViewModel2> =
        ProfileSettingsViewModel2::class.java


}
