/*
 * Exposes a MutableStateFlow, starting at FALSE, through the ValueHolder interface and forwards
 * reads, collection and emission to it. setValue differs: it passes the old and new values to
 * onChange before storing, so the callback runs while the flow still holds the old value.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class StateFlowDelegate implements ValueHolder {

    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    /**
     * Called with (previous, next) on every setValue, even when both are equal, but not by
     * trySetValue or emit.
     */
    public final LambdaDispatcher3 onChange;

    public StateFlowDelegate(LambdaDispatcher3 onChange) {
        this.stateFlow = Encoder.stateFlowOf(Boolean.FALSE);
        this.onChange = onChange;
    }


    @Override
    public final List getSubscribers() {
        return stateFlow.a();
    }

    @Override
    public final boolean matches(Object previous, Object next) {
        return stateFlow.c(previous, next);
    }


    @Override
    public final void resetCount() {
        stateFlow.d();
        throw null;
    }


    @Override
    public final boolean trySetValue(Object t) {
        // Writes directly without calling onChange, and always reports success.
        stateFlow.setValue(t);
        return true;
    }


    @Override
    public final Object emit(Object t, Continuation continuation) {
        stateFlow.emit(t, continuation);
        return Unit.INSTANCE;
    }


    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return stateFlow.f(flowCollector, continuation);
    }


    @Override
    public final CountState getCollectorState() {
        return stateFlow.g();
    }

    @Override
    public final Object getValue() {
        return stateFlow.getValue();
    }

    @Override
    public final void setValue(Object value) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.stateFlow;
        // The previous value is read first so that onChange receives it; if onChange throws, the
        // new value is never stored.
        Object prev = flow.getValue();
        onChange.invoke(prev, value);
        flow.setValue(value);
    }

}
