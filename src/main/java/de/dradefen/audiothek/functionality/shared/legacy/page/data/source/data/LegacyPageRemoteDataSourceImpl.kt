package de.dradefen.audiothek.functionality.shared.legacy.page.data.source.data

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import unnamed.AccountStatus
import unnamed.EpisodeRequest
import unnamed.GenericCause
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.SignedInState
import unnamed.detailPageToAudioModel
import unnamed.toPageContent

class LegacyPageRemoteDataSourceImpl(
    private val graphQlClient: ApolloExecutor,
    private val pageMapper: AccountStatus,
    private val coroutineContextProvider: CoroutineDispatcher,
) {
    /**
     * Cold flow, so each collection reads the sign-in state and runs the request again, in the context from
     * coroutineContextProvider.
     */
    fun getEpisodePage(episodeId: String) = flow {
        // Emitted before the request starts, so collectors always receive PageError first.
        emit(PageError)
        try {
            // Read once per collection, so a later sign-in does not change this page.
            val isLoggedIn = pageMapper.accountManager.loginStateFlow.value is SignedInState
            graphQlClient.executeBlocking(EpisodeRequest(episodeId = episodeId, signedIn = isLoggedIn))
                .let { detailPageToAudioModel(it) }
                .let { emit(PageLoaded(it.toPageContent())) }
        } catch (exception: Exception) {
            // Rethrows cancellation instead of reporting it as a page error
            currentCoroutineContext().ensureActive()
            // The exception message may be null and is passed on unchanged.
            emit(GenericCause(exception.message).let { PageLoading(cause = it) })
        }
    }.flowOn(coroutineContextProvider)

    /**
     * The widgets of a loaded page that the legacy GraphQL backend fills: no section type of the playout pages is one
     * yet, so the page comes as it is.
     */
    fun enrichLegacyWidgets(page: PageLoaded): Flow<PageLoaded> = flowOf(page)
}
