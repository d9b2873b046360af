package de.dradefen.audiothek.functionality.loopstream.data.local

import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl
import kotlinx.coroutines.job

internal class ClearLambda(
    private val owner: LoopstreamLocalDataSourceImpl,
) {
    /**
     * Throws ClassCastException unless owner.database is a LoopstreamDao_Impl, since its db is
     * needed here.
     */
    public suspend operator fun invoke() {
        // The saves and deletes launched before it land first (a sync's write among them), so none undoes the clear.
        owner.scope.coroutineContext.job.children.forEach { it.join() }
        (owner.database as LoopstreamDao_Impl).clear()
    }
}
