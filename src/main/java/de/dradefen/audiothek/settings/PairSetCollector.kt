/*
 * Turns each emitted download list into a set of key and concrete class pairs, so repeated pairs
 * collapse.
 */
package de.dradefen.audiothek.settings

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem
import kotlin.reflect.KClass

class PairSetCollector(
    private val collector: FlowCollector<Set<Pair<String, KClass<out DownloadItem>>>>
) : FlowCollector<List<DownloadItem>> {

    override suspend fun emit(value: List<DownloadItem>) {
        collector.emit(value.map { Pair(it.key(), it::class) }.toSet())
    }

}
