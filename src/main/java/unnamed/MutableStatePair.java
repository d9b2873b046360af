/*
 * Holds two snapshot states that start at the same value and use structural equality. Compose
 * readers therefore recompose only when a newly set value differs from the current one. The
 * getters and setters read and write these states directly.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableStatePair extends TwoStateHolder {
    public final MutableState first;
    public final MutableState second;

    public MutableStatePair(Object obj) {
        this.first = SnapshotStateKt.mutableStateOf(obj, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.second = SnapshotStateKt.mutableStateOf(obj, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override // unnamed.TwoStateHolder
    public final Object getFirst() {
        return ((MutableState) this.first).getValue();
    }

    @Override // unnamed.TwoStateHolder
    public final Object getSecond() {
        return ((MutableState) this.second).getValue();
    }

    @Override // unnamed.TwoStateHolder
    public final void setFirst(Object obj) {
        ((MutableState) this.first).setValue(obj);
    }

    /**
     * Unlike setFirst, this setter accepts only a Boolean.
     */
    public final void setSecond(Boolean bool) {
        ((MutableState) this.second).setValue(bool);
    }
}
