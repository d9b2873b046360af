package de.dradefen.audiothek.functionality.publisher.user.preferences.data

import unnamed.ExternalLink
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.PublisherId

/**
 * If [pageState] is not error or loading, removes all [ExternalLink]s from [pageState] whose [PublisherId] is not
 * inside [publisherIds]. Is used by [PublisherUserPreferencesRepositoryImpl] to filter out teasers of
 * unfavorited publishers.
 */
fun filterFavoritePublisherButtonTeasers(pageState: PageState, publisherIds: List<PublisherId>): PageState {
    // Keeps a teaser only if its destination asset id is in publisherIds, in the original order;
    // an empty list removes every teaser.
    return when (pageState) {
        is PageLoading, is PageError -> pageState
        is PageLoaded -> PageLoaded((pageState.data as List<ExternalLink>).filter { teaser ->
            PublisherId(teaser.publisher.id) in publisherIds
        })
    }
}

/** The block [PublisherUserPreferencesRepository] combines the publisher buttons and the favourite publisher ids with. */
internal val favoritePublisherButtonTeasersBlock: suspend (PageState, List<PublisherId>) -> PageState =
    { pageState, publisherIds -> filterFavoritePublisherButtonTeasers(pageState, publisherIds) }
