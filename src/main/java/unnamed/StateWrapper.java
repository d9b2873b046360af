/*
 * Wraps a GeneratedMessageLite2 and reads or writes its UiState2 through the StateStore view of
 * raw, running checkOpen() before each write.
 */
package unnamed;

public final class StateWrapper extends DelegateBase {

    public final UiState2 getState() {
        return ((StateStore) raw).getState();
    }


    public final void setState(UiState2 value) {
        checkOpen();
        ((StateStore) raw).setState(value);
    }

    public StateWrapper(GeneratedMessageLite2 raw) {
        super(raw);
    }
}
