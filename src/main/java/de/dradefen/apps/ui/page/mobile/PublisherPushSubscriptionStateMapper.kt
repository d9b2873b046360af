/*
 * Builds the push-subscription state for a publisher page from the fetch result, the purchased
 * channels and the subscription state. It returns null for any other result.
 */
package de.dradefen.apps.ui.page.mobile

import unnamed.DataState
import unnamed.FetchResult
import unnamed.Page
import unnamed.PublisherPage
import unnamed.PublisherSubscriptionState
import unnamed.PushChannelId
import unnamed.PushSubscriptionState
import unnamed.getLineOffsetAdjusted

internal suspend fun publisherPushSubscriptionState(
    state: FetchResult<Page?>,
    purchasedPublisherSubscriptions: List<PushChannelId>,
    allSubscriptions: PublisherSubscriptionState
): PushSubscriptionState? {
    // Safe casts send a non-DataState result, a null page or a non-publisher page to null.
    val publisherPage: PublisherPage = (state as? DataState<*>)?.data as? PublisherPage ?: return null

    // Notifications count as on only when this page matches some purchased channel and
    // hasFavorites is true.
    return PushSubscriptionState(
        publisherPage.publisher,
        getLineOffsetAdjusted(publisherPage, purchasedPublisherSubscriptions).isNotEmpty()
            && allSubscriptions.hasFavorites,
    )
}
