package de.briritra.ardplayer.lib.compose.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import unnamed.LayoutStateProvider
import unnamed.PlayerViewModelBase

/**
 * The player's sticky audio scaffold: the main content, and over it the audio sheet with the player's view, laid out by
 * [ArdPlayerStickyAudioScaffoldMeasurePolicy]. While the audio is visible ([audioVisible], the app's player sheet
 * visibility, which moves the sheet through the player's layout controller) its mini player shows above the [bottomBar],
 * below the content (which gets the space both take as padding); the sheet drags or, through the player's layout
 * controller, moves open to the expanded player, and back closes it first.
 */
@Composable
fun ArdPlayerStickyAudioScaffoldLayout(
    audioVisible: Boolean,
    player: PlayerViewModelBase?,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    val density = LocalDensity.current
    val layoutState = remember { LayoutStateProvider(ArdPlayerLayoutState.COLLAPSED, with(density) { 125.dp.toPx() }) }
    val peekHeightPx = with(density) { 64.dp.toPx() }
    val policy = ArdPlayerStickyAudioScaffoldMeasurePolicy(0, WindowInsets.systemBars, audioVisible, {}, {}, {}, bottomBar, content,
        layoutState, peekHeightPx, peekHeightPx, Float.MAX_VALUE, player)
    SubcomposeLayout(modifier, policy)
}
