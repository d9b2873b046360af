package de.dradefen.apps.ui.design.system.mobile.components.button.play

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.icons.R as IconsR
import de.dradefen.apps.ui.page.mobile.R as PageR
import unnamed.ButtonContext
import unnamed.ButtonStatePlaying
import unnamed.PlayButtonStates

// Kotlin translation of PlayButtonKt.PlayButton (PlayButtonKt.java stays out: its colours and the icon's size and scale
// are Compose value-class members, which Java can't call), on the real Compose API: the round button is Material's icon
// button in the primary or secondary button colours; MonochromePlayButton's in the given circle and content colours.

/** The play button's state, as its icon animations name it. */
typealias PlayButtonState = ButtonContext

/**
 * The round play button: its icon ([playIconResId]) pops to the new one when [buttonContext] changes; it can't be
 * pressed while the audio is unavailable.
 */
@Composable
fun PlayButton(onClick: () -> Unit, buttonContext: ButtonContext, modifier: Modifier = Modifier, isPrimary: Boolean = false) {
    val scale = remember { Animatable(1f, 0.01f) }
    // Computed on the first composition only; later changes reach it through the effect.
    val iconState = remember { mutableIntStateOf(playIconResId(buttonContext)) }
    LaunchedEffect(buttonContext) { PlayButtonSuspendLambda(buttonContext, scale, iconState) }
    val colors = if (isPrimary) IconButtonDefaults.filledIconButtonColors() else IconButtonDefaults.filledTonalIconButtonColors()
    IconButton(onClick, modifier, buttonContext != PlayButtonStates.UNAVAILABLE, colors) {
        Icon(painterResource(iconState.intValue), stringResource(playLabelResId(buttonContext)), Modifier.size(24.dp).scale(scale.value))
    }
}

/**
 * The play button in one circle colour (Java-callable: unnamed/PlayButtonContent2): its icon pops on every state change.
 * The circle button it draws through (`DoubleUtils.monochromeIconButton`) stands nowhere; [isPlaying] has no other use.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("MonochromePlayButton")
@Composable
fun MonochromePlayButton(
    onClick: () -> Unit, buttonContext: ButtonContext, circleColor: Color, modifier: Modifier = Modifier,
    contentColor: Color = LocalContentColor.current, enabled: Boolean = false, isPlaying: Boolean = true,
) {
    val scale = remember { Animatable(1f, 0.01f) }
    val iconState = remember { mutableIntStateOf(playIconResId(buttonContext)) }
    LaunchedEffect(buttonContext) { MonochromePlayButtonSuspendLambda(scale, buttonContext, iconState) }
    IconButton(onClick, modifier, enabled, IconButtonDefaults.iconButtonColors(circleColor, contentColor)) {
        Icon(painterResource(iconState.intValue), stringResource(playLabelResId(buttonContext)), Modifier.scale(scale.value))
    }
}

/** Playing shows the pause icon, every other state the play icon. */
fun playIconResId(state: PlayButtonState): Int =
    if (state == ButtonStatePlaying) IconsR.drawable.ic_pause else IconsR.drawable.ic_play_m_filled

/** The button's content description: 'Pausieren' while playing, else 'Abspielen'. */
private fun playLabelResId(state: ButtonContext): Int =
    if (state == ButtonStatePlaying) PageR.string.context_menu_audio_pause else PageR.string.context_menu_audio_play
