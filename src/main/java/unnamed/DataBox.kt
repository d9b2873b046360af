@file:JvmName("DataBox")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens

/**
 * The design system's section header (DataBox.sectionHeader, which stood nowhere: written from its callers, the
 * settings' group headers and the download and notification settings' headers): [title] in the typography of [style],
 * in the content colour of the background. [flag] is true where the notification settings' topics header passes it and
 * false where the others leave it; what it switches stands nowhere, so the header draws the same either way.
 */
@Composable
fun sectionHeader(style: ArdTypographyKeyTokens, title: String, modifier: Modifier, flag: Boolean = false) {
    Text(title, modifier, Color(DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnBackground, currentComposer).toULong()),
        style = DesignTokenResolver.typographyValue(style, currentComposer))
}
