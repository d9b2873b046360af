/*
 * Drives a show's settings sheet. The show id comes from saved state as a flow of UrlUtils values
 * (submitState), and every derived flow starts from it. showStateFlow combines push subscription,
 * the show and the notifications switch. uiState combines the show's push channel, the same switch
 * and the show's auto download. Events either navigate or launch handlers in the injected scope,
 * and pushToggles is bumped after each push toggle so the subscribed channel ids are read again.
 */
package de.dradefen.audiothek.ui.show.settings.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.functionality.groupings.use.cases.DeleteGroupingUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.Analytics
import unnamed.ChannelRepository
import unnamed.DownloadSettingsRoute
import unnamed.SetAutoDownloadUseCase
import unnamed.ShowDialogLoading
import unnamed.ShowDialogState
import unnamed.SubscriptionRepository
import unnamed.InitialLoadUseCase
import unnamed.AppNavigator
import unnamed.GroupingsProvider
import unnamed.PushChannelsHolder
import unnamed.PushChannelsStore
import unnamed.PushNotificationRepository
import unnamed.PushSubscribedState
import unnamed.PushRepository
import unnamed.RepositoryHolder
import unnamed.ShowIdFlow
import unnamed.ShowRepository
import unnamed.ShowSettingsContent
import unnamed.ShowSettingsLoading
import unnamed.SubscribePushChannelUseCase
import unnamed.SubscribedPushChannelIdsUseCase

internal class ShowSettingsDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: AppNavigator,
    private val pushRepository: PushRepository,
    private val scope: CoroutineScope,
    pushArg: PushChannelsHolder,
    navigatorArg: InitialLoadUseCase,
    private val showRepository: ShowRepository,
    internal val settingsRepository: RepositoryHolder,
    internal val analytics: Analytics,
    internal val groupingsUseCase: DeleteGroupingUseCase,
    private val showState: GroupingsProvider,
    private val channelRepository: ChannelRepository,
    pushChannelArg: SubscribedPushChannelIdsUseCase,
    channelArg: SubscribedPushChannelIdsUseCase,
    internal val messageSender: ConsumableMessagesSender,
) : ViewModel() {

    /**
     * Null until the first OnPushToggle. After that it holds the latest toggle's job, which may
     * already be finished when cancel is called on it.
     */
    private var uiEventJob: Job? = null

    /** Counts the push toggles done: each reads the subscribed channels anew for the sheet's switch. */
    private val pushToggles = MutableStateFlow(0)

    /**
     * Emits the saved show id wrapped as UrlUtils each time it changes; each collection of it
     * collects the saved-state flow anew.
     */
    internal val submitState: ShowSettingsDialogFlow

    /** The show's automatic download (UiEventSubscriptionSetter sets it). */
    internal val setAutoDownloadUseCase = SetAutoDownloadUseCase(showState)

    /** The effects for the sheet (the push switch's permission request). */
    internal val effectChannel = Channel<Any>(Channel.UNLIMITED)

    /** The push switch's subscribe (UiEventHandler). */
    internal val subscribePushChannelUseCase = SubscribePushChannelUseCase(PushChannelsStore(settingsRepository.repository as PushNotificationRepository))

    /** Whether the device lets push notifications show (the push repository's notifications). */
    val pushSubscribed: SharedFlow<PushSubscribedState>

    /**
     * Stays ShowSettingsLoading until each of its three sources has emitted once, because combine
     * waits for a value from every source.
     */
    val showStateFlow: StateFlow<Any>

    /** The sheet's state (ShowSettingsDialogKt): the show's push channel, the device's notification switch, its automatic download. */
    val uiState: StateFlow<ShowDialogState>

    init {
        val showId = savedStateHandle.getStateFlow<String?>(
            initialValue = null,
            key = "showId",
        )
        val showIdFlow = ShowIdFlow(showId)
        submitState = ShowSettingsDialogFlow(showIdFlow)

        // The cast requires the use case's repository to be a PushNotificationRepositoryImpl. With
        // no replay, a late subscriber gets only values emitted after it joins, and sharing stops
        // as soon as the last subscriber leaves.
        pushSubscribed = (channelArg.repository as PushNotificationRepositoryImpl).channelsHost.notificationsEnabled
            .map { PushSubscribedState(it as Boolean) }.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

        val show = submitState.flatMapLatest { showKey ->
            showRepository.observeShow(showKey)
        }
        val isPushChannelSubscribed = combine(submitState, pushArg.channels()) { showKey, subscribedChannels ->
            showKey in subscribedChannels
        }
        // pushChannelArg has the same type as channelArg and is cast the same way; this host's
        // notificationsEnabled feeds both states.
        val ardPush = (pushChannelArg.repository as PushNotificationRepositoryImpl).channelsHost
        // This local uiState shadows the property: it feeds showStateFlow only, and the property
        // is assigned through this.uiState further down.
        val uiState = combine(isPushChannelSubscribed, show, ardPush.notificationsEnabled) { isSubscribed, showData, pushSettings ->
            ShowSettingsContent(isSubscribed, showData, pushSettings as Boolean)
        }

        showStateFlow = uiState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS)),
            initialValue = ShowSettingsLoading,
        )

        // A fresh SubscriptionRepository over the device database is made for each show id, and
        // the previous id's flow is cancelled.
        val autoDownload = submitState.flatMapLatest { showKey ->
            SubscriptionRepository(showState.dataSource.deviceDatabase).getAutoDownloadFlow(showKey.id)
        }
        // The show's push channel as the push service lists it (the subscribed channel ids), read anew after each toggle.
        val pushChannelState = combine(submitState, pushToggles.flatMapLatest { channelArg.subscribedChannelIds() }) { showKey, channels ->
            PushChannelSubscribedMapper()(showKey.id, channels)
        }
        // Shows ShowDialogLoading until pushChannelState, the notifications switch and
        // autoDownload have each emitted. After that, a change in any one of them rebuilds the
        // state through UiStateCombiner.
        this.uiState = combine(pushChannelState, ardPush.notificationsEnabled, autoDownload) { pushState, notificationsEnabled, autoDownloadEnabled ->
            UiStateCombiner()(pushState, notificationsEnabled as Boolean, autoDownloadEnabled)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS)), ShowDialogLoading)

        // Runs the InitialLoadUseCase once per view model in viewModelScope, so it stops if the
        // view model is cleared before it finishes.
        viewModelScope.launch {
            navigatorArg()
        }
        // The settings of a show not yet followed follow it (the page's follow button opens them).
        viewModelScope.launch { SubscriptionCollector(this@ShowSettingsDialogViewModel, showState).run() }
    }

    fun onUiEvent(event: ShowSettingsDialogUiEvent) {
        when (event) {
            is OnPushToggle -> {
                // Only the latest toggle request is kept running
                uiEventJob?.cancel()
                // The counter goes up only after the handler's run returns. A toggle cancelled by
                // a newer one while suspended throws before its increment, and the newer toggle's
                // increment triggers the re-read.
                uiEventJob = scope.launch { UiEventHandler(this@ShowSettingsDialogViewModel, event).run(); pushToggles.value++ }
            }

            is OnAutoDownloadToggle -> {
                // Later toggles do not cancel this one: each auto-download toggle runs to its end
                // in the injected scope, so two quick toggles both run.
                scope.launch { UiEventSubscriptionSetter(this@ShowSettingsDialogViewModel, event).run() }
            }

            OnDownloadSettingsClick -> {
                navigator.navigate(DownloadSettingsRoute.INSTANCE)
            }

            // In the injected scope: the sheet closes with the unsubscribe, which clears this view model.
            OnUnsubscribeClick -> {
                scope.launch { InactiveSubscriptionNotifier(this@ShowSettingsDialogViewModel).run() }
            }

            OnBackClick -> {
                navigator.navigateBack()
            }

            is OnDismiss -> {
                navigator.dismiss()
            }

            OnRefresh -> {
                // Runs in the injected scope rather than viewModelScope, so clearing this view
                // model does not cancel it.
                scope.launch { channelRepository.refresh() }
            }
        }
    }
}
