@file:JvmName("DoubleUtils")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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

/**
 * The design system's icon button as the show's header actions and the share buttons call it (DoubleUtils.iconButton,
 * IconButtonKt.iconButton; the values after [modifier] they never give): the drawable [icon] in the content colour.
 */
@Composable
fun iconButton(onClick: () -> Unit, icon: Int, contentDescription: String, modifier: Modifier) {
    IconButton(onClick, modifier) { Icon(painterResource(icon), contentDescription) }
}
