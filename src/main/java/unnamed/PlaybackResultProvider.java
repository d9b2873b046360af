/*
 * Maps the current playback state and elapsed time of one track to one of four results. The checks
 * run in order and the first match wins.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaybackResultProvider implements Function0 {
    public final String trackId;
    public final long offset;
    public final ValueHolder playbackState;
    public final ValueHolder elapsed;

    public PlaybackResultProvider(final String trackId, final long offset, final MutableValueHolder playbackState, final MutableValueHolder elapsed) {
        this.trackId = trackId;
        this.offset = offset;
        this.playbackState = playbackState;
        this.elapsed = elapsed;
    }

    @Override
    public final Object invoke() {
        // Both holders are read on every call, so the result reflects their values at the moment
        // invoke runs.
        final PlaybackState2 playbackState2 = (PlaybackState2) this.playbackState.getValue();
        final long rawValue = ((Duration2) this.elapsed.getValue()).rawValue;
        if (PlaybackStates.matchesTrack(playbackState2, new AudioKey(this.trackId)) && playbackState2 instanceof ConfigMarker) {
            return ResultDone.INSTANCE;
        }
        // Reached only when the Done check failed, for example when the track matches but the
        // state is not a ConfigMarker.
        if (PlaybackStates.matchesTrackPosition(playbackState2, this.trackId, rawValue, this.offset)) {
            return ResultSeeking.INSTANCE;
        }
        // Any positive elapsed time yields NotPlaying, even for another track. Idle results only
        // when elapsed is zero or negative and the track does not match.
        if (PlaybackStates.matchesTrack(playbackState2, new AudioKey(this.trackId)) || Duration2.compareDurations(rawValue, 0L) > 0) {
            return ResultNotPlaying.INSTANCE;
        }
        return ResultIdle.INSTANCE;
    }
}
