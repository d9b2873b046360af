package de.dradefen.audiothek.myard

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import unnamed.LivestreamRepository
import unnamed.LoadingUiState
import unnamed.MyArdContentStore
import unnamed.MyArdEnvironment
import unnamed.PageMapper
import unnamed.PageStateHolder
import unnamed.ServiceHolder
import unnamed.SettingsSource
import unnamed.UiStateSource
import unnamed.c4a
import unnamed.u84

class MyArdViewModel(
    private val environment: MyArdEnvironment,
    pageMapper: PageMapper,
    serviceHolder: ServiceHolder,
    uiStateSource: UiStateSource,
    livestreamRepository: LivestreamRepository,
    pageStateHolder: PageStateHolder,
    contentStore: MyArdContentStore,
    private val teaserSource: TeaserRemoteDataSource,
    private val context: Context,
    settings: SettingsSource,
) : ViewModel() {
    /**
     * Throws ClassCastException at construction unless the repository is a
     * PlayHistoryRepositoryImpl.
     */
    private val playHistory =
        (livestreamRepository.repository as PlayHistoryRepositoryImpl)
            .historySource
            .latest(10, true)
    /**
     * Held as state so its current value can seed the initial UI state below; it starts as null.
     */
    private val email =
        serviceHolder.email().stateIn(viewModelScope, c4a.a, null)

    private val refreshableLastPlayedTeasers =
        refreshable { RefreshableTeaserIdsFlow(playHistory) }

    private val refreshablePageTeasers =
        refreshable { pageStateHolder.load() }

    /**
     * combine emits only after all five sources have emitted at least once; until then subscribers
     * see LoadingUiState.
     */
    val uiState =
        combine(
            email,
            pageMapper.pageHolder.store.state,
            refreshableLastPlayedTeasers.flow,
            refreshablePageTeasers.flow,
            u84.v(ContentIdSetFlow(contentStore.pageState)),
        ) { userEmail, page, lastPlayed, pageTeasers, contentIds ->
            uiStateSource.myArdUiState(settings, userEmail, page, lastPlayed, pageTeasers, contentIds)
        }.stateIn(
            viewModelScope,
            // Keep the state for 5 seconds after the last subscriber is gone
            SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS)),
            LoadingUiState(email.value),
        )

}
