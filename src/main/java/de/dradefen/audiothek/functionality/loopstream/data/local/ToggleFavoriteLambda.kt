/*
 * Passes one stream id to the DAO's toggle when invoked, after casting the owner's database to
 * LoopstreamDao_Impl.
 */
package de.dradefen.audiothek.functionality.loopstream.data.local

import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl

internal class ToggleFavoriteLambda(
    private val owner: LoopstreamLocalDataSourceImpl,
    private val streamId: String,
) {
    public suspend operator fun invoke() {
        (owner.database as LoopstreamDao_Impl).toggle(streamId)
    }
}
