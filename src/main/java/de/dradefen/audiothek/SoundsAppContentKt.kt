package de.dradefen.audiothek

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.briritra.ardplayer.lib.compose.layouts.ArdPlayerStickyAudioScaffoldLayout
import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import unnamed.PlayerViewModelBase
import unnamed.SnackbarVisualsFactory
import unnamed.UiError

/**
 * Shows a snackbar for every consumed message that has snackbar visuals.
 */
internal suspend fun collectSnackbarMessages(consumableMessagesSender: ConsumableMessagesSender, snackbarVisualsProvider: SnackbarVisualsFactory, snackbarHostState: NotificationSnackbarHostState) {
	consumableMessagesSender.messages.collectLatest { m ->
		snackbarVisualsProvider.toVisuals(m as UiError)?.let { snackbarHostState.showSnackbar(it) }
	}
}

/**
 * SoundsAppContent's message task (SoundsAppContentKt$SoundsAppContent$1$1): the messages of [queue] as snackbars of
 * [snackbarController], in the visuals of [environment] (the theme's snackbar factory).
 */
internal fun soundsAppContentMessages(queue: ConsumableMessagesSender, environment: SnackbarVisualsFactory, snackbarController: NotificationSnackbarHostState): suspend CoroutineScope.() -> Unit =
	{ collectSnackbarMessages(queue, environment, snackbarController) }

/**
 * SoundsAppContent's scaffold (ComposeHelpers.scaffold, the player library's sticky audio scaffold): the written
 * ArdPlayerStickyAudioScaffoldLayout with [player]'s sheet, shown while [audioVisible], the [bottomBar] and the
 * [content]. The empty top bar and snackbar slots, no floating button and the insets that SoundsAppContent hands on are
 * that layout's own; it draws no container colour.
 */
@Composable
internal fun soundsScaffold(modifier: Modifier, player: PlayerViewModelBase?, audioVisible: Boolean, bottomBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
	ArdPlayerStickyAudioScaffoldLayout(audioVisible, player, modifier, bottomBar, content)

/**
 * A bound reference: the lambda holds this view model and calls onTooltipDismissed on that same
 * instance.
 */
internal fun MainViewModel.tooltipDismissedAction(): () -> Unit = this::onTooltipDismissed
