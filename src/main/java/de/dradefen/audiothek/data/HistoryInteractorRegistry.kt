/*
 * Holds one HistoryInteractor on the shared executor, created lazily on first use.
 */
package de.dradefen.audiothek.data

import de.dradefen.audiothek.data.database.history.HistoryInteractor

object HistoryInteractorRegistry {
    val interactor by lazy {
        HistoryInteractor(
            ExecutorServiceRegistry.service
        )
    }
}
