package unnamed

import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A show (program set) by its key, fetched from the backend on each collection. */
class ShowRepository(private val gateway: ProgramSetsGateway) {
    /** The load result: the one show in a list, or the failure. */
    fun observeShow(key: UrlUtils): Flow<TaskResult> = flow { emit(gateway.fetch(listOf(key.id))) }
}
