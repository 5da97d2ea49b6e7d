/*
 * Builds a Compose screen for entering a one-time code sent to a phone, plus an extension that
 * turns styled Spanned text into an AnnotatedString. The caller owns most of the state. It drives
 * the loader, the snackbar message, the create-account choice and whether the checkbox shows, all
 * through the MutableState values it passes in. It hears about code input, resend and close
 * through callbacks. The typed code lives in local remembered state, is forwarded on every
 * accepted change and is cleared on resend. The resend link uses toAnnotatedString so the bold,
 * italic, underline and colour from its HTML string resource survive in Compose.
 */
package com.ixrotor.main.ui.compose

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talrinia.common.compose.ComposeAppComponents

/**
 * optLength does two things: it caps how many characters are accepted, and it is passed to
 * OtpInput as codeLength. Apart from otpString and the checkbox's local copy, all state is read
 * from or written back to the caller's MutableState objects.
 */
@Composable
fun PhoneVerificationBottomSheetView(
    optLength: Int,
    loaderState: MutableState<Boolean>,
    snackbarState: MutableState<String>,
    createAccountState: MutableState<Boolean>,
    allowCreateAccount: MutableState<Boolean>,
    otpInputListener: (otpString: String) -> Unit,
    onResendOtp: () -> Unit,
    onClose: () -> Unit
) {
    // Remembered so the snackbar host keeps its state across recompositions.
    val scaffoldState = rememberScaffoldState()
    // Holds the typed code across recompositions and starts empty. It has no key, so it survives
    // loader toggles and is cleared only by the resend click.
    val otpString = remember { mutableStateOf("") }
    Scaffold(
        modifier = Modifier.size(500.dp, 600.dp),
        scaffoldState = scaffoldState,
        content = {
            if (snackbarState.value.isNotEmpty()) {
                // The key is the snackbar host state, which stays the same, so the effect starts
                // when a non-empty message enters composition and reads that message once. A
                // different non-empty message arriving while this one is still set does not
                // restart it. showSnackbar suspends until the snackbar is dismissed or its action
                // is used.
                LaunchedEffect(scaffoldState.snackbarHostState) {
                    val result = scaffoldState.snackbarHostState.showSnackbar(
                        message = snackbarState.value
                    )
                    // Both results clear the message. Clearing it drops the effect from
                    // composition, which lets the next non-empty message launch a new effect.
                    when (result) {
                        SnackbarResult.Dismissed -> {
                            snackbarState.value = ""
                        }
                        SnackbarResult.ActionPerformed -> {
                            snackbarState.value = ""
                        }
                    }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = com.talrinia.locations.R.drawable.ic_cross2),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(20.dp)
                        .clickable {
                            // Only notifies the caller; the local code is left as it is.
                            onClose.invoke()
                        }
                )
                Image(
                    painter = painterResource(id = com.lamudi.gamoraid.R.drawable.ic_phone_verification_header),
                    contentDescription = "",
                    modifier = Modifier
                        .background(
                            colorResource(id = com.lamudi.gamoraid.R.color.bg_phone_verification_header),
                            shape = RectangleShape
                        )
                        .padding(2.dp)
                )
                Spacer(modifier = Modifier.height(30.dp))
                ComposeAppComponents.Heading1TextComponent(
                    com.lamudi.gamoraid.R.string.verify_your_number,
                    color = com.talrinia.networking.R.color.text_color_6,
                    textSize = com.talrinia.locations.R.dimen._17ssp
                )
                Spacer(modifier = Modifier.height(20.dp))
                ComposeAppComponents.NormalTextComponentString(
                    text = stringResource(com.lamudi.gamoraid.R.string.verify_phone_by_otp_desc),
                    modifier = Modifier.padding(start = 40.dp, end = 40.dp),
                    color = com.lamudi.gamoraid.R.color.text_color_55,
                    textSize = com.talrinia.locations.R.dimen._11ssp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The fixed 80dp height keeps the layout below in place when the loader and the
                // input swap.
                Box(
                    modifier = Modifier.height(80.dp).fillMaxWidth()
                ) {
                    // While loading, the input leaves composition. When it comes back, it is
                    // rebuilt with initialCode taken from otpString, so the code typed so far is
                    // passed back in.
                    if (loaderState.value) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    } else {
                        OtpInput(
                            codeLength = optLength,
                            initialCode = otpString.value,
                            onTextChanged = { value ->
                                if (value.length <= optLength) {
                                    // Values longer than optLength are dropped. With optLength 5,
                                    // a sixth character never reaches otpString or the listener.
                                    // Shorter partial values such as "12" are still forwarded, so
                                    // the listener sees every accepted edit, not just complete
                                    // codes.
                                    otpString.value = value
                                    otpInputListener.invoke(otpString.value)
                                }
                            }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                Row {
                    ComposeAppComponents.NormalTextComponentString(
                        stringResource(com.lamudi.gamoraid.R.string.didnot_received_a_code),
                        color = com.lamudi.gamoraid.R.color.text_color_55,
                        textSize = com.talrinia.locations.R.dimen._10ssp
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // The string resource is parsed as HTML, then converted so that its spans
                    // become Compose styles.
                    val annotatedSpan =
                        Html.fromHtml(stringResource(com.lamudi.gamoraid.R.string.resend_underlined))
                            .toAnnotatedString()

                    // The stored code is cleared before the caller is asked to resend, so later
                    // input is tracked from empty.
                    ComposeAppComponents.ClickableNormalTextComponent(
                        annotatedSpan,
                        color = com.talrinia.locations.R.color.border_color_8,
                        textSize = com.talrinia.locations.R.dimen._11ssp,
                        onClick = {
                            otpString.value = ""
                            onResendOtp.invoke()
                        }
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                if (allowCreateAccount.value) {
                    // Seeded from createAccountState only when the row first enters composition,
                    // because remember has no key. Later outside changes to createAccountState are
                    // not reflected here, while a user toggle updates both values. If
                    // allowCreateAccount turns false and then true again, the row is rebuilt and
                    // re-seeds from the caller's value.
                    val checkedState = remember { mutableStateOf(createAccountState.value) }
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(
                            checked = checkedState.value,
                            onCheckedChange = { state ->
                                checkedState.value = state
                                createAccountState.value = state
                            },
                            modifier = Modifier.padding(2.dp),
                            colors = CheckboxDefaults.colors(
                                checkedColor = colorResource(id = com.talrinia.networking.R.color.colorPrimary),
                                uncheckedColor = colorResource(id = com.talrinia.locations.R.color.checkbox_normal_bg)
                            )
                        )
                        ComposeAppComponents.NormalTextComponentString(
                            stringResource(com.lamudi.gamoraid.R.string.lbl_create_lamudi_account),
                            color = com.lamudi.gamoraid.R.color.text_color_55,
                            textSize = com.talrinia.locations.R.dimen._12ssp
                        )
                    }
                }
            }
        }
    )
}

/**
 * Renders a code length of 5 with no loader, no snackbar message, the checkbox shown and
 * unchecked, and no-op callbacks.
 */
@Preview
@Composable
fun PhoneVerificationBottomSheetViewPreview() {
    Surface {
        PhoneVerificationBottomSheetView(
            5,
            mutableStateOf(false),
            mutableStateOf(""),
            mutableStateOf(false),
            mutableStateOf(true),
            { _ -> },
            {},
            {}
        )
    }
}

/**
 * Appends the full plain text once, starting at offset 0, so the span offsets from the Spanned
 * apply directly to the AnnotatedString. Only StyleSpan, UnderlineSpan and ForegroundColorSpan are
 * carried over; every other span type is skipped.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    val spanned = this@toAnnotatedString
    append(spanned.toString())
    // Querying with Any returns every span over the whole text.
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        // A StyleSpan with a style other than bold, italic or bold-italic, such as
        // Typeface.NORMAL, adds nothing.
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end
                )
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
        }
    }
}
