/*
 * Works through an interaction queue from the front, runs a suspend action on each item and
 * collects the non-null results. Items are removed whether they succeed or fail. Only cancellation
 * or a lost connection stops the loop, and in that case the current item stays queued and null is
 * returned.
 */
package de.dradefen.audiothek.data.database

import android.util.Log
import de.dradefen.audiothek.data.ErrorHandlerRegistry
import de.dradefen.audiothek.data.graphql.OfflineException
import de.dradefen.audiothek.data.utils.logError
import de.dradefen.audiothek.data.utils.logInfo
import de.dradefen.audiothek.data.utils.prettyPrint
import ec.InteractionQueue
import java.util.concurrent.CancellationException

internal suspend inline fun <I : Interaction, R> InteractionQueue<I>.handleInteractionSync(crossinline action: suspend I.() -> R?): List<R>? {
    logInfo("Sync",
        "Sync pending interactions: " + items.prettyPrint())
    return try {
        mutableListOf<R>().apply {
            while (peek() != null) {
                // Reads the head again to get a non-null value; a null head ends the collection.
                val interaction = peek() ?: return@apply
                logInfo("Sync", "Syncing $interaction")
                try {
                    val result = interaction.action()
                    result?.also(::add)
                    // Removed only after the action succeeds, so an interrupted item is tried
                    // again on the next sync.
                    poll()
                    logInfo("Sync", "Successfully synced interaction $interaction")
                } catch (e: CancellationException) {
                    logInfo("Sync", "Sync was cancelled.")
                    throw e
                } catch (e: OfflineException) {
                    logInfo("Sync",
                        "Can't sync interaction $interaction due to connectivity problems. Try again later.")
                    // Converted so the outer handler treats being offline like a cancellation and
                    // leaves the item in the queue.
                    throw CancellationException("No network connectivity")
                } catch (e: Exception) {
                    logError("Sync",
                        "Can't sync, discarding interaction $interaction",
                        e)
                    // Other failures drop the item, so one bad entry cannot keep the loop stuck on
                    // the same head.
                    poll()
                    ErrorHandlerRegistry.errorHandler(e)
                }
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) {
            logInfo("Sync", "Stopping sync.")
        } else {
            Log.e("Sync", "Sync failed due to an unknown reason", e)
        }
        // Null rather than a list means the sync stopped early, and any results collected so far
        // are discarded.
        null
    }
}
