package de.dradefen.audiothek.myard

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.loopstream.use.cases.ToggleFavoriteLoopstreamUseCaseInvoke1
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.useCases.AddToQueueUseCase
import de.dradefen.audiothek.functionality.player.useCases.MarkAsFinishedUseCase
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase
import de.dradefen.audiothek.functionality.player.useCases.ShowPlaylistBottomSheetUseCase
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.GetPublisherStateUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.ToggleFavoritePublisherUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.UnsubscribeFromPushChannelsByPublisherUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.use.cases.ToggleWatchlistUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import unnamed.ChannelHolder
import unnamed.GridState
import unnamed.LocalNetworkPermission
import unnamed.LoopstreamPresenter
import unnamed.MediaDownloads
import unnamed.SectionList
import unnamed.ServiceContainer
import unnamed.SettingsRepository
import unnamed.SortingSettingsViewModel
import unnamed.SourceHolder
import unnamed.TeaserDependencies
import unnamed.UserPlaylistRepositoryImpl

/** The running application's component. */
internal fun component(): ServiceContainer =
    ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer

/**
 * The sort order use cases as FactoryProvider's sortOrder() (kind 1, read) and createLiveUseCase() (kind 0, set) build
 * them, over one sorting settings store: the component's slot 187 is not yet kept once, and a second store on the same
 * file fails.
 */
internal fun ServiceContainer.sortOrders(): Pair<SettingsRepository, SettingsRepository> =
    (sortingSettingsProvider.get() as SourceHolder).let { SettingsRepository(it, 1) to SettingsRepository(it, 0) }

/** The teaser dependencies as UseCaseProvider.createPlayerUseCases() builds them. */
internal fun ServiceContainer.listTeaserDependencies(): TeaserDependencies {
    val player = playerImpl.get() as PlayerImpl
    val audios = audioRepositoryProvider.get() as AudioRepository
    val playlists = UserPlaylistRepositoryImpl(userPlaylistsLocalDataSourceProvider.get() as UserPlaylistsLocalDataSourceImpl)
    val watchlist = watchlistRepositoryProvider.get() as WatchlistRepositoryImpl
    val push = pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl
    val publishers = publisherUserPreferencesRepositoryProvider.get() as PublisherUserPreferencesRepository
    val livestreams = permanentLivestreamRepositoryProvider.get() as PermanentLivestreamRepository
    val onboarding = onboardingRepositoryProvider.get() as OnboardingRepositoryImpl
    return TeaserDependencies(player, appNavigatorProvider.get() as unnamed.AppNavigator,
        consumableMessagesSenderProvider.get() as ConsumableMessagesSender, trackingRepository.get() as TrackingRepositoryImpl,
        watchlist, mediaDownloadsBindingProvider.get() as MediaDownloads,
        loopstreamLocalDataSourceProvider.get() as LoopstreamLocalDataSourceImpl,
        playHistoryRepositoryProvider.get() as PlayHistoryRepositoryImpl, createDownloadUseCase(),
        ToggleWatchlistUseCase(watchlist, channelHolderProvider.get() as ChannelHolder),
        ToggleFavoritePublisherUseCase(publishers, push, UnsubscribeFromPushChannelsByPublisherUseCase(ApplicationProvider.getApplicationContext()),
            GetPublisherStateUseCase(push, publishers)),
        ToggleFavoriteLoopstreamUseCaseInvoke1(loopstreamRepositoryProvider.get() as LoopstreamPresenter),
        AddToQueueUseCase(player, audios, playlists),
        PlayPausePlaybackUseCase(player, audios, playlists, LocalNetworkPermission.Repositories(audios, livestreams)),
        ShowPlaylistBottomSheetUseCase(player, livestreams), MarkAsFinishedUseCase(player, audios),
        ShouldTrackOnboardingEventUseCase(onboarding), SetOnboardingEventWasTrackedUseCase(onboarding),
        GetOnboardingTrackingContextUseCase(onboarding), tooltipsRepositoryProvider.get() as TooltipsRepositoryImpl,
        groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl)
}

/** The list's sections (title and teaser ids) once its UI state is a grid that [done] accepts. */
internal fun SortingSettingsViewModel.awaitSections(done: (List<Pair<String?, List<String>>>) -> Boolean = { true }): List<Pair<String?, List<String>>> {
    @Suppress("UNCHECKED_CAST")
    val state = lazyEditor.value as StateFlow<Any?>
    viewModelScope.launch { state.collect {} }
    val deadline = System.currentTimeMillis() + 10_000
    var sections: List<Pair<String?, List<String>>>? = null
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        sections = (state.value as? GridState)?.data?.filterIsInstance<SectionList>()
            ?.map { section -> section.title to section.teasers.map { (it as unnamed.PlaylistTeaserLike).id } }
        if (sections != null && done(sections)) return sections
        Thread.sleep(10)
    }
    throw AssertionError("no grid reached: ${state.value} $sections")
}
