/*
 * Hosts the sign-up Compose screen inside a bottom sheet that opens fully expanded and hides the
 * soft keyboard when dismissed. The layout supplies a ComposeView that onViewCreated fills with
 * SignUpScreen. That screen's lambdas dismiss the sheet and then either notify the held
 * RegisterCallback or reach onRegisterDone and onRegisterBack. Both of those are empty here and
 * can be overridden because the class is open.
 */
package forgotpassword

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.databinding.ViewDataBinding
import callbacks.RegisterCallback
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.login.viewmodels.RegisterViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import login.composescreens.SignUpScreen
import loginres.DimenResources
import loginres.IdRes
import loginres.LayoutRes
import loginres.StyleRes
import app.resources.BottomSheetIds
import java.util.Timer
import kotlin.concurrent.schedule

open class RegisterBottomSheetFragment :  BaseBottomSheetFragment<RegisterViewModel, ViewDataBinding>() {
    private var callback: RegisterCallback?= null

    override fun getLayoutRes(): Int {
        return LayoutRes.bottom_sheet_register
    }

    override fun getFirebaseScreenName(): String? {
        return null
    }

    override fun getViewModel(): Class<out RegisterViewModel> {
        return RegisterViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Any exception is swallowed, including the cast failure when activity is null, so a detached
     * fragment simply skips hiding the keyboard.
     */
    private fun hideKeyboard() {
        try {
            val imm = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        } catch (ignored: Exception) {
        }
    }

    /**
     * The listener is set on the dialog built by the base class, so expansion is applied each time
     * that dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setBottomSheetExpanded(bottomSheetDialog)
        }
        return dialog
    }

    /**
     * Because the collapsed state is skipped, dragging down from expanded goes to hidden rather
     * than stopping at peek height. The FrameLayout cast throws if the dialog is null or has no
     * view with that id.
     */
    private fun setBottomSheetExpanded(bottomSheetDialog: BottomSheetDialog?) {
        val bottomSheet = bottomSheetDialog?.findViewById<View>(BottomSheetIds.bottomSheet) as FrameLayout
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true)
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * The keyboard is hidden after the base dismissal, using whichever view of the activity still
     * holds focus.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideKeyboard()
    }

    override fun getTheme(): Int {
        return StyleRes.bottom_sheet_theme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ComposeView>(IdRes.composeView)?.apply {

            setContent {
                // The composition is disposed when the view tree's lifecycle owner is destroyed,
                // not when the window detaches, so it follows the fragment's view lifecycle.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Nested-scroll interop lets scrolling inside the screen work together with the
                // bottom sheet's drag. Only the top two corners are rounded, both with the same
                // radius resource.
                Surface(
                    modifier = Modifier
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .clip(
                            RoundedCornerShape(
                                topStart = dimensionResource(DimenResources.bottom_sheet_corner_radius),
                                topEnd = dimensionResource(DimenResources.bottom_sheet_corner_radius)
                            )
                        )
                ) {
                    // onRegisterDone here skips the callback if no RegisterCallback is held at that
                    // moment; dismiss has already been requested by then.
                    SignUpScreen(
                        viewModel = viewModel,
                        onTermsClicked = {
                            dismiss()
                        },
                        onRegisterDone = {
                            dismiss()
                            getCallback()?.onDismissed()
                        },
                        onSignInUpClicked = {
                            dismiss()
                            val timer = Timer()
                            timer.schedule(100L) {
                                // Cancelling inside the task ends the Timer's thread after this
                                // single run. As a result, onRegisterDone runs on that Timer
                                // thread, not the main thread, about 100 ms after dismiss() was
                                // requested.
                                timer.cancel()
                                onRegisterDone()
                            }
                        },
                        onBack = {
                            onRegisterBack()
                        }
                    )
                }
            }
        }

    }

    fun getCallback(): RegisterCallback?{
        return callback
    }

    open fun onRegisterDone(){

    }

    open fun onRegisterBack(){

    }
}
