/*
 * Wraps a flow of download lists and, on collection, emits each list as a set of key and class
 * pairs.
 */
package de.dradefen.audiothek.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem
import kotlin.reflect.KClass

class PairSetFlow(
    private val source: Flow<List<DownloadItem>>
) : Flow<Set<Pair<String, KClass<out DownloadItem>>>> {

    override suspend fun collect(collector: FlowCollector<Set<Pair<String, KClass<out DownloadItem>>>>) {
        source.collect(PairSetCollector(collector))
    }
}
