package unnamed;

public final class StateHolder5 {
    public final StateSource source;
    public final StateSink sink;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableState;
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public StateHolder5(StateSource source, StateSink sink) {
        // These calls throw NullPointerException for a null source or sink.
        source.getClass();
        sink.getClass();
        this.source = source;
        this.sink = sink;
        kotlinx.coroutines.flow.MutableStateFlow flow = FlowUtils.mutableStateFlowOf(InitialState.INSTANCE);
        this.mutableState = flow;
        // Both fields hold the same flow, which starts at InitialState.
        this.state = flow;
    }
}
