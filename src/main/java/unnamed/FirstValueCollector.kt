package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the first value from the flow and aborts the flow collection.
 */
class FirstValueCollector<T>(@JvmField val holder: Ref.ObjectRef<Any?>) : FlowCollector<T> {
    /**
     * Stores the value, then throws so the collecting flow stops after its first emission.
     */
    override suspend fun emit(value: T) {
        holder.element = value
        throw AbortFlowException(this)
    }
}
