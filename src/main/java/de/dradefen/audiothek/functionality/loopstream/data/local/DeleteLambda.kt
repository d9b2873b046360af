/*
 * Deletes the stored entry for one id: invoking it casts the owner's database to
 * LoopstreamDao_Impl and calls delete.
 */
package de.dradefen.audiothek.functionality.loopstream.data.local

import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl

internal class DeleteLambda(
    private val owner: LoopstreamLocalDataSourceImpl,
    private val id: String,
) {
    public suspend operator fun invoke() {
        (owner.database as LoopstreamDao_Impl).delete(id)
    }
}
