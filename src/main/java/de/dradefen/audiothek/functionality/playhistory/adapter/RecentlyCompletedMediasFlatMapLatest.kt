/*
 * Takes one untyped upstream value, casts it to a list of history entries, and passes the keys of
 * recently completed entries to the collector.
 */
package de.dradefen.audiothek.functionality.playhistory.adapter

import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

import unnamed.AudioKey
import unnamed.PlayHistoryEntity
import unnamed.RecentlyCompletedMediaProviderImpl

internal suspend fun recentlyCompletedMediasFlatMapLatest(
    provider: RecentlyCompletedMediaProviderImpl,
    collector: FlowCollector<AudioKey>,
    value: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    val historyEntries: List<PlayHistoryEntity> = value as List<PlayHistoryEntity>

    // Only entries played within the last five seconds are emitted
    val now: Instant = provider.clock.now().minus(5.seconds)
    // emitAll returns only after the inner flow finishes, so every key is sent before this call
    // returns. With the clock at 100 s the cutoff is 95 s, so an entry played at 96 s passes and
    // one at 95 s does not.
    collector.emitAll(flow { RecentlyCompletedMediasFilter(historyEntries, now, this) })
}
