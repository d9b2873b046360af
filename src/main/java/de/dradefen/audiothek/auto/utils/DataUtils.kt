package de.dradefen.audiothek.auto.utils

import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import kotlinx.coroutines.runBlocking

/**
 * Loads the given number of pages from this [ObservablePageStateInteractor].
 */
fun ObservablePageStateInteractor<*, *>.loadFirstPages(pages: Int, blocking: Boolean) {
    // Blocks the caller until each page is fetched in turn; a page count of zero or less fetches
    // nothing.
    runBlocking {
        repeat(pages) {
            fetchNextPage(blocking)
        }
    }
}
