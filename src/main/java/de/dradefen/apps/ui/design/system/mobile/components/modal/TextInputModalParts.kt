@file:JvmName("TextInputModalParts")

package de.dradefen.apps.ui.design.system.mobile.components.modal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens
import unnamed.DesignTokenResolver
import unnamed.NameValidation
import unnamed.NameValidationError

// The text input modal's pieces that stand nowhere else (HeadlineText.headline, ModalButtons, the validation message),
// and calls its Java composables cannot write themselves (the members take value classes, so their JVM names are
// mangled): each a short call to the real API.

fun widthIn(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

fun spacedByEnd(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, Alignment.End)

/** The keyboard's action key is Done. */
fun doneKeyboardOptions(): KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)

/** material3 Surface, its corners rounded by [corner], its colour given as a packed colour value. */
@Composable
fun surface(modifier: Modifier, corner: Float, color: Long, content: @Composable () -> Unit) =
    Surface(modifier, RoundedCornerShape(corner.dp), Color(color.toULong()), content = content)

/** The field's colours: text in [text] (in the error state the theme's error colour), cursor, indicator and labels in [accent]. */
@Composable
fun textFieldColors(accent: Long, text: Long): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = Color(text.toULong()),
    unfocusedTextColor = Color(text.toULong()),
    disabledTextColor = Color(text.toULong()),
    errorTextColor = MaterialTheme.colorScheme.error,
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    cursorColor = Color(accent.toULong()),
    focusedBorderColor = Color(accent.toULong()),
    focusedLabelColor = Color(accent.toULong()),
    unfocusedLabelColor = Color(accent.toULong()),
)

@Composable
fun outlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    placeholder: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    supportingText: @Composable () -> Unit,
    isError: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    colors: TextFieldColors,
) = OutlinedTextField(
    value, onValueChange, modifier, textStyle = textStyle, placeholder = placeholder, trailingIcon = trailingIcon,
    supportingText = supportingText, isError = isError,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true,
    interactionSource = interactionSource, shape = shape, colors = colors,
)

/** The message of a refused input, under the field. */
@Composable
fun validationMessage(validation: NameValidation?) {
    if (validation is NameValidationError) Text(validation.message)
}

/** A headline of level [size] (H1 to H6: the typography's Heading01 to Heading06). */
@Composable
fun headline(text: String, size: HeadlineSize, modifier: Modifier) =
    Text(text, modifier, style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.entries[size.ordinal], currentComposer))

@Composable
fun secondaryButton(text: String, onClick: () -> Unit) = TextButton(onClick) { Text(text) }

@Composable
fun primaryButton(text: String, enabled: Boolean, onClick: () -> Unit) = Button(onClick, enabled = enabled) { Text(text) }
