/*
 * Each invoke reads both Compose states and returns the first case that applies: inactive, current
 * item, completed, not started (zero or less), or resumable at the position. offset is passed
 * along to every result except the inactive and completed ones.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class PlaybackPositionResolver implements Function0 {
    public final String key;
    public final long offset;
    public final String fallback;
    public final boolean active;
    public final MutableState itemsState;
    public final MutableState positionState;

    public PlaybackPositionResolver(String key, long offset, String fallback, boolean active, MutableState itemsState, MutableState positionState) {
        this.key = key;
        this.offset = offset;
        this.fallback = fallback;
        this.active = active;
        this.itemsState = itemsState;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke() {
        PlaybackState2 state = (PlaybackState2) itemsState.getValue();
        long position = ((Duration2) positionState.getValue()).value;
        state.getClass();
        String key = this.key;
        key.getClass();

        // When inactive, the states are still read and null-checked, but otherwise ignored.
        if (!this.active) {
            return InactivePosition.INSTANCE;
        }
        boolean matchesKey = Selection.matchesItem(state, new AudioKey(key));
        long offset = this.offset;
        // The current-item result needs both a key match and a ConfigMarker state. A match on any
        // other state type falls through to the completion check.
        if (matchesKey && (state instanceof ConfigMarker)) {
            return new CurrentItemPosition(position, offset);
        }
        if (Selection.isCompleted(state, key, position, offset)) {
            return CompletedPosition.INSTANCE;
        }
        if (Duration2.compare(position, 0L) <= 0) {
            String str = this.fallback;
            // A null fallback is passed on as the empty string.
            if (str == null) {
                str = "";
            }
            return new FallbackPosition(str, offset);
        }
        return new ResumePosition(position, offset);
    }
}
