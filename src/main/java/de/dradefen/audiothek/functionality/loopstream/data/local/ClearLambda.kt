package de.dradefen.audiothek.functionality.loopstream.data.local

import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl

internal class ClearLambda(
    private val owner: LoopstreamLocalDataSourceImpl,
) {
    /**
     * Throws ClassCastException unless owner.database is a LoopstreamDao_Impl, since its db is
     * needed here.
     */
    public suspend operator fun invoke() {
        (owner.database as LoopstreamDao_Impl).clear()
    }
}
