/*
 * Draws a one-time code entry as a row of fixed-size boxes backed by a numeric text field.
 * OtpInput keeps the field's value in state keyed on initialCode and only reports edits through
 * onTextChanged, so the caller must pass the new text back as initialCode for it to appear.
 * CodeInputDecoration splits that text into one CodeEntry per position, and CodeEntry animates its
 * border between empty and filled colours.
 */
package com.ixrotor.main.ui.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrinia.locations.R

@Composable
fun OtpInput(codeLength: Int, initialCode:String, onTextChanged: (String) -> Unit) {

    // Keyed on initialCode, so each new string from the caller gives a fresh value with the cursor
    // after the last character; for example, "123" puts the cursor at position 3.
    val code = remember(initialCode) {
        mutableStateOf(TextFieldValue(text = initialCode, selection = TextRange(initialCode.length)))
    }


    val focusRequester = FocusRequester()

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Edits are forwarded without being written to code, so the boxes change only once the
        // caller feeds the text back. The number keyboard does not by itself stop other characters
        // from arriving.
        BasicTextField(
            value = code.value,
            modifier = Modifier.focusRequester(focusRequester),
            onValueChange = {
                onTextChanged(it.text)
            },
            decorationBox = {
                CodeInputDecoration(
                    code = code.value.text,
                    codeLength
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
        )
    }


}

@Composable
private fun CodeInputDecoration(code: String, codeLength: Int) {

    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Always draws codeLength boxes, whatever the text length. With codeLength 6 and "12",
            // the boxes show 1, 2 and four blanks; with "1234567", the seventh character is not
            // drawn.
            repeat(codeLength) { index ->
                CodeEntry(
                    text = if (index < code.length) code[index].toString() else ""
                )
            }
        }
    }
}

@Composable
private fun CodeEntry(
    text: String
) {
    // An empty slot gets one border colour and a filled slot the other, and the animated state
    // below fades between them when a digit is typed or deleted.
    val borderColor = if (text.isEmpty()) {
        colorResource(R.color.border_color_22)
    } else {
        colorResource(R.color.border_color_8)
    }

    val animatedBorderColor by animateColorAsState(targetValue = borderColor, label = "")

    Box(
        modifier = Modifier
            .padding(4.dp)
            .width(55.dp)
            .height(55.dp)
            .border(
                1.dp,
                color = animatedBorderColor,
                RoundedCornerShape(5.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.onSurface,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Preview
@Composable
fun PreviewOtp() {
    // Holds the entered text so that onTextChanged can feed it back as initialCode, which is what
    // makes typed digits show up.
    val otp = remember { mutableStateOf("") }
    OtpInput(
        codeLength = 6,
        initialCode = otp.value,
        onTextChanged = {
             otp.value =it
        }
    )
}
