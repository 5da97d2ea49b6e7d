/*
 * Renders the forgot-password screen and turns the view model's one-shot response events into a
 * loading flag, a snackbar message and navigation. Each composition reads the latest event and
 * takes its content through contentIfNotHandled. It maps an error, success or loading response
 * onto isLoading and message. A LaunchedEffect keyed on message shows a snackbar whose custom
 * content reads message, then clears it. The submit button records an attempt, checks connectivity
 * and input, and only then asks the view model to send the typed email; the back icon calls
 * loginAction.
 */
package login.composescreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import com.talrinia.common.compose.ComposeAppComponents
import com.talrinia.common.model.Status
import com.talrinia.login.R
import com.talrinia.login.viewmodels.ForgotPasswordViewModel

@Composable
fun ForgotPasswordScreen(
    forgotPasswordViewModel: ForgotPasswordViewModel,
    loginAction: () -> Unit,
    successAction: () -> Unit
) {
    // observeAsState yields null until the LiveData first emits, so forgotEvent can be null on the
    // first composition.
    val forgotEvent by forgotPasswordViewModel.forgotPasswordSuccessLiveData.observeAsState()
    // When this is null, no branch of the when below matches, so isLoading and message keep their
    // previous values.
    val forgotPasswordResponse = forgotEvent?.contentIfNotHandled
    val context = LocalContext.current
    // Drives the submit button's loader; remember keeps it across recompositions only.
    var isLoading by remember {
        mutableStateOf(false)
    }
    // An empty string means no snackbar is pending; any non-empty text restarts the effect below.
    var message by remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }

    // The snackbar content reads `message` itself, so it is cleared only after the snackbar is gone
    LaunchedEffect(key1 = message) {
        // The reset to "" at the end also restarts the effect, and this guard stops that run from
        // showing an empty snackbar.
        if (message.isNotEmpty()) {
            // showSnackbar suspends until the snackbar is dismissed or its short duration ends, so
            // the reset below runs only afterwards.
            snackbarHostState.showSnackbar(
                message = "",
                duration = SnackbarDuration.Short
            )
            // Clearing changes the key, so the same text can trigger the snackbar again later;
            // setting an identical string would not restart the effect.
            message = ""
        }
    }
    when {
        // Branch order matters: an error is checked before the status comparisons, and any status
        // other than SUCCESS or LOADING leaves the state untouched. Example: a NO_INTERNET error
        // shows the connectivity string, while another error with a null message falls back to the
        // server-unreachable string.
        forgotPasswordResponse?.isError() == true -> {
            isLoading = false
            message =
                if (forgotPasswordResponse.status == Status.NO_INTERNET)
                    context.getString(R.string.NO_INTERNET_CONNECTIVITY)
                else
                    (forgotPasswordResponse.message
                        ?: context.getString(R.string.SERVER_NOT_REACHABLE_ERROR))
        }
        // successAction is invoked directly during the composition that consumes the success
        // event, right after the success message is set.
        forgotPasswordResponse?.status === Status.SUCCESS -> {
            isLoading = false
            message = context.getString(R.string.SUCCESS_PASSWORD_RESET)
            successAction.invoke()
        }
        // Loading only turns the spinner on; message is left unchanged.
        forgotPasswordResponse?.status === Status.LOADING -> {
            isLoading = true
        }
    }
    // The Box layers the snackbar host over the scrolling form.
    Box(modifier = Modifier) {
        // Vertical scrolling keeps the form reachable when it is taller than the screen; the
        // background is rounded only at the top corners.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .background(
                    colorResource(R.color.background),
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.spacing_normal),
                        topEnd = dimensionResource(R.dimen.spacing_normal)
                    )
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.screen_horizontal_padding),
                    vertical = dimensionResource(R.dimen.screen_vertical_padding)
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Tapping the back icon calls loginAction; the icon has no content
                    // description.
                    Image(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { loginAction() }
                            .align(Alignment.TopStart)
                    )
                    // The logo shares the full-width Box with the back icon, centred, while the
                    // icon sits at the top start.
                    Image(
                        painter = painterResource(R.drawable.logo),
                        contentDescription = null,
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.logo_height))
                            .width(dimensionResource(R.dimen.logo_width))
                            .padding(top = dimensionResource(R.dimen.logo_top_padding))
                            .align(Alignment.Center)
                    )
                }
            }
            // Shared start padding; each use below chains extra padding onto it and returns a new
            // modifier, so the uses do not affect each other.
            val contentModifier = Modifier.padding(start = dimensionResource(R.dimen.content_start_padding))
            ComposeAppComponents.Heading1TextComponent(
                R.string.FORGOT_PASSWORD,
                contentModifier.padding(top = dimensionResource(R.dimen.spacing_normal)),
                R.color.textPrimary,
                R.dimen.spacing_large,
            )
            ComposeAppComponents.NormalTextComponent(
                R.string.FORGOT_PASSWORD_DESCRIPTION,
                contentModifier.padding(top = dimensionResource(R.dimen.description_top_padding)),
                R.color.textSecondary,
                R.dimen.spacing_small,
            )
            // Both the error flag and the error content come from errorState, so an empty value
            // means no error is shown.
            ComposeAppComponents.OutlinedTextField(
                contentModifier
                    .padding(top = dimensionResource(R.dimen.field_top_padding))
                    .fillMaxWidth(),
                forgotPasswordViewModel.forgotPasswordState,
                R.string.EMAIL,
                R.color.textLabel,
                R.color.textPrimary,
                R.dimen.spacing_small,
                R.string.EMAIL_HINT,
                unfocusedLeadingIconColor = colorResource(R.color.text_action_icon_color),
                hasError = forgotPasswordViewModel.errorState.value.isNotEmpty(),
                fieldErrorResId = forgotPasswordViewModel.errorState.value,
                imeAction = ImeAction.Done,
            )
            // isLoading switches the button to its loader while a request is in flight.
            ComposeAppComponents.BottomButtonComposableWithLoader(
                contentModifier
                    .padding(top = dimensionResource(R.dimen.spacing_normal))
                    .padding(vertical = dimensionResource(R.dimen.button_vertical_padding)),
                R.dimen.spacing_small,
                R.color.background,
                R.string.SUBMIT,
                R.color.primary,
                R.dimen.button_text_size,
                isLoading,
                onClick = {
                    forgotPasswordViewModel.forgotPasswordAttemptEvent()
                    if (forgotPasswordViewModel.isConnectedToInternet()) {
                        // The attempt event is recorded before any check. Offline input only sets
                        // the snackbar message. Invalid input sends nothing from here.
                        if (forgotPasswordViewModel.isValidInputValues())
                            // The field's raw text is sent as it stands.
                            forgotPasswordViewModel.forgotPassword(forgotPasswordViewModel.forgotPasswordState.value.text)
                    } else
                        message = context.getString(R.string.NO_INTERNET_CONNECTIVITY)
                })
        }
        // The host sits at the bottom centre. Its content shows the message state instead of the
        // snackbar data's text, and onDismiss dismisses the data, which ends the pending
        // showSnackbar call.
        ComposeAppComponents.SnackBarBarHostComposable(
            snackbarHostState,
            Modifier.align(Alignment.BottomCenter),
        ) { data ->
            ComposeAppComponents.SnackBarComposable(
                Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_normal)),
                message,
                onDismiss = {
                    data.dismiss()
                },
            )
        }
    }
}
