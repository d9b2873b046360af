package unnamed;

public final class StateHolder4 {
    public final ServiceFactory2 state;

    public StateHolder4(ServiceFactory2 state) {
        this.state = state;
    }
}
