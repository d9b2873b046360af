package de.dradefen.apps.ui.page.mobile

import de.dradefen.apps.utils.loading.LoadingState
import unnamed.DataState
import unnamed.Publisher3
import unnamed.PublisherPage

/** The publisher of the loaded page when it is a publisher's page (null for other pages and before a page has come). */
val LoadingState.selectedPublisher: Publisher3?
    get() = ((this as? DataState)?.data as? PublisherPage)?.publisher

/** The id of [selectedPublisher]. */
val LoadingState.publisherId: String?
    get() = selectedPublisher?.id
