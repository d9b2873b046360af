/*
 * Builds the personal-area screen state by combining five flows: the account flow, the account
 * manager's login state, teasers for recent play history, the page teasers and a content-id set.
 * Both teaser sources are wrapped by refreshable so they can be reloaded, and the combined result
 * is shared as a state flow in the view model's scope.
 */
package de.dradefen.audiothek.myard

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl.Companion.observeHistory
import de.dradefen.apps.utils.loading.LoadingState
import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import unnamed.LivestreamRepository
import unnamed.LoadingUiState
import unnamed.AccountStatus
import unnamed.AudioKey
import unnamed.MyArdContentStore
import unnamed.PageState
import unnamed.PageStateHolder
import unnamed.AccountProfileImageSource
import unnamed.TeaserDependencies
import unnamed.WelcomeStringProvider

class MyArdViewModel(
    internal val environment: TeaserDependencies,
    pageMapper: AccountStatus,
    serviceHolder: AccountProfileImageSource,
    uiStateSource: UiStateBuilderKt,
    livestreamRepository: LivestreamRepository,
    pageStateHolder: PageStateHolder,
    contentStore: MyArdContentStore,
    private val teaserSource: TeaserRemoteDataSource,
    val context: Context,
    settings: WelcomeStringProvider,
) : ViewModel() {
    /**
     * Requires livestreamRepository.repository to be a PlayHistoryRepositoryImpl, otherwise the
     * cast throws while the view model is built.
     */
    private val playHistory =
        (livestreamRepository.repository as PlayHistoryRepositoryImpl)
            .observeHistory(10)
    /**
     * Started eagerly with null as its initial value, so email.value can be read at once, which
     * the initial LoadingUiState below relies on.
     */
    private val email =
        serviceHolder.getAccountFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val refreshableLastPlayedTeasers =
        refreshable(this) {
            // Each history emission becomes a list of asset ids, and flatMapLatest cancels the
            // previous teaser request, so only teasers for the newest history list are delivered.
            RefreshableTeaserIdsFlow(playHistory).flatMapLatest { ids ->
                teaserSource.getDataTeasersByAssetIds(ids.map(::AudioKey)) as Flow<PageState>
            }
        }

    private val refreshablePageTeasers =
        refreshable(this) { pageStateHolder.load() }

    /**
     * The UI state is rebuilt only after all five flows have emitted once, then again on every
     * further emission. distinctUntilChanged stops equal content-id sets from triggering a
     * rebuild, and until the first build subscribers see a loading state made from the current
     * email value.
     */
    val uiState =
        combine(
            email,
            pageMapper.accountManager.loginStateFlow,
            refreshableLastPlayedTeasers.flow,
            refreshablePageTeasers.flow,
            ContentIdSetFlow(contentStore.pageState).distinctUntilChanged(),
        ) { userEmail, page, lastPlayed, pageTeasers, contentIds ->
            uiStateSource.buildUiState(
                this, settings, environment, userEmail, page, lastPlayed as LoadingState,
                pageTeasers as LoadingState, contentIds,
            )
        }.stateIn(
            viewModelScope,
            // Keep the state for 5 seconds after the last subscriber is gone
            SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS)),
            LoadingUiState(email.value),
        )

}
