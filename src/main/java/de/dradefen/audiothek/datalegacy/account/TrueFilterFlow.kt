/*
 * Wraps a Boolean flow so collectors see only its true values, through TrueFilterCollector on each
 * collect.
 */
package de.dradefen.audiothek.datalegacy.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TrueFilterFlow(public val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            collector = TrueFilterCollector(collector),
        )
    }
}
