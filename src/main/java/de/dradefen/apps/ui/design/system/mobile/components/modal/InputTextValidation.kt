/*
 * Runs the caller's check on the current input text and stores the result in the shared validation
 * state.
 */
package de.dradefen.apps.ui.design.system.mobile.components.modal

import androidx.compose.runtime.MutableState
import unnamed.NameValidation as ValidationCheckResult

fun updateInputValidation(validation: MutableState<ValidationCheckResult?>, input: MutableState<String>, onTextChange: (String) -> ValidationCheckResult?) {
    val state = onTextChange(input.value)
    // A null result is stored as is, which replaces any earlier result.
    validation.value = state
}
