package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The tooltip's background in the light and the dark theme, and its shadow (the tree gives no values: placeholders, the
 * colours those of the tooltip's text in the other theme).
 */
object TooltipColors {
    val lightBackground = Color(0xFF163259)
    val darkBackground = Color.White
    val elevation = 2.dp
}
