@file:JvmName("DoubleUtils")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * The design system's icon button (the merged classes call it DoubleUtils.iconButton; it stood nowhere): the drawable
 * [icon], described by [contentDescription], in [tint] (a packed colour), running [onClick].
 */
@Composable
fun iconButton(onClick: () -> Unit, icon: Int, contentDescription: String, tint: Long) {
    IconButton(onClick) { Icon(painterResource(icon), contentDescription, tint = Color(tint.toULong())) }
}
