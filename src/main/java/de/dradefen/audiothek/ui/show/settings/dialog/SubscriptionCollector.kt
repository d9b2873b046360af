/*
 * Reads the show id from the first value of submitState and stops if the grouping flow reports the
 * show as already held. Otherwise it upserts the id as a grouping entity, sends SHOW_SUBSCRIBED on
 * the analytics channel and then shows an active-subscription message with a filled heart.
 */
package de.dradefen.audiothek.ui.show.settings.dialog

import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingMappingFlow
import de.dradefen.audiothek.functionality.groupings.use.cases.HasGroupingFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import unnamed.GroupingEntity
import unnamed.GroupingsProvider
import unnamed.TextById
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime
import de.dradefen.apps.ui.compound.common.R as CommonR
import de.dradefen.apps.ui.design.system.icons.R as IconsR

// Subscribes the show unless it already is, then confirms the subscription to the user.
internal class SubscriptionCollector(
    private val viewModel: ShowSettingsDialogViewModel,
    private val hasGroupingUseCase: GroupingsProvider,
) {
    @OptIn(ExperimentalTime::class)
    suspend fun run() {
        val remoteId: String = viewModel.submitState.first().id
        val groupingFlow = GroupingMappingFlow(hasGroupingUseCase.observe(remoteId))
        val hasGroupingFlow = HasGroupingFlow(groupingFlow)
        // first() takes only the current value, so the check does not keep observing.
        val subscribed = hasGroupingFlow.first()
        if (subscribed) {
            return
        }

        val analytics = viewModel.analytics

        // One timestamp feeds both lastSeen and syncedAt, so the two fields are equal on the new
        // row.
        val now = Clock.System.now()
        val repository = analytics.groupingEntity
        val dataSource = repository.dataSource
        dataSource.upsertGrouping(
            GroupingEntity(
                lastSeen = now.toEpochMilliseconds(),
                syncedAt = now.toEpochMilliseconds(),
                id = remoteId,
            )
        )
        val channelHolder = analytics.channelHolder
        val channel = channelHolder.channel
        channel.send(PositiveEvent.SHOW_SUBSCRIBED)

        // Waits 200 ms before the message, as the inactive notifier does.
        delay(200.milliseconds)

        viewModel.messageSender.send(
            TextById(
                CommonR.string.info_msg_subscription_active, IconsR.drawable.ic_heart_filled, null
            )
        )
    }
}
