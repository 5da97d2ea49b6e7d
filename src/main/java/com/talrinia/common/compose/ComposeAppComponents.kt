/*
 * Renders the login and verification screens' texts, buttons, snack bars and outlined fields from
 * resource ids, resolving colours, dimensions and strings during composition. The text components
 * and field inputs share a private style builder that applies the app font. The input fields keep
 * no state of their own: each reads and writes a MutableState held by the caller, so the caller
 * sees every keystroke and can preset or clear the text. The button and snack bar take their
 * callbacks, loading flag or message from the caller. A SnackbarHostState given to the host
 * decides which snack bar data reaches the content lambda.
 */
package com.talrinia.common.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import res.Dimens

/**
 * The shared compose building blocks of the login and verification screens: texts in the app's
 * font with colours and sizes given as resources, outlined input fields, a button with a loader
 * and the snack bar. Colour and size parameters are resource ids.
 */
object ComposeAppComponents {

    /**
     * Builds the style from a colour id, a size id and a weight. Only the dimension's number is
     * kept and used as sp, so a 16dp resource becomes 16.sp and then follows the user's font
     * scale.
     */
    @Composable
    private fun textStyle(color: Int, textSize: Int, weight: FontWeight) = TextStyle(
        color = colorResource(color),
        fontSize = dimensionResource(textSize).value.sp,
        fontWeight = weight,
        fontFamily = Typography.EMPG_FONT,
    )

    /**
     * Unlike the other text components, this one accepts a null modifier and replaces it with the
     * empty Modifier.
     */
    @Composable
    fun NormalTextComponent(text: Int, modifier: Modifier? = Modifier, color: Int, fontSize: Int) {
        Text(text = stringResource(text), modifier = modifier ?: Modifier, style = textStyle(color, fontSize, FontWeight.Normal))
    }

    /**
     * Takes literal text instead of a string id. A null alignment becomes TextAlign.Unspecified,
     * so Text falls back to the alignment the style gives.
     */
    @Composable
    fun NormalTextComponentString(
        text: String,
        modifier: Modifier = Modifier,
        color: Int,
        textSize: Int,
        textAlign: TextAlign? = null,
    ) {
        Text(
            text = text,
            modifier = modifier,
            style = textStyle(color, textSize, FontWeight.Normal),
            textAlign = textAlign ?: TextAlign.Unspecified,
        )
    }

    /**
     * Same as the normal text from a resource, but drawn in bold.
     */
    @Composable
    fun Heading1TextComponent(text: Int, modifier: Modifier = Modifier, color: Int, textSize: Int) {
        Text(text = stringResource(text), modifier = modifier, style = textStyle(color, textSize, FontWeight.Bold))
    }

    /**
     * The semi-bold counterpart of the bold heading; colour and size still come from resource ids.
     */
    @Composable
    fun Heading2TextComponent(text: Int, modifier: Modifier = Modifier, color: Int, textSize: Int) {
        Text(text = stringResource(text), modifier = modifier, style = textStyle(color, textSize, FontWeight.SemiBold))
    }

    /** A text with links (annotated spans); a tap anywhere on it calls [onClick]. */
    @Composable
    fun ClickableNormalTextComponent(text: AnnotatedString, color: Int, textSize: Int, onClick: () -> Unit) {
        ClickableText(text = text, style = textStyle(color, textSize, FontWeight.Normal), onClick = { onClick() })
    }

    /** A full-width button with the text; while [isLoading] it shows a progress ring and ignores taps. */
    @Composable
    fun BottomButtonComposableWithLoader(
        modifier: Modifier = Modifier,
        paddingRes: Int,
        textColorRes: Int,
        textRes: Int,
        buttonColorRes: Int,
        textSizeRes: Int,
        isLoading: Boolean,
        onClick: () -> Unit,
    ) {
        // A tap is dropped while loading, so a second tap cannot start the action again. The
        // button itself stays enabled, so it keeps its container colour instead of the disabled
        // look.
        Button(
            onClick = { if (!isLoading) onClick() },
            modifier = modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(buttonColorRes)),
            contentPadding = PaddingValues(dimensionResource(paddingRes)),
        ) {
            // Centring keeps the 20 dp ring in the middle of the full-width button, where the
            // label was.
            Box(contentAlignment = Alignment.Center) {
                if (isLoading) {
                    // The ring is drawn in the label's colour, against the same button colour.
                    CircularProgressIndicator(color = colorResource(textColorRes), modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(text = stringResource(textRes), style = textStyle(textColorRes, textSizeRes, FontWeight.Bold))
                }
            }
        }
    }

    /**
     * Wraps the material host; the content lambda draws whichever SnackbarData the host state
     * currently shows.
     */
    @Composable
    fun SnackBarBarHostComposable(
        hostState: SnackbarHostState,
        modifier: Modifier = Modifier,
        content: @Composable (SnackbarData) -> Unit,
    ) {
        SnackbarHost(hostState = hostState, modifier = modifier, snackbar = { content(it) })
    }

    /** A snack bar with the message (or [actionLabel] when there is no message); a tap dismisses it. */
    @Composable
    fun SnackBarComposable(
        modifier: Modifier = Modifier,
        message: String? = null,
        actionLabel: String? = null,
        onDismiss: () -> Unit,
    ) {
        // The whole bar is the tap target for onDismiss. No separate action button is drawn, so
        // actionLabel serves only as fallback text.
        Snackbar(modifier = modifier.clickable { onDismiss() }) {
            // When both message and actionLabel are null, the bar shows an empty line.
            Text(text = message ?: actionLabel ?: "", modifier = Modifier.fillMaxWidth(), fontFamily = Typography.EMPG_FONT)
        }
    }

    /**
     * The focused border reuses the text colour, while the unfocused border uses borderColor. The
     * container colour is the same in both states, and the unfocused leading icon is the only icon
     * colour set here.
     */
    @Composable
    private fun fieldColors(borderColor: Int, textColor: Int, backgroundColor: Color, leadingIconColor: Color) =
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = colorResource(textColor),
            unfocusedTextColor = colorResource(textColor),
            focusedContainerColor = backgroundColor,
            unfocusedContainerColor = backgroundColor,
            focusedBorderColor = colorResource(textColor),
            unfocusedBorderColor = colorResource(borderColor),
            unfocusedLeadingIconColor = leadingIconColor,
        )

    /** An outlined text field on [value]; the error text (from [errorText] or [fieldErrorResId]) shows under it. */
    @Composable
    fun OutlinedTextField(
        modifier: Modifier = Modifier,
        value: MutableState<TextFieldValue>,
        label: Int,
        borderColor: Int,
        textColor: Int,
        textSize: Int,
        placeholder: Int,
        backgroundColor: Color = Color.Transparent,
        unfocusedLeadingIconColor: Color = Color.Unspecified,
        isError: Boolean = false,
        hasError: Boolean = false,
        errorText: String? = null,
        fieldErrorResId: String? = null,
        imeAction: ImeAction = ImeAction.Default,
    ) {
        // errorText takes precedence over fieldErrorResId. The latter is a String and is shown as
        // it is, not looked up as a resource. When both are null, the error slot gets null.
        val error = errorText ?: fieldErrorResId
        // The caller's MutableState is the single source of the text: each change is written back
        // into it, and the field re-reads it on recomposition. Either isError or hasError turns on
        // the error colours. The keyboard opens as an email keyboard with the given IME action.
        OutlinedTextField(
            value = value.value,
            onValueChange = { value.value = it },
            modifier = modifier,
            textStyle = textStyle(textColor, textSize, FontWeight.Normal),
            label = { Text(text = stringResource(label)) },
            placeholder = { NormalTextComponent(text = placeholder, color = borderColor, fontSize = textSize) },
            supportingText = { OutlinedFieldError(errorText = error)() },
            isError = isError || hasError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = imeAction),
            colors = fieldColors(borderColor, textColor, backgroundColor, unfocusedLeadingIconColor),
        )
    }

    /** A password field; the [trailingIcon] toggles [passwordVisible]. */
    @Composable
    fun OutlinedPasswordField(
        modifier: Modifier = Modifier,
        value: MutableState<TextFieldValue>,
        passwordVisible: MutableState<Boolean>,
        trailingIcon: Int?,
        label: Int,
        borderColor: Int,
        textColor: Int,
        textSize: Int,
        placeholder: Int,
        backgroundColor: Color = Color.Transparent,
        isError: Boolean = false,
        errorText: String? = null,
        imeAction: ImeAction = ImeAction.Default,
    ) {
        // The mask follows passwordVisible on each recomposition: false draws dots through
        // PasswordVisualTransformation and true shows the text. The label, placeholder, trailing
        // icon and error are built by small invokable helpers, each called inside its slot lambda.
        OutlinedTextField(
            value = value.value,
            onValueChange = OutlinedPasswordFieldValueChange(value),
            modifier = modifier,
            textStyle = textStyle(textColor, textSize, FontWeight.Normal),
            label = { OutlinedFieldLabel(labelTextResId = label)() },
            placeholder = { OutlinedFieldPlaceholder(placeholder, borderColor, textSize)() },
            trailingIcon = { OutlinedPasswordFieldTrailingIcon(trailingIcon, passwordVisible)() },
            supportingText = { OutlinedFieldError(errorText = errorText)() },
            isError = isError,
            singleLine = true,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
            colors = fieldColors(borderColor, textColor, backgroundColor, Color.Unspecified),
        )
    }
}
