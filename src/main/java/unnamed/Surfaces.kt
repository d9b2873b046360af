@file:JvmName("Surfaces")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A plain toolbar (the bar of the themes without the Audiothek top bar): a row of [content] on the theme's background. */
@Composable
fun toolbar(modifier: Modifier, content: @Composable () -> Unit) {
    val colors = DesignTokenResolver.colorKey.current as ColorTokens
    Surface(modifier, color = Color(colors.background.toULong()), contentColor = Color(colors.onBackground.toULong())) {
        Row(Modifier.height(56.dp), verticalAlignment = Alignment.CenterVertically) { content() }
    }
}
