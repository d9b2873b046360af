/*
 * Wraps a stored two-argument block as a flow: j runs the block with the collector target and
 * continuation, and k rebuilds an equal flow around a new ChildNode2, capacity and overflow policy
 * while keeping the same block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class BlockFlow extends kotlinx.coroutines.flow.internal.a {
    public final Function2 block;

    public BlockFlow(Function2 composeFunction2, ChildNode2 childNode2, int i, BufferOverflow bufferOverflow) {
        super(childNode2, i, bufferOverflow);
        this.block = composeFunction2;
    }

    @Override // kotlinx.coroutines.flow.internal.a
    public Object j(StartTarget startTarget, Continuation continuation) {
        Object objInvoke = this.block.invoke(startTarget, continuation);
        // The suspension marker is returned as is so the caller suspends; any other result is
        // replaced by Unit.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.internal.a
    public kotlinx.coroutines.flow.internal.a k(ChildNode2 childNode2, int i, BufferOverflow bufferOverflow) {
        return new BlockFlow(this.block, childNode2, i, bufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
