@file:JvmName("SeekIntervalDialog")

package de.dradefen.apps.ui.settings.mobile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval

/**
 * The seek interval chooser (SeekIntervalLabel's dialog shell and content, which stand nowhere else): [title] over the
 * intervals, [interval] checked; a chosen one goes to [onSelect], the cancel button and a tap outside to [onDismiss].
 */
@Composable
fun SeekIntervalDialog(title: String, interval: SeekInterval, onSelect: (SeekInterval) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.settings_dialog_cancel)) } },
        title = { Text(title) },
        text = { SeekIntervalComposables.SeekIntervalOptions(interval, onSelect, Modifier, currentComposer, 0) },
    )
}

// Calls the settings' Java composables cannot write themselves (the members take or return value classes, so their
// JVM names are mangled): each a one-line call to the real API.

/** The interval's length in whole seconds (the label's format argument). */
fun seconds(interval: SeekInterval): Long = interval.duration.inWholeSeconds

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

/** A row chosen as one radio button of a group. */
fun selectableRadio(modifier: Modifier, selected: Boolean, onClick: () -> Unit): Modifier =
    modifier.selectable(selected, role = Role.RadioButton, onClick = onClick)

@Composable
fun radioButtonColors(selected: Long, unselected: Long): RadioButtonColors =
    RadioButtonDefaults.colors(selectedColor = Color(selected.toULong()), unselectedColor = Color(unselected.toULong()))

@Composable
fun text(text: String, modifier: Modifier, style: TextStyle, color: Long) =
    Text(text, modifier, Color(color.toULong()), style = style)
