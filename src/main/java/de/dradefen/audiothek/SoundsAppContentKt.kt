package de.dradefen.audiothek

import de.dradefen.apps.ui.compound.common.ConsumableMessagesSenderImpl
import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHostState
import kotlinx.coroutines.flow.collectLatest
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import unnamed.SnackbarVisualsFactory

/**
 * Shows a snackbar for every consumed message that has snackbar visuals.
 */
private suspend fun collectSnackbarMessages(consumableMessagesSender: ConsumableMessagesSender, snackbarVisualsProvider: SnackbarVisualsFactory, snackbarHostState: NotificationSnackbarHostState) {
	(consumableMessagesSender as ConsumableMessagesSenderImpl).messages.collectLatest { m ->
		snackbarVisualsProvider.toVisuals(m)?.let { snackbarHostState.showSnackbar(it) }
	}
}

/**
 * A bound reference: the lambda holds this view model and calls onTooltipDismissed on that same
 * instance.
 */
internal fun MainViewModel.tooltipDismissedAction(): () -> Unit = this::onTooltipDismissed
