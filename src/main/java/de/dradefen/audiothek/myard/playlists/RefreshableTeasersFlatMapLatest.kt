/*
 * Gives a flow-transform body that loads teasers for the active keys from the cache holder and
 * forwards everything that flow emits.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.AudioKey

internal fun RefreshableTeasersFlatMapLatest(
    cacheHolder: PlaylistTeaserCache,
): suspend FlowCollector<RefreshableTeasers>.(Set<AudioKey>) -> Unit = { activeTeasers ->
    val df = cacheHolder.load(activeTeasers)
    emitAll(df)
}
