package unnamed

import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Each publisher's default livestream (the first of its main livestreams), by publisher id, from the publisher teasers. */
class DefaultPublisherStreamsUseCase(@JvmField val teaserDataSource: TeaserRemoteDataSource) {
    @Suppress("UNCHECKED_CAST")
    fun publisherStreams(): Flow<PageState> = (teaserDataSource.getAllPublisherButtonTeasers() as Flow<PageState>).map { state ->
        if (state !is PageLoaded) return@map state
        PageLoaded((state.data as List<ExternalLink>).mapNotNull { teaser ->
            teaser.livestreams.firstOrNull()?.let { PublisherId(teaser.publisher.id) to it }
        }.toMap())
    }
}
