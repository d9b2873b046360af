/*
 * Exposes the refresh-state flow as a Boolean flow: every collect call collects upstream again and
 * passes each state through AccountLoggerMapper.
 */
package de.dradefen.audiothek

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecentAssetTeasersSource
import unnamed.RefreshState

class AccountLoggerSource(upstream: RecentAssetTeasersSource<RefreshState>) : Flow<Boolean> {
    private val upstream: Flow<RefreshState> = upstream

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AccountLoggerMapper(collector))
    }
}
