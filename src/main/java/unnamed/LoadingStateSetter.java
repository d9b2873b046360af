package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Load callback that writes progress into two places: a StateRef value and a Compose MutableState
 * flag.
 */
public final class LoadingStateSetter extends LoadCallback {
    public final StateRef holder;
    public final MutableState stateHolder;

    public LoadingStateSetter(MutableState flow, StateRef stateRef) {
        this.stateHolder = flow;
        this.holder = stateRef;
    }

    @Override // unnamed.LoadCallback
    public final void resetState() {
        this.holder.value = LoadStates.INITIAL;
    }

    @Override // unnamed.LoadCallback
    public final void setLoaded() {
        Boolean loaded = Boolean.TRUE;
        MutableValueState mutableState = (MutableValueState) this.stateHolder;
        mutableState.setValue(loaded);
        LoadedState loadedState = new LoadedState(true);
        this.holder.value = loadedState;
    }
}
