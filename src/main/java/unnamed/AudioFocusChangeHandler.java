/*
 * Wraps an audio-focus listener so that each focus change is posted as a task to a handler on the
 * given handler's looper, instead of being handled on the thread that delivered the callback.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener delegate;
    public final Handler handler;

    public AudioFocusChangeHandler(AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler) {
        this.delegate = onAudioFocusChangeListener;
        Looper looper = handler.getLooper();
        String tag = TimeSearchKt.TAG;
        // Only the looper of the passed handler is kept; a new Handler with no callback is built
        // on it.
        this.handler = new Handler(looper, null);
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // The focus code i is carried inside the runnable to the looper thread.
        FocusChangeRunnable focusChangeRunnable = new FocusChangeRunnable(this, i, (byte) 1);
        TimeSearchKt.postOnHandler(this.handler, focusChangeRunnable);
    }
}
