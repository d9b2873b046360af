package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The tooltip's background in the light and the dark theme (packed Compose colours), and its shadow in dp (the tree gives
 * no values: placeholders, the colours those of the tooltip's text in the other theme).
 */
object TooltipColors {
    @JvmField val lightBackground: Long = Color(0xFF163259).value.toLong()
    @JvmField val darkBackground: Long = Color.White.value.toLong()
    @JvmField val elevation = 2f
}
