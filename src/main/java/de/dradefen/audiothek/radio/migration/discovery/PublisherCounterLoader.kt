/*
 * When invoked, builds a PublisherCounterStore from the counter JSON kept in private shared
 * preferences. If nothing is saved or the JSON cannot be used, it falls back to a fresh
 * PublisherCounter.
 */
package de.dradefen.audiothek.radio.migration.discovery

import android.content.Context
import unnamed.CounterJsonParser
import unnamed.PublisherCounter
import unnamed.PublisherCounterStore

class PublisherCounterLoader(private val discovery: AppDiscovery) :
    Function0<PublisherCounterStore> {
    override fun invoke(): PublisherCounterStore {
        val context = discovery.context
        val publisherCounterStore = PublisherCounterStore()
        // Set before reading so the store holds a counter even when the key is missing or parsing
        // throws.
        publisherCounterStore.counter = PublisherCounter()

        val sharedPreferences = context.getSharedPreferences(
            "PublisherCounterPreferences", Context.MODE_PRIVATE
        )
        val counterJson = sharedPreferences.getString("PublisherCounterPrefs", null)
        if (counterJson != null) {
            try {
                // A null parse result is replaced by a new counter, so this assignment never
                // leaves counter null.
                publisherCounterStore.counter = CounterJsonParser.parseCounter(counterJson) ?: PublisherCounter()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return publisherCounterStore
    }
}
