/*
 * Shows the forgot-password flow as a Compose screen inside a bottom sheet that opens fully
 * expanded. onCreateDialog registers a show listener, and once the dialog is displayed that
 * listener makes the sheet fit its content and expand. onViewCreated hosts ForgotPasswordScreen
 * bound to the view model and passes it two actions. Both actions hide the keyboard, close the
 * sheet and then invoke onForgotPassword. The login action does this after a 100 ms timer, and the
 * success action does it after telling the view model and waiting 2000 ms.
 */
package forgotpassword

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.resources.BottomSheetIds
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.login.viewmodels.ForgotPasswordViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.composescreens.ForgotPasswordScreen
import java.util.Timer
import java.util.TimerTask
import login.resources.IdRes
import login.resources.LayoutRes
import login.resources.StyleRes

class ForgotPasswordBottomSheetFragment : BaseBottomSheetFragment<ForgotPasswordViewModel, ViewDataBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }
    /**
     * This hook is set by the host. In the login path it runs on the Timer's background thread,
     * while in the success path it runs inside the fragment's lifecycleScope.
     */
    var onForgotPassword : (() -> Unit)? = null

    private fun hideKeyboard() {
        try {
            // If activity is null, the cast to the non-null InputMethodManager throws, and the
            // catch below swallows it, so the keyboard is left as it is.
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        } catch (ignored: Exception) { /* Ignore exception */
        }
    }

    private fun setBottomSheetExpanded(dialog: BottomSheetDialog?) {
        // The dialog must contain the container view, because the cast to the non-null FrameLayout
        // requires it.
        val bottomSheet = dialog?.findViewById<View>(BottomSheetIds.bottomSheetContainer) as FrameLayout
        BottomSheetBehavior.from(bottomSheet).isFitToContents = true
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // The behavior is set in the show listener because the sheet's container view is only
        // available once the dialog is shown.
        d.setOnShowListener { dialogInterface: DialogInterface -> onDialogShow(dialogInterface) }
        return d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView =  view.findViewById<ComposeView>(IdRes.composeView)
        composeView?.apply {
            // The composition is disposed when the fragment's view tree lifecycle is destroyed,
            // not when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ForgotPasswordScreen(
                    forgotPasswordViewModel = viewModel,
                    loginAction = {
                        hideKeyboard()
                        dismiss()
                        val timer = Timer()
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                // The timer is cancelled after its single run so that its thread
                                // does not stay alive.
                                timer.cancel()
                                onForgotPassword?.invoke()
                            }
                        }, 100)
                    },
                    successAction = {
                        hideKeyboard()
                        viewModel.forgotPasswordSuccessEvent()
                        lifecycleScope.launch {
                            // If the fragment is destroyed during this 2000 ms wait,
                            // lifecycleScope cancels the coroutine, and then neither dismiss nor
                            // onForgotPassword runs.
                            delay(2000)
                            dismiss()
                            onForgotPassword?.invoke()
                        }
                    }
                )
            }
        }
    }

    private fun onDialogShow(di: DialogInterface) {
        // This assumes the base class builds a BottomSheetDialog; any other dialog type throws on
        // this cast.
        setBottomSheetExpanded(di as BottomSheetDialog)
    }

    override fun getFirebaseScreenName(): String? {
        return null
    }

    override fun getLayoutRes() = LayoutRes.forgotPasswordBottomSheet

    override fun getTheme() = StyleRes.bottomSheetTheme

    override fun getViewModel(): Class<out ForgotPasswordViewModel> =
        ForgotPasswordViewModel::class.java
}
