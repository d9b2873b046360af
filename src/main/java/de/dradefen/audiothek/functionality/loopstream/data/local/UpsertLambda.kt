package de.dradefen.audiothek.functionality.loopstream.data.local

import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl
import unnamed.FieldResolver
import unnamed.LoopstreamEntity

internal class UpsertLambda(
    private val owner: LoopstreamLocalDataSourceImpl,
    private val entity: LoopstreamEntity,
) {
    public suspend operator fun invoke() {
        // Cast once so the same DAO supplies db and is handed to FieldResolver with entity.
        val dao = owner.database as LoopstreamDao_Impl
        androidx.room.util.a.b(dao.db, false, true, FieldResolver(dao, entity, 20.toByte()))
    }
}
