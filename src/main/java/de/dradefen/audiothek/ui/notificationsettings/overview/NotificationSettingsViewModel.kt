/*
 * Builds the overview screen's state by combining a refreshable flow of the relevant push topics
 * with the stored notification preferences. Each emission from either source recomputes the state.
 * Loaded topics become a list of toggles, a load error becomes an error state, and any other state
 * stays Idle. The event handler reads uiEvents and refreshState from here, so a refresh event
 * reruns the use case and feeds this same combined state.
 */
package de.dradefen.audiothek.ui.notificationsettings.overview

import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.ui.compound.common.refreshableDataErrorMessagesDelegate
import de.dradefen.audiothek.functionality.notification.settings.usecases.GetRelevantPushTopicsUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PublisherStreamGroup
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import unnamed.AppNavigator
import unnamed.DataState
import unnamed.LoadingError
import unnamed.ErrorState
import unnamed.Idle
import unnamed.ListHolder
import unnamed.PageState
import unnamed.RadioItem
import unnamed.RepositoryHolder
import androidx.lifecycle.viewModelScope

class NotificationSettingsViewModel(
    val uiEvents: AppNavigator,
    messagesSource: ConsumableMessagesSender,
    val settingsUseCase: GetRelevantPushTopicsUseCase,
    pushRepository: RepositoryHolder,
) : ViewModel() {

    val refreshState = @Suppress("UNCHECKED_CAST")
    /**
     * refreshable gets this view model, an error-message delegate from the sender and a lambda
     * returning the use case's flow, unchecked-cast to Flow<PageState>. Calling refresh() on the
     * result is what RefreshRequested does.
     */
    refreshable(this, messagesSource.refreshableDataErrorMessagesDelegate<Any>()) { settingsUseCase() as Flow<PageState> }

    // Combines the loaded topics with the stored per-topic notification preferences.
    val uiState = refreshState.flow.combine((pushRepository.repository as PushNotificationRepositoryImpl).channelsHost.getNotificationSettingsState()) { state, prefs ->
        when (state) {
            is DataState -> {
                val data = state.data as List<PublisherStreamGroup>
                // A missing entry counts as enabled because only an explicit false switches a
                // toggle off. For example, an empty map makes every topic and the subscriptions
                // toggle true, while {"subscriptions": false} turns only that toggle off.
                val preferences = prefs.settings
                // The subscriptions toggle is appended after the topic toggles.
                val subscriptions = RadioItem(
                    id = "subscriptions",
                    title = "Neue Episoden",
                    enabled = preferences["subscriptions"] != false
                )
                // The list keeps topic order with subscriptions last, and prefs.enabled is passed
                // as a separate overall flag next to the per-item toggles.
                ListHolder(
                    data.map { RadioItem(it.id, it.title, preferences[it.id] != false) } + listOf(subscriptions),
                    prefs.enabled,
                )
            }
            is LoadingError -> ErrorState(state.reason)
            // InitialRefreshState: LoadingState is open (its states stand in another package).
            else -> Idle
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), Idle)
}
