/*
 * Shows the email sign-up form and ties it to RegisterViewModel. The text fields read and write
 * the view model's input states. The create-account button runs isSignUpInputValid and, when that
 * passes, sends the register request. The observed register result drives both the button's loader
 * and the effects. A success with data calls onRegisterDone, while an error puts its message in
 * snackBarMsg, whose own effect shows the snackbar and then clears the message. The back, terms
 * and sign-in links only call the lambdas passed in.
 */
package login.composescreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import app.ids.resources.ColorIds
import app.resources.ids.DrawableIds
import com.talrinia.common.compose.ComposeAppComponents
import com.talrinia.common.model.Status
import com.talrinia.login.R
import com.talrinia.login.viewmodels.RegisterViewModel
import resources.DimenResources
import resourceids.StringIds

/**
 * The email sign-up form of the register sheet: name, email and password, checked with the view
 * model's validation before the register request is sent. A registered user ends in
 * onRegisterDone; a failure shows the server's message in a snackbar.
 */
@Composable
fun SignUpScreen(
    viewModel: RegisterViewModel,
    onTermsClicked: () -> Unit,
    onRegisterDone: () -> Unit,
    onSignInUpClicked: () -> Unit,
    onBack: () -> Unit
) {
    // Read during composition so the error effect can look up the fallback server-error string.
    val context = LocalContext.current
    val snackBarHostState = remember { SnackbarHostState() }
    // Holds the text the snackbar shows; empty means no snackbar, and clearing it after each show
    // lets the same message show again later.
    val snackBarMsg = remember { mutableStateOf("") }
    // Passed to the password field as mutable state; its value also picks the trailing icon.
    val passwordVisible = remember { mutableStateOf(false) }
    // Null until the view model's live data first emits; a change of event object re-keys the
    // remember and effect below.
    val registerEvent by viewModel.registerLiveData.observeAsState()
    // Each register result is taken once and kept across recompositions; its handling runs once per result.
    val registerResult = remember(registerEvent) { registerEvent?.getContentIfNotHandled() }

    // Runs again for each new event. A loading result, a success with null data, or a null
    // registerResult reaches neither branch.
    LaunchedEffect(key1 = registerEvent) {
        if (registerResult?.status == Status.SUCCESS && registerResult.data != null) {
            onRegisterDone()
        } else if (registerResult != null && registerResult.isError()) {
            // A null server message falls back to the app's server-error string.
            snackBarMsg.value = registerResult.message ?: context.getString(StringIds.server_error_message)
        }
    }

    // Keyed on the text itself. showSnackbar suspends until the bar goes away, and clearing the
    // text afterwards re-keys the effect to an empty string, which shows nothing. A new message
    // arriving mid-show also re-keys it, cancelling the running effect and with it the shown bar.
    LaunchedEffect(key1 = snackBarMsg.value) {
        if (snackBarMsg.value.isNotEmpty()) {
            snackBarHostState.showSnackbar("", null, false, SnackbarDuration.Short)
            snackBarMsg.value = ""
        }
    }

    // The snackbar host is drawn over the form, pinned to the bottom centre of this box.
    Box {
        // Scrolls vertically so fields past the screen height stay reachable; the padding comes
        // after the background, so the card colour also fills the padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(colorResource(id = ColorIds.card_background))
                .padding(
                    horizontal = dimensionResource(id = DimenResources.padding_large),
                    vertical = dimensionResource(id = DimenResources.padding_vertical)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Aligned to the start while the rest of the column is centred; a tap only calls
            // onBack.
            ComposeAppComponents.NormalTextComponent(
                R.string.account_back,
                Modifier
                    .align(Alignment.Start)
                    .clickable { onBack() },
                ColorIds.link_color,
                DimenResources.text_size_small
            )
            // A null content description leaves the logo out of accessibility announcements.
            Image(painter = painterResource(id = DrawableIds.ic_logo), contentDescription = null)
            ComposeAppComponents.Heading1TextComponent(
                R.string.account_register_title,
                Modifier.padding(top = dimensionResource(id = DimenResources.heading_top_padding)),
                ColorIds.heading_color,
                DimenResources.heading_text_size
            )
            // isError is true exactly while the view model's name error text is non-empty;
            // isSignUpInputValid sets that text on each button tap.
            ComposeAppComponents.OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = DimenResources.section_top_padding)),
                value = viewModel.nameInputState,
                label = R.string.account_first_name_hint,
                borderColor = ColorIds.border_color,
                textColor = ColorIds.text_primary,
                textSize = DimenResources.text_size_small,
                placeholder = R.string.account_first_name_hint,
                backgroundColor = colorResource(id = ColorIds.field_background),
                isError = viewModel.nameErrorState.value.isNotEmpty(),
                errorText = viewModel.nameErrorState.value,
                imeAction = ImeAction.Next
            )
            ComposeAppComponents.OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = DimenResources.field_top_padding)),
                value = viewModel.emailInputState,
                label = StringIds.email_label,
                borderColor = ColorIds.border_color,
                textColor = ColorIds.text_primary,
                textSize = DimenResources.text_size_small,
                placeholder = StringIds.email_hint,
                backgroundColor = colorResource(id = ColorIds.field_background),
                isError = viewModel.emailErrorState.value.isNotEmpty(),
                errorText = viewModel.emailErrorState.value,
                imeAction = ImeAction.Next
            )
            // The password is kept untrimmed here, in the check and in the request, so leading or
            // trailing spaces count as part of it.
            ComposeAppComponents.OutlinedPasswordField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = DimenResources.field_top_padding)),
                value = viewModel.passwordInputState,
                passwordVisible = passwordVisible,
                trailingIcon = if (passwordVisible.value) DrawableIds.ic_password_visible else DrawableIds.ic_password_hidden,
                label = StringIds.password_label,
                borderColor = ColorIds.border_color,
                textColor = ColorIds.text_primary,
                textSize = DimenResources.text_size_medium,
                placeholder = StringIds.password_hint,
                backgroundColor = colorResource(id = ColorIds.field_background),
                isError = viewModel.passwordErrorState.value.isNotEmpty(),
                errorText = viewModel.passwordErrorState.value,
                imeAction = ImeAction.Done
            )
            ComposeAppComponents.NormalTextComponent(
                R.string.account_terms_notice,
                Modifier
                    .padding(top = dimensionResource(id = DimenResources.field_top_padding))
                    .clickable { onTermsClicked() },
                ColorIds.text_secondary,
                DimenResources.text_size_small
            )
            // The loader shows only while the latest register result is LOADING. On tap the old
            // message is cleared first, then the form is checked. Name and email are sent trimmed
            // (" Sam " becomes "Sam") and the password as typed; nothing is sent while any field
            // has an error.
            ComposeAppComponents.BottomButtonComposableWithLoader(
                Modifier.padding(top = dimensionResource(id = DimenResources.button_top_padding)),
                DimenResources.text_size_medium,
                ColorIds.card_background,
                R.string.account_create_account,
                ColorIds.primary_color,
                DimenResources.spacing_small,
                registerResult?.status == Status.LOADING
            ) {
                snackBarMsg.value = ""
                if (isSignUpInputValid(viewModel)) {
                    viewModel.registerServerRequest(
                        viewModel.nameInputState.value.text.trim(),
                        viewModel.emailInputState.value.text.trim(),
                        viewModel.passwordInputState.value.text,
                        0,
                        null
                    )
                }
            }
            // A tap only calls onSignInUpClicked; this screen keeps no state for the switch.
            ComposeAppComponents.NormalTextComponent(
                R.string.account_have_account,
                Modifier
                    .padding(top = dimensionResource(id = DimenResources.padding_large))
                    .clickable { onSignInUpClicked() },
                ColorIds.primary_color,
                DimenResources.text_size_small
            )
        }

        // The content ignores snackbarData's own message (showSnackbar gets an empty string) and
        // shows snackBarMsg, which stays set while the bar is up. Dismissing resumes showSnackbar,
        // and the effect then clears the message.
        ComposeAppComponents.SnackBarBarHostComposable(
            hostState = snackBarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            content = { snackbarData ->
                ComposeAppComponents.SnackBarComposable(
                    modifier = Modifier.padding(horizontal = dimensionResource(id = DimenResources.padding_large)),
                    message = snackBarMsg.value,
                    onDismiss = { snackbarData.dismiss() }
                )
            }
        )
    }
}

/**
 * Copies the typed values into the register model and runs the view model's checks on them; each
 * field's error text is set (or cleared), and the form is valid when none is left.
 */
private fun isSignUpInputValid(viewModel: RegisterViewModel): Boolean {
    // When registerModel is null the copy is skipped, but the three checks below still run.
    viewModel.registerModel?.apply {
        firstName = viewModel.nameInputState.value.text.trim()
        email = viewModel.emailInputState.value.text.trim()
        password = viewModel.passwordInputState.value.text
        // The sheet has no confirmation field: the password confirms itself.
        confirmPassword = password
    }
    // A null from a check means no error and becomes an empty string, which clears that field's
    // error display.
    viewModel.nameErrorState.value = viewModel.getFNameErrorString() ?: ""
    viewModel.emailErrorState.value = viewModel.getEmailErrorString() ?: ""
    viewModel.passwordErrorState.value = viewModel.getPasswordErrorString() ?: ""
    // Valid only when all three texts are empty. For example, if only the email check returns a
    // message, the email field shows it, this returns false and the button sends nothing.
    return viewModel.nameErrorState.value.isEmpty() &&
        viewModel.emailErrorState.value.isEmpty() &&
        viewModel.passwordErrorState.value.isEmpty()
}
