/*
 * Builds the email login screen in Compose: a scrollable card holding a logo, a title, email and
 * password fields, a forgot-password link, a login button with a loader, a divider, two social
 * login buttons and a sign-up link, with a snackbar host over its bottom edge.
 * LoginWithEmailScreen observes the view model's login LiveData and takes each result once. A
 * success result goes to loginAction. An error calls failureEvent and writes a message into the
 * shared snackBarMsg state. That state is the key of an effect that shows the snackbar and then
 * empties the message, so writing a non-empty string is what raises a snackbar. The text fields
 * edit MutableState objects owned by the view model, and the login button reads them back when it
 * launches the server request after validation.
 */
package login.composescreens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import app.auth.AuthProvider
import com.talrinia.common.compose.ComposeAppComponents
import com.talrinia.common.compose.Typography
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.login.viewmodels.LoginViewModel
import app.ids.resources.ColorIds
import resources.DimenResources
import app.resources.ids.DrawableIds
import resourceids.StringIds
import kotlinx.coroutines.launch

@Composable
fun LoginWithEmailScreen(
    snackBarMsg: MutableState<String>,
    loginAction: (Resource<UserDataInfo>) -> Unit,
    signUpAction: () -> Unit,
    facebookLoginAction: () -> Unit,
    googleLoginAction: () -> Unit,
    forgotPasswordAction: () -> Unit,
    loginViewModel: LoginViewModel,
    failureEvent:() -> Unit
) {
    // The context is captured here because the error effect below runs outside composition and
    // resolves its fallback strings with getString.
    val context = LocalContext.current
    // This is null until the LiveData emits its first value, so every use below checks for null
    // first.
    val userLoginData by loginViewModel.loginLiveData.observeAsState()
    val scope = rememberCoroutineScope()

    // The host is remembered so its queue of shown and pending snackbars survives recomposition.
    val snackBarHostState = remember { SnackbarHostState() }


    // Each login result is taken once and kept across recompositions; both result branches below
    // run in effects keyed on the event, so loginAction and failureEvent fire once per result.
    val userLoginInfo: Resource<UserDataInfo>? = remember(userLoginData) { userLoginData?.getContentIfNotHandled() }

    // This is recomputed on each composition, but the effect below reads the value captured when
    // it was launched for that login event.
    val success = userLoginInfo?.status == Status.SUCCESS
    LaunchedEffect(userLoginData) {
        if (success) {
            // The cast only drops nullability, because success already implies that userLoginInfo
            // is non-null.
            loginAction.invoke((userLoginInfo as Resource<UserDataInfo>))
        }
    }

    // Shows the snackbar whenever a message is set, then clears the message
    LaunchedEffect(snackBarMsg.value) {
        if (snackBarMsg.value.isNotEmpty()) {
            // showSnackbar suspends until the snackbar is dismissed or its Short duration ends, so
            // the message is cleared only after that. The text on screen comes from
            // snackBarMsg.value in the host's content lambda, not from the message argument.
            snackBarHostState.showSnackbar("", null, false, SnackbarDuration.Short)
            snackBarMsg.value = ""
        }
    }

    LaunchedEffect(userLoginData) {
        // Only error results reach here. Loading and success results, and events whose content was
        // already handled, give either null or a non-error status.
        if (userLoginInfo != null && userLoginInfo.isError()) {
            failureEvent.invoke()
            // A NO_INTERNET status always gets the fixed offline string. Any other error uses the
            // server's message and falls back to the generic server string only when that message
            // is null.
            val failureMsg = if(userLoginInfo.status == Status.NO_INTERNET){
                context.getString(StringIds.no_internet_error_message)
            }else {
                userLoginInfo.message ?: context.getString(StringIds.server_error_message)
            }
            // Setting the message changes the LaunchedEffect key above, and that is what shows the
            // snackbar.
            snackBarMsg.value = failureMsg
        }
    }



    // A Box is used so the snackbar host can be aligned to the bottom and drawn over the scrolling
    // column instead of taking space inside it.
    Box {
        // The background is applied before the padding, so the rounded top corners are drawn
        // around the padded area and the content sits inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(
                    colorResource(id = ColorIds.card_background),
                    RoundedCornerShape(
                        topStart = dimensionResource(id = DimenResources.padding_large),
                        topEnd = dimensionResource(id = DimenResources.padding_large)
                    )
                )
                .padding(
                    horizontal = dimensionResource(id = DimenResources.padding_large),
                    vertical = dimensionResource(id = DimenResources.padding_vertical)
                )
                .align(Alignment.TopStart),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo is decorative, so it has no content description.
            Image(
                painter = painterResource(id = DrawableIds.ic_logo),
                contentDescription = null
            )
            ComposeAppComponents.Heading1TextComponent(
                StringIds.login_with_email_title,
                Modifier.padding(
                    top = dimensionResource(
                        id = DimenResources.heading_top_padding
                    )
                ),
                ColorIds.heading_color,
                DimenResources.heading_text_size
            )
            // The fields write straight into the view model's states, which is why the login click
            // below can read the typed text without any callback.
            LoginInputComposable(
                loginViewModel.emailState,
                loginViewModel.passwordState,
                loginViewModel.emailErrorState,
                loginViewModel.passwordErrorState
            )
            // The link is end-aligned within the centered column. Its clickable has no indication,
            // so a tap calls forgotPasswordAction without a ripple.
            ComposeAppComponents.NormalTextComponent(
                StringIds.forgot_password,
                Modifier
                    .align(Alignment.End)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { forgotPasswordAction() },
                ColorIds.link_color,
                DimenResources.text_size_small
            )
            ComposeAppComponents.BottomButtonComposableWithLoader(
                Modifier.padding(top = dimensionResource(id = DimenResources.button_top_padding)),
                DimenResources.text_size_medium,
                ColorIds.card_background,
                StringIds.login_text,
                ColorIds.primary_color,
                DimenResources.spacing_small,
                userLoginInfo?.status == Status.LOADING
            ) {
                // Clearing first changes the snackbar effect's key. That cancels any snackbar
                // still being shown, and it lets a repeat of the same error text change the key
                // again.
                snackBarMsg.value = ""
                // The if has no braces, so it guards only the launch. When validation fails, no
                // request is sent.
                if (loginViewModel.isValidInputValues())
                scope.launch{
                    // The request runs in the screen's coroutine scope, so leaving composition
                    // cancels it. Its result comes back through loginLiveData, not as a return
                    // value here.
                    loginViewModel.loginServerRequest(
                        loginViewModel.emailState.value.text,
                        loginViewModel.passwordState.value.text
                    )
                }

            }
            DividerWithText()

            SocialLoginButtonsView(facebookLoginAction, googleLoginAction,snackBarMsg)
            SignupButtonLayout(signUpAction)
        }

        // The content lambda ignores the snackbar's own message and renders snackBarMsg.value,
        // with dismissal wired to the host's snackbarData.
        ComposeAppComponents.SnackBarBarHostComposable(
            hostState = snackBarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            content = { snackbarData ->
                ComposeAppComponents.SnackBarComposable(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = DimenResources.padding_large),
                        vertical = dimensionResource(id = DimenResources.padding_large)
                    ),
                    message = snackBarMsg.value,
                    onDismiss = { snackbarData.dismiss() }
                )
            }
        )


    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginInputComposable(
    emailState: MutableState<TextFieldValue>,
    passwordState: MutableState<TextFieldValue>,
    emailErrorState: MutableState<String>,
    passwordErrorState: MutableState<String>,
) {
    // Local to this composable and remembered across recompositions. Its current value picks which
    // trailing icon the password field shows.
    val passwordVisible = remember { mutableStateOf(false) }
    // This list is rebuilt on each composition, but it is only read when the remembered node is
    // first created.
    val emailAutoFillTypes = listOf(AutofillType.EmailAddress)
    // LocalAutofill is nullable where autofill is unsupported, so every call on it below uses a
    // safe call and does nothing in that case.
    val emailAutofillAutofill = LocalAutofill.current
    // Autofill node that fills the email field from the autofill service
    val emailAutofillNode = remember(emailState) { AutofillNode(
        autofillTypes = emailAutoFillTypes,
        onFill = {
            emailState.value = TextFieldValue(it)

        }
    ) }
    // This runs on every composition. Because the node is remembered, the same node instance is
    // registered each time.
    LocalAutofillTree.current += emailAutofillNode

    Column(
        modifier = Modifier
            .padding(
                top = dimensionResource(
                    id = DimenResources.section_top_padding
                )
            )
            .fillMaxWidth()
    ) {
        ComposeAppComponents.OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    // The window-space bounds are stored on the node so the autofill service knows
                    // where the field is. They are updated on every layout pass.
                    emailAutofillNode.boundingBox = it.boundsInWindow()
                }
                .onFocusChanged {
                    // Gaining focus asks the service to offer suggestions for this node, and
                    // losing focus cancels that request, so only the focused field has an active
                    // request.
                    if (it.isFocused) {
                        emailAutofillAutofill?.requestAutofillForNode(emailAutofillNode)
                    } else {
                        emailAutofillAutofill?.cancelAutofillForNode(emailAutofillNode)
                    }
                },
            value = emailState,
            label = StringIds.email_label,
            borderColor = ColorIds.border_color,
            textColor = ColorIds.text_primary,
            textSize = DimenResources.text_size_small,
            placeholder = StringIds.email_hint,
            backgroundColor = colorResource(id = ColorIds.field_background),
            isError = emailErrorState.value.isNotEmpty(),
            errorText = emailErrorState.value,
            imeAction = ImeAction.Next
        )


        // The password node mirrors the email node. It is keyed on passwordState, so a new state
        // object gets a new node whose fill writes into that state.
        val passwordAutoFillTypes = listOf(AutofillType.Password)
        // Autofill node that fills the password field from the autofill service
        val passwordAutofillNode = remember(passwordState) { AutofillNode(
            autofillTypes = passwordAutoFillTypes,
            onFill = {
                passwordState.value = TextFieldValue(it)

            }
        ) }
        // It is added to the same autofill tree as the email node, so the service sees both fields
        // of the form.
        LocalAutofillTree.current += passwordAutofillNode



        ComposeAppComponents.OutlinedPasswordField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = DimenResources.field_top_padding))
                .onGloballyPositioned {
                    passwordAutofillNode.boundingBox = it.boundsInWindow()
                }
                .onFocusChanged {
                    if (it.isFocused) {
                        // The single Autofill instance read above serves both nodes. Only the node
                        // argument differs from the email field.
                        emailAutofillAutofill?.requestAutofillForNode(passwordAutofillNode)
                    } else {
                        emailAutofillAutofill?.cancelAutofillForNode(passwordAutofillNode)
                    }
                },
            value = passwordState,
            passwordVisible = passwordVisible,
            trailingIcon = if (passwordVisible.value) DrawableIds.ic_password_visible else DrawableIds.ic_password_hidden,
            label = StringIds.password_label,
            borderColor = ColorIds.border_color,
            textColor = ColorIds.text_primary,
            textSize = DimenResources.text_size_medium,
            placeholder = StringIds.password_hint,
            backgroundColor = colorResource(id = ColorIds.field_background),
            isError = passwordErrorState.value.isNotEmpty(),
            errorText = passwordErrorState.value,
            imeAction = ImeAction.Done
        )


    }
}

/**
 * Draws a horizontal rule with centered bold text. Two equally weighted thin spacers split the
 * width left over after the text, so the label always sits in the middle.
 */
@Composable
fun DividerWithText() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(
                    DimenResources.padding_large
                )
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer's height is the line thickness and its background colour draws the line.
        // Weight 1f makes it take half of the remaining width.
        Spacer(
            modifier = Modifier
                .height(
                    dimensionResource(
                        DimenResources.line_thickness
                    )
                )
                .weight(1f)
                .background(colorResource(id = ColorIds.border_color))
        )
        Box(
            modifier = Modifier.padding(horizontal = dimensionResource(id = DimenResources.spacing_small)),
            contentAlignment = Alignment.Center

        ) {
            Text(
                text = stringResource(id = StringIds.divider_text),
                style = TextStyle(
                    color = colorResource(id = ColorIds.divider_text_color),
                    fontSize = dimensionResource(DimenResources.text_size_medium).value.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Typography.EMPG_FONT
                )
            )
        }

        Spacer(
            modifier = Modifier
                .height(
                    dimensionResource(
                        DimenResources.line_thickness
                    )
                )
                .weight(1f)
                .background(colorResource(id = ColorIds.border_color))
        )

    }


}

@Composable
fun SignupButtonLayout(signUpAction: () -> Unit) {
    // The Box fills the width only so the inner row can be centered horizontally.
    Box(
        modifier = Modifier
            .padding(
                top = dimensionResource(
                    id = DimenResources.padding_large
                )
            )
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center)
        ) {
            ComposeAppComponents.NormalTextComponent(
                text = StringIds.dont_have_an_account,
                color = ColorIds.text_secondary,
                fontSize = DimenResources.text_size_small
            )
            ComposeAppComponents.Heading1TextComponent(
                StringIds.signup_text,
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { signUpAction() }
                    .padding(start = dimensionResource(id = DimenResources.spacing_small)),
                ColorIds.primary_color,
                DimenResources.text_size_small
            )
        }

    }
}

@Composable
fun SocialLoginButtonsView(
    facebookLoginAction: () -> Unit,
    googleLoginAction: () -> Unit,
    snackBarMsg:MutableState<String>
) {
    // With IntrinsicSize.Min height, and each button filling the max height, both buttons take the
    // height of the taller one. Equal weights give them equal widths.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                top = dimensionResource(id = DimenResources.section_top_padding)
            ),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(id = DimenResources.social_button_spacing)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SocialButtonComponent(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            title = AuthProvider.FACEBOOK_ENUM.titleRes,
            AuthProvider.FACEBOOK_ENUM.descriptionRes,
            { facebookLoginAction() }
        )

        SocialButtonComponent(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            title = AuthProvider.GOOGLE_ENUM.titleRes,
            AuthProvider.GOOGLE_ENUM.descriptionRes,
            { googleLoginAction() }
        )
    }
}

/**
 * The title resource is drawn as an image and the description resource as heading text beside it.
 * The whole rounded box is one click target.
 */
@Composable
fun SocialButtonComponent(
    modifier: Modifier,
    title: Int,
    description: Int,
    clickListener: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(id = ColorIds.card_background),
                RoundedCornerShape(dimensionResource(id = DimenResources.spacing_small))
            )
            .border(
                BorderStroke(
                    dimensionResource(id = DimenResources.line_thickness),
                    colorResource(id = ColorIds.social_border_color)
                ),
                RoundedCornerShape(dimensionResource(id = DimenResources.spacing_small))
            )
            .clip(RoundedCornerShape(dimensionResource(id = DimenResources.spacing_small)))
            .clickable {
                clickListener()
            }
    ) {
        // The row is centered inside the full-width box. Its vertical padding sets the button's
        // own height before the row stretches it to match the other button.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = dimensionResource(id = DimenResources.social_button_spacing))
        ) {
            Image(
                painter = painterResource(id = title),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            ComposeAppComponents.Heading2TextComponent(
                description,
                Modifier
                    .padding(start = dimensionResource(id = DimenResources.social_button_spacing))
                    .align(Alignment.CenterVertically),
                ColorIds.text_primary,
                DimenResources.social_button_text_size
            )
        }
    }

}
