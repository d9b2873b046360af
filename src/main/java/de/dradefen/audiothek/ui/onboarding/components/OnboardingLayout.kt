@file:JvmName("OnboardingLayout")

package de.dradefen.audiothek.ui.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens
import unnamed.DesignTokenResolver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/*
 * The onboarding's layout calls that the decompiled Java names but cannot reach (inline composables, value-class
 * arguments), in their plain Kotlin form.
 */

/** A box over [content] (Compose's inline Box). */
@Composable
fun box(modifier: Modifier, contentAlignment: Alignment, propagateMinConstraints: Boolean = false, content: @Composable BoxScope.() -> Unit) =
    Box(modifier, contentAlignment, propagateMinConstraints, content)

/** An image tint in [color] (an ARGB colour value), blended source-in. */
fun tintFilter(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)

/** [modifier] clipped to a rounded shape of [corner] dp, and tapped [onClick]. */
fun clipClickable(modifier: Modifier, corner: Float, onClick: () -> Unit): Modifier =
    modifier.clip(RoundedCornerShape(corner.dp)).clickable(onClick = onClick)

/** [modifier] on [color] (an ARGB value, as a publisher's brand colour) in a rounded shape of [corner] dp. */
fun brandBackground(modifier: Modifier, color: Int, corner: Float): Modifier =
    RoundedCornerShape(corner.dp).let { modifier.background(Color(color), it).clip(it) }

/** A logo's square: [modifier] with [horizontal] dp at its sides, clipped to a rounded shape of [corner] dp. */
fun logoSquare(modifier: Modifier, horizontal: Float, corner: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp).aspectRatio(1f).clip(RoundedCornerShape(corner.dp))

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun topPadding(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

/** A tile's title: a headline of level [size] (Heading01 to Heading06), at most two lines. */
@Composable
fun tileTitle(text: String, size: HeadlineSize, modifier: Modifier, color: Long) =
    Text(text, modifier, Color(color.toULong()), maxLines = 2,
        style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.entries[size.ordinal], currentComposer))

/** Items in rows of at most [maxItemsInEachRow], [horizontalGap] dp apart, aligned [alignment]; rows [verticalGap] dp apart. */
@Composable
fun flowRow(modifier: Modifier, horizontalGap: Float, alignment: Alignment.Horizontal, verticalGap: Float, maxItemsInEachRow: Int,
            content: @Composable FlowRowScope.() -> Unit) =
    FlowRow(modifier, Arrangement.spacedBy(horizontalGap.dp, alignment), Arrangement.spacedBy(verticalGap.dp),
        maxItemsInEachRow = maxItemsInEachRow, content = content)

/** [modifier] with [vertical] dp above and below. */
fun verticalPadding(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = vertical.dp)

/**
 * The stations animation's three logos side by side: each grows in by its own scale, and all leave together as
 * [exit] runs from 0 to 1.
 */
@Composable
fun StationLogos(
    exit: Animatable<Float, AnimationVector1D>,
    logos: List<Pair<Int, Animatable<Float, AnimationVector1D>>>,
) {
    Row(Modifier.fillMaxSize(), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
        for ((logo, scale) in logos) {
            Image(painterResource(logo), null, Modifier.weight(1f).padding(8.dp).graphicsLayer {
                scaleX = scale.value * (1f - exit.value)
                scaleY = scale.value * (1f - exit.value)
                alpha = 1f - exit.value
            })
        }
    }
}

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** The box's largest width, in dp. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** Colours from their packed values. */
fun colorList(vararg colors: Long): List<Color> = colors.map { Color(it.toULong()) }

/** A layer as opaque as [value] is (0 to 1). */
fun alphaLayer(value: State<Float>): GraphicsLayerScope.() -> Unit = { alpha = value.value }

/** An offset [distance] dp down as [value] goes from 0 to 1. */
fun slideDown(value: State<Float>, distance: Float): Density.() -> IntOffset = { IntOffset(0, (value.value * distance.dp.toPx()).roundToInt()) }
