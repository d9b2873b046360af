package de.dradefen.audiothek.functionality.loopstream.data.local

import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl
import unnamed.DeepLinkOptions

internal class DeleteLambda(
    private val owner: LoopstreamLocalDataSourceImpl,
    private val id: String,
) {
    /**
     * The id is passed on as given; empty or unknown ids are not checked here.
     */
    public suspend operator fun invoke() {
        androidx.room.util.a.b((owner.database as LoopstreamDao_Impl).db, false, true, DeepLinkOptions(id, 27.toByte()))
    }
}
