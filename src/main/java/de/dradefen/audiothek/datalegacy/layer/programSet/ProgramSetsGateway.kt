package de.dradefen.audiothek.datalegacy.layer.programSet

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.framework.network.model.NetworkException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

import unnamed.GenericCause
import unnamed.OfflineCause
import unnamed.TaskFailure
import unnamed.TaskResult
import unnamed.TaskSuccess

class ProgramSetsGateway(
    private val graphqlClient: ApolloExecutor,
) {
    suspend fun fetch(ids: List<String>): TaskResult {
        // An empty id list succeeds with an empty list and sends no request.
        if (ids.isEmpty()) {
            return TaskSuccess(emptyList<ProgramSet>())
        }
        return try {
            coroutineScope {
                TaskSuccess(fetchAllProgramSets(ids, graphqlClient))
            }
        } catch (t: Exception) {
            // Throws again if this coroutine was cancelled, so cancellation is not reported as a
            // TaskFailure.
            coroutineContext.ensureActive()
            // Offline gets its own cause. Any other exception keeps only its message.
            TaskFailure(if (t is NetworkException.Offline) OfflineCause else GenericCause(t.message))
        }
    }
}
