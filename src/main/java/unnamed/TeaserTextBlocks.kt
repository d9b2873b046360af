@file:JvmName("TeaserTextBlocks")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens

/*
 * The design system's button bodies, translated from the R8-merged ComposeHelpers (reason (c): colours, widths, offsets
 * and the gradient brush are value-class members Java cannot call), over the parts they call that stood nowhere, written
 * from the button's token tables (ButtonTokenDefaults, ButtonTokens, which they read): its colours, shape, border, offset shadow, padding,
 * base and label.
 */

/** The button's colours, enabled and disabled. */
data class TeaserColors(
    val container: Color, val content: Color, val shadow: Color, val border: Color,
    val disabledContainer: Color, val disabledContent: Color, val disabledShadow: Color, val disabledBorder: Color,
) {
    fun container(enabled: Boolean) = if (enabled) container else disabledContainer
}

/** The theme's button colours (primary, its text, shadow and outline; disabled at the base 40 % opacity). */
@Composable
fun defaultTeaserColors(): TeaserColors {
    val composer = currentComposer
    fun color(token: ArdColorsKeyTokens) = Color(DesignTokenResolver.colorValue(token, composer).toULong())
    val alpha = DesignTokenResolver.opacityValue(ButtonTokenDefaults.opacityBase40, currentComposer)
    val container = color(ButtonTokenDefaults.colorPrimary)
    val content = color(ButtonTokenDefaults.colorOnPrimary)
    val shadow = color(ButtonTokenDefaults.colorShadow)
    val border = color(ButtonTokenDefaults.colorOutline)
    return TeaserColors(container, content, shadow, border,
        container.copy(alpha = alpha), content.copy(alpha = alpha), shadow.copy(alpha = alpha), border.copy(alpha = alpha))
}

@Composable
private fun buttonShape(): Shape =
    RoundedCornerShape(DesignTokenResolver.cornerRadiusValue(ButtonTokens.RADIUS_FULL.radius, currentComposer) ?: 0.dp)

@Composable
private fun buttonBorder(color: Color) = BorderStroke(DesignTokenResolver.borderValue(ButtonTokens.BORDER, currentComposer).dp, color)

@Composable
private fun shadowOffset() = DesignTokenResolver.shadowValue(ButtonTokens.SHADOW, currentComposer).dp

@Composable
private fun buttonContentPadding() = PaddingValues(
    horizontal = DesignTokenResolver.spacingValue(ButtonTokens.PADDING_SMALL_A.start, currentComposer).dp,
    vertical = DesignTokenResolver.spacingValue(ButtonTokens.PADDING_SMALL_A.top, currentComposer).dp,
)

/** The button's hard shadow: its shape in [color], [offset] down and to the right. */
private fun Modifier.offsetShadow(color: Color, offset: Dp, shape: Shape) = drawBehind {
    val o = offset.toPx()
    translate(o, o) { drawOutline(shape.createOutline(size, layoutDirection, this), color) }
}

/** The button itself: its container in the shape, the border, the click and the padded content row. */
@Composable
private fun DesignButtonBase(
    onClick: () -> Unit, colors: TeaserColors, modifier: Modifier, enabled: Boolean, contentPadding: PaddingValues,
    border: BorderStroke, content: @Composable RowScope.() -> Unit,
) {
    val shape = buttonShape()
    Row(
        modifier.clip(shape).background(colors.container(enabled), shape).border(border, shape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick).padding(contentPadding),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, content = content,
    )
}

/** The button's label: its icon if given and its text, on the container colour. */
@Composable
private fun ButtonLabel(icon: (@Composable () -> Unit)?, text: String, containerColor: Color, contentColor: Color) {
    Row(Modifier.background(containerColor), verticalAlignment = Alignment.CenterVertically) {
        icon?.invoke()
        Text(text, color = contentColor, style = DesignTokenResolver.typographyValue(ButtonTokens.LABEL_TYPOGRAPHY, currentComposer))
    }
}

@Composable
fun TeaserTextBlock(
    onClick: () -> Unit, text: String, modifier: Modifier, colors: TeaserColors, enabled: Boolean,
    icon: (@Composable () -> Unit)?,
) {
    val containerColor = colors.container(enabled)
    val contentColor = if (!enabled) colors.disabledContent else colors.content
    val shadowColor = if (!enabled) colors.disabledShadow else colors.shadow
    val border = buttonBorder(if (enabled) colors.border else colors.disabledBorder)
    DesignButtonBase(onClick, colors, modifier.offsetShadow(shadowColor, shadowOffset(), buttonShape()), enabled,
        buttonContentPadding(), border) { ButtonLabel(icon, text, containerColor, contentColor) }
}

/** The button on the brand colour with a shade along its top and diagonal stripes (the theme's background pattern). */
@Composable
fun GradientBackground(onClick: () -> Unit, text: String, modifier: Modifier, colors: TeaserColors, icon: (@Composable () -> Unit)?) {
    val containerColor = colors.container(true)
    val brandColor = colors.container
    val gradientSize = with(LocalDensity.current) { 24.dp.toPx() }
    val transparentColors = colors.copy(container = Color.Transparent)
    val shape = buttonShape()
    val background = modifier.offsetShadow(colors.shadow, shadowOffset(), shape).clip(shape).background(brandColor, RectangleShape)
    val shade = Brush.linearGradient(listOf(Color.Black.copy(alpha = 0.08F), Color.Transparent), Offset.Zero, Offset(0F, gradientSize))
    val stripes = Brush.linearGradient(0.4999F to brandColor, 0.5F to Color.Transparent, start = Offset.Zero,
        end = Offset(-gradientSize, gradientSize), tileMode = TileMode.Repeated)
    DesignButtonBase(onClick, transparentColors, background.background(shade).background(stripes), true, buttonContentPadding(),
        buttonBorder(colors.border)) { ButtonLabel(icon, text, containerColor, colors.content) }
}
