package de.dradefen.audiothek.functionality.loopstream.data.local

import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl
import unnamed.LoopstreamEntity

internal class UpsertLambda(
    private val owner: LoopstreamLocalDataSourceImpl,
    private val entity: LoopstreamEntity,
) {
    public suspend operator fun invoke() {
        // The cast requires LoopstreamDao_Impl, as for the other writes of this source.
        val dao = owner.database as LoopstreamDao_Impl
        dao.insert(entity)
    }
}
