package de.dradefen.apps.ui.design.system.mobile.components.modal

import androidx.compose.runtime.MutableState as FlowSource
import unnamed.NameValidation as ValidationCheckResult

/**
 * A null result is stored too, replacing any earlier validation result.
 */
fun updateInputValidation(validation: FlowSource<ValidationCheckResult?>, input: FlowSource<String>, onTextChange: (String) -> ValidationCheckResult?) {
    val state = onTextChange(input.value)
    validation.value = state
}
