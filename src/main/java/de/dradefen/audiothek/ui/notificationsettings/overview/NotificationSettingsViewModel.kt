package de.dradefen.audiothek.ui.notificationsettings.overview

import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import de.dradefen.apps.ui.compound.common.toMessagesSender
import de.dradefen.audiothek.functionality.notification.settings.usecases.GetRelevantPushTopicsUseCase
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel as ClearableStore
import unnamed.ErrorState
import unnamed.Idle
import unnamed.ListHolder
import unnamed.MessagesSource
import unnamed.Navigator
import unnamed.PushRepositoryHolder
import unnamed.RadioItem
import unnamed.ResultState
import unnamed.storeScope

/**
 * uiState starts as Idle and keeps its upstream for 5 seconds after the last collector leaves, so
 * a brief gap between collectors doesn't restart it.
 */
class NotificationSettingsViewModel(
    val uiEvents: Navigator,
    messagesSource: MessagesSource,
    val settingsUseCase: GetRelevantPushTopicsUseCase,
    pushRepository: PushRepositoryHolder,
) : ClearableStore() {

    /**
     * Topics come from settingsUseCase; load results are passed to a sender built from
     * messagesSource.
     */
    val refreshState = refreshable(this, toMessagesSender(messagesSource), { settingsUseCase() }, 7)

    // Combines the loaded topics with the stored per-topic notification preferences.
    val uiState = refreshState.flow.combine(pushRepository.channelsHost.notificationSettings.getNotificationSettingsState()) { state, prefs ->
        when (state) {
            is ResultState.Data -> {
                val data = state.data
                // Only an explicit false disables a toggle, so a topic with no stored preference
                // shows as enabled.
                val preferences = prefs.preferences
                // The subscriptions toggle is appended after the topic toggles.
                val subscriptions = RadioItem(
                    id = "subscriptions",
                    title = "Neue Episoden",
                    enabled = preferences["subscriptions"] != false
                )
                // Topics keep the order settingsUseCase returned, with the subscriptions item
                // always last.
                ListHolder(
                    data.map { RadioItem(it.id, it.title, preferences[it.id] != false) } + listOf(subscriptions),
                    prefs.showSubscriptions,
                )
            }
            is ResultState.ErrorResult -> ErrorState(state.reason)
            is ResultState.Empty -> Idle
        }
    }.stateIn(storeScope, SharingStarted.WhileSubscribed(5.seconds), Idle)
}
