package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The player's dimensions in its native sheets (the display lists' renderer). */
class DimensionTokens(
    val horizontalPadding: Dp = 16.dp,
    val verticalSpacing: Dp = 16.dp,
    val spacing: Dp = 12.dp,
    val textSize: TextUnit = 16.sp,
    val surfaceShape: Shape = RectangleShape,
) {
    companion object {
        /** The default dimensions (a default sheet, SheetFragment's sheet type). */
        @JvmField
        val DEFAULT = DimensionTokens()
    }
}

object DimensionLocals {
    @JvmField
    val local = staticCompositionLocalOf { DimensionTokens.DEFAULT }

    /** Whether the player is in its light mode (then its light colours are drawn); the page sets it (setLightMode). */
    @JvmField
    val LIGHT_MODE = staticCompositionLocalOf { false }
}
