/*
 * Adapts a source flow by wrapping the downstream collector before collecting from the source,
 * with the discriminator choosing the wrapper and open passed into it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class FlowTransform(
    val source: SuspendingRequestHandler,
    val open: Int,
    val discriminator: Byte,
) : SuspendingRequestHandler {

    // The discriminator selects which collector wraps the downstream collector
    override suspend fun collect(collector: FlowCollector) {
        when (discriminator.toInt()) {
            0 -> {

                // A new IntRef is made on each collect call, so separate collections never share
                // this counter.
                val skipCount = Ref.IntRef()

                source.collect(
                    kotlinx.coroutines.flow.m(
                        skipCount,
                        open,
                        collector
                    )
                )

            }

            else -> {
                (source as FlowTransform).collect(androidx.paging.l(collector, open))
            }
        }
    }
}
