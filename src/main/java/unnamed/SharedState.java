package unnamed;

public abstract class SharedState implements LayoutDirectionState {
    /**
     * A single static instance, created when the class loads, is shared by every user.
     */
    public static final FlowSource state = androidx.compose.runtime.l.g(new DefaultValueFunction(0));
}
