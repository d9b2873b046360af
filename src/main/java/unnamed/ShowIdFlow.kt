package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** The show id of the saved state, once it holds one (no null goes out). */
class ShowIdFlow(private val source: Flow<String?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = source.filterNotNull().collect(collector)
}
