/*
 * Draws the Material 3 outlined frame around an inner text field that the caller supplies: the
 * border, container, floating label, placeholder, supporting text and padding. Every colour, flag,
 * resource id and the shared text state arrive through the constructor, and invoke then renders
 * them. The text comes from the same MutableState<TextFieldValue> that the inner field edits.
 * DecorationBox can therefore decide from the real content whether the label floats and whether
 * the placeholder shows. The colour scheme uses one container colour for both focus states, and
 * the focused colour drives the cursor, the border and the label.
 */
package com.talrinia.common.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import res.Dimens

// Decoration box drawn around the inner text field of the outlined text field.
internal class ComposeAppComponentsOutlinedTextField2(
    private val state: MutableState<TextFieldValue>,
    private val placeHolderColor: Int,
    private val textFieldColorRes: Color,
    private val focusedColorRes: Color,
    private val unFocusedColorRes: Color,
    private val enabled: Boolean,
    private val singledLine: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val labelTextResId: Int?,
    private val placeholderId: Int?,
    private val textSizeResId: Int,
    private val errorText: String?,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Only the plain string is passed on, because DecorationBox needs the text to tell an
        // empty field from a filled one, not the selection or composition.
        val text = state.value.text
        // placeHolderColor is a colour resource id resolved here, while the other colours arrive
        // as ready Color values. The error colours are left at the library defaults and take
        // effect when isError is true.
        val textFieldColors: TextFieldColors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = textFieldColorRes,
            unfocusedContainerColor = textFieldColorRes,
            cursorColor = focusedColorRes,
            focusedBorderColor = focusedColorRes,
            unfocusedBorderColor = unFocusedColorRes,
            focusedLabelColor = focusedColorRes,
            unfocusedLabelColor = colorResource(placeHolderColor),
        )
        // The padding comes from dimension resources, so it follows the configuration's dimens
        // rather than fixed numbers.
        val contentPadding = PaddingValues(
            horizontal = dimensionResource(Dimens.textFieldHorizontalPadding),
            vertical = dimensionResource(Dimens.textFieldVerticalPadding),
        )

        // The label, placeholder and supporting-text slots are wrapped in fresh composable lambdas
        // on each composition, and each one builds its helper and invokes it at once.
        val label = @Composable {
            OutlinedTextFieldLabel(labelTextResId = labelTextResId)()
        }

        val placeholder = @Composable {
            OutlinedTextFieldPlaceholder(
                placeholderId = placeholderId,
                placeHolderColor = placeHolderColor,
                textSizeResId = textSizeResId,
            )()
        }

        val supportingText = @Composable {
            OutlinedTextFieldError(errorText = errorText)()
        }

        // VisualTransformation.None makes DecorationBox check the untransformed text for
        // emptiness. It has to match how the inner field presents the value, or the label and
        // placeholder would react to different text.
        OutlinedTextFieldDefaults.DecorationBox(
            value = text,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singledLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = isError,
            label = label,
            placeholder = placeholder,
            supportingText = supportingText,
            colors = textFieldColors,
            contentPadding = contentPadding,
        )
    }

}
