package de.dradefen.audiothek

import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHostState
import kotlinx.coroutines.flow.collectLatest
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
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
 * A bound reference: the lambda holds this view model and calls onTooltipDismissed on that same
 * instance.
 */
internal fun MainViewModel.tooltipDismissedAction(): () -> Unit = this::onTooltipDismissed
