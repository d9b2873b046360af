/*
 * Turns one array of combined upstream values into a single UI state and emits it to the
 * collector. The fetch result picks the state: Idle gives Loading, LoadingError gives Failure, and
 * a DataState gives a state that matches the page type. AudioPage, VideoPage, RubricPage and
 * EpisodePage states get an interactor from InteractorFactory. LoopstreamPage and PublisherPage
 * build their own TeaserInteractorImpl. Any other case calls Unreachable.fail() and returns
 * without emitting, and the index order of values must match the order the caller combines its
 * sources in.
 */
package de.dradefen.apps.ui.page.mobile

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import unnamed.AudioPage
import unnamed.AudioUiState
import unnamed.DataState
import unnamed.DependencyProvider
import unnamed.EpisodePage
import unnamed.EpisodeUiState
import unnamed.LoadingError
import unnamed.Failure
import unnamed.FetchResult
import unnamed.Idle
import unnamed.InteractorFactory
import unnamed.Loading
import unnamed.LoopstreamPage
import unnamed.LoopstreamUiState
import unnamed.Page
import unnamed.PageStateUpdater
import unnamed.PublisherPage
import unnamed.PublisherSubscriptionState
import unnamed.PublisherUiState
import unnamed.PushChannelId
import unnamed.RefreshState
import unnamed.Rubric
import unnamed.RubricPage
import unnamed.SignedInState
import unnamed.SwitchingLambda
import unnamed.TitleFormatter
import unnamed.TrackingData
import unnamed.Unreachable
import unnamed.VideoPage
import unnamed.VideoUiState
import unnamed.getLineOffsetAdjusted
import unnamed.PageError

/**
 * Each element is cast by position. The generic casts only check the outer class, while the
 * Boolean and RefreshState casts throw if a slot holds another type.
 */
internal suspend fun FlowCollector<Any>.emitCombinedPageState(viewModel: PageViewModel, values: Array<Any?>) {
    val page = values[0] as FetchResult<Page?>
    val purchasedPublisherSubscriptions = values[1] as List<PushChannelId>
    val hasAnyPurchase = values[2] as Boolean
    val isPublisherSubscribing = values[3] as Boolean
    val allSubscriptions = values[4] as PublisherSubscriptionState
    val shouldShowNotificationPublisher = values[5] as Boolean
    val shouldShowMoreActionsTooltip = values[6] as Boolean
    val isOnboarded = values[7] as Boolean
    val auth = values[8] as RefreshState
    // Tracking may be null. Then trackingData is null and the publisher state's last flag is
    // false.
    val tracking = values[9] as TrackingData<out Page>?

    val trackingData = tracking?.value
    // Suspends until the recent-asset source yields its first value, then casts it to String.
    // Every state built below carries this value.
    val recent = viewModel.recentAssetTeasersSource.first() as String
    val contentRouter = viewModel.contentRouter

    val data: Any = when {
        page == Idle -> Loading(recent)

        page is LoadingError -> Failure(recent, page.reason)

        page is DataState<*> -> {
            // A DataState whose data is null has no page to render, so it takes the same path as
            // an unknown page type.
            when (val data = page.data as Page?) {
                null -> {
                    Unreachable.fail()

                    // The early return leaves this combination without any emitted state.
                    return
                }

                is AudioPage -> AudioUiState(
                    recent,
                    data,
                    page.isLoading,
                    InteractorFactory.create(viewModel, contentRouter),
                    viewModel.buildExtras(data),
                )

                is VideoPage -> VideoUiState(
                    recent,
                    data,
                    page.isLoading,
                    InteractorFactory.create(viewModel, contentRouter),
                    viewModel.buildExtras(data),
                )

                is LoopstreamPage -> {
                    val loading = page.isLoading
                    // The two updaters differ only in the byte passed. One fills the fifth
                    // interactor slot and the other the eighth.
                    val isFavorite = PageStateUpdater(viewModel, 0.toByte())
                    val isPlayerPlaying = PageStateUpdater(viewModel, 1.toByte())
                    val permissions = DependencyProvider.provide(viewModel)
                    // Only permissions, the router and the two updaters are set. Every other
                    // callback slot is null.
                    val interactor = TeaserInteractorImpl(
                        permissions,
                        contentRouter,
                        null,
                        null,
                        isFavorite,
                        null,
                        null,
                        isPlayerPlaying,
                        null,
                        null,
                        null,
                        null,
                    )
                    LoopstreamUiState(
                        recent,
                        data,
                        loading,
                        interactor,
                        viewModel.buildExtras(data),
                    )
                }

                is PublisherPage -> {
                    // Takes the purchased push channels that getLineOffsetAdjusted matches to this
                    // page. The same call runs again below for the notification flag.
                    val purchased = getLineOffsetAdjusted(data, purchasedPublisherSubscriptions)
                    val loading = page.isLoading
                    val publisher = data.publisher
                    val publisherPageAction = PublisherPageAction(viewModel)
                    val publisherAction = PublisherAction(viewModel, publisher)
                    // The byte 2 is passed through to SwitchingLambda, which fills the ninth
                    // interactor slot.
                    val switchingLambda = SwitchingLambda(viewModel, publisher, 2.toByte())
                    val permissions = DependencyProvider.provide(viewModel)
                    val interactor = TeaserInteractorImpl(
                        permissions,
                        contentRouter,
                        publisherPageAction,
                        publisherAction,
                        null,
                        null,
                        null,
                        null,
                        switchingLambda,
                        null,
                        null,
                        null,
                    )
                    // One flag is true only when onboarded and auth is not SignedInState, so an
                    // onboarded signed-in user gets false. The notification flag needs a non-empty
                    // purchased match and hasFavorites. The last flag is true only when tracking
                    // data exists.
                    PublisherUiState(
                        recent,
                        data,
                        loading,
                        interactor,
                        viewModel.buildExtras(data),
                        purchased,
                        isOnboarded && auth !is SignedInState,
                        TitleFormatter.format(data.title),
                        hasAnyPurchase,
                        isPublisherSubscribing,
                        getLineOffsetAdjusted(data, purchasedPublisherSubscriptions).isNotEmpty()
                            && allSubscriptions.hasFavorites,
                        shouldShowNotificationPublisher,
                        shouldShowMoreActionsTooltip,
                        trackingData != null,
                    )
                }

                is RubricPage -> Rubric(
                    data,
                    page.isLoading,
                    recent,
                    InteractorFactory.create(viewModel, contentRouter),
                    viewModel.buildExtras(data),
                )

                is EpisodePage -> EpisodeUiState(
                    data,
                    page.isLoading,
                    recent,
                    InteractorFactory.create(viewModel, contentRouter),
                    viewModel.buildExtras(data),
                )

                else -> {
                    // Reached for any Page subtype not listed above.
                    Unreachable.fail()

                    return
                }
            }
        }

        else -> {
            // Reached for any FetchResult other than Idle, LoadingError or DataState.
            Unreachable.fail()

            return
        }
    }

    // Runs only when one of the branches above produced a state.
    emit(data)
}
