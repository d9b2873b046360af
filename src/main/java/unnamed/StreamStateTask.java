/*
 * Runnable that applies one of two state steps to a RemoteStream when run, chosen by its mode
 * byte. Mode 0 promotes an open stream to Healthy and leaves a stream that is not open untouched.
 * Any other mode requires the Backoff state, resets the state to Initial, starts the stream and
 * then requires that it has started.
 */
package unnamed;

import com.google.firebase.firestore.remote.Stream$State;

public final class StreamStateTask implements Runnable {
    // 0 marks an open stream healthy, any other value restarts it after backoff
    public final byte mode;
    public final RemoteStream stream;

    public StreamStateTask(RemoteStream stream, byte mode) {
        this.mode = mode;
        this.stream = stream;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        RemoteStream stream = this.stream;
        switch (mode) {
            case 0:
                if (stream.isOpen()) {
                    stream.state = Stream$State.Healthy;
                    return;
                }
                return;
            default:
                MediaUtilsKt.checkArgument(stream.state == Stream$State.Backoff, "State should still be backoff but was %s", stream.state);
                // The reset comes before start, so start sees Initial rather than Backoff.
                stream.state = Stream$State.Initial;
                stream.start();
                MediaUtilsKt.checkArgument(stream.isStarted(), "Stream should have started", new Object[0]);
                return;
        }
    }
}
