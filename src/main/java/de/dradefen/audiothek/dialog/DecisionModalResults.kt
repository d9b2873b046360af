package de.dradefen.audiothek.dialog

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred

class DecisionModalResults {

    val pendingOutcomes = ConcurrentHashMap<String, CompletableDeferred<DecisionModalOutcome>>()


    /**
     * Registers before onShow so an outcome completed during onShow is not lost. The key is always
     * freed when the wait ends, including on cancellation.
     */
    suspend fun awaitOutcome(key: String, onShow: () -> Unit): DecisionModalOutcome {
        val deferred = CompletableDeferred<DecisionModalOutcome>()
        pendingOutcomes.put(key, deferred)?.complete(DecisionModalOutcome.DISMISS)
        try {
            onShow()
            return deferred.await()
        } finally {
            // Removes only when still mapped to this deferred, so a newer registration under the same key stays
            pendingOutcomes.remove(key, deferred)
        }
    }

    /**
     * Works on a key snapshot. Each deferred is completed once, after removal.
     */
    fun dismissAll() {
        pendingOutcomes.keys.toList().forEach { key ->
            pendingOutcomes.remove(key)?.complete(DecisionModalOutcome.DISMISS)
        }
    }
}
