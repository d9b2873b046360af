@file:JvmName("TooltipLayout")

package de.dradefen.apps.ui.tooltips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The tooltip's layout calls that the decompiled Java names but cannot reach (value-class arguments), in their plain
 * Kotlin form.
 */

/** [text] in [color] (a packed Compose colour), in the current text style. */
@Composable
fun text(text: String, color: Long) = Text(text, color = Color(color.toULong()))

fun startPadding(modifier: Modifier, start: Float): Modifier = modifier.padding(start = start.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
