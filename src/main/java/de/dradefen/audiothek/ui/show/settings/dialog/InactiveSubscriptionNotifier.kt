/*
 * Passes the show id, taken from the first value of submitState, to the view model's groupings use
 * case, then posts an info message with an outline heart icon saying the subscription is inactive.
 */
package de.dradefen.audiothek.ui.show.settings.dialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import unnamed.TextById
import kotlin.time.Duration.Companion.milliseconds
import de.dradefen.apps.ui.compound.common.R as CommonR
import de.dradefen.apps.ui.design.system.icons.R as IconsR

internal class InactiveSubscriptionNotifier(
    private val viewModel: ShowSettingsDialogViewModel
) {
    suspend fun run() {
        val removeGroupingUseCase = viewModel.groupingsUseCase
        removeGroupingUseCase(
            viewModel.submitState.first().id
        )

        // Waits 200 ms between that call and the message.
        delay(200.milliseconds)

        viewModel.messageSender.send(
            TextById(
                CommonR.string.info_msg_subscription_inactive, IconsR.drawable.ic_heart, null
            )
        )
    }
}
