/*
 * Emits whether the notification tooltip should show for a publisher, using the use case's flow or
 * a single false when there is no id.
 */
package de.dradefen.apps.ui.page.mobile

import de.dradefen.audiothek.functionality.tooltips.ShouldShowNotificationTooltipUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import unnamed.PublisherId

@Suppress("UNCHECKED_CAST") // the use case is Java and gives a raw Flow of Booleans
internal suspend fun FlowCollector<Boolean>.emitShouldShowNotificationTooltip(
    shouldShowNotificationTooltipUseCase: ShouldShowNotificationTooltipUseCase,
    publisherId: PublisherId?,
) {
    // Either a null PublisherId or a null inner id means the use case is never called and only
    // false is emitted.
    val nestedFlow = publisherId?.publisherId?.let { shouldShowNotificationTooltipUseCase(it) as Flow<Boolean> }
        ?: flowOf(false)

    // Forwards each value of the chosen flow and returns when that flow completes.
    emitAll(nestedFlow)
}
