/*
 * Runs setupPlayer for each non-null player instance that the provider's player flow emits.
 */
package de.dradefen.audiothek

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun MainActivity.setupPlayerInstanceObserver() =
    ardPlayerProvider.playerFlow.filterNotNull().collectLatest(this::setupPlayer)
