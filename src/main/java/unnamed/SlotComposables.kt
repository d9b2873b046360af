package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens

/** The slot bodies that the merged content lambdas call. */
object SlotComposables {
    /** A divider across the slot, in the design system's outline colour ([modifier] or none). */
    @Composable
    fun renderAlternate(modifier: Modifier?) {
        HorizontalDivider((modifier ?: Modifier).fillMaxWidth(),
            color = Color(DesignTokenResolver.colorValue(ArdColorsKeyTokens.OutlineVariant, currentComposer).toULong()))
    }
}
