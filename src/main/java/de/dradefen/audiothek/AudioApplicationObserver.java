package de.dradefen.audiothek;

import unnamed.LazyListHelpers;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that launches the sync initialization when the lifecycle starts.
 */
public final class AudioApplicationObserver implements LifecycleObserver {

    public final AudioApplication app;

    public AudioApplicationObserver(AudioApplication app) {
        this.app = app;
    }

    /**
     * Runs on every start of the observed lifecycle, so a new sync coroutine is launched each time
     * it starts again.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        AudioApplication app = this.app;
        LazyListHelpers.launch(app.getAppScope(), null, null, new AudioApplication$initSync$1$onStart$1(app, null), 3);
    }
}
