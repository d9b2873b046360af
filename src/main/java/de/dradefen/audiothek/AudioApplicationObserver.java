package de.dradefen.audiothek;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that launches the sync initialization when the lifecycle starts.
 */
public final class AudioApplicationObserver implements DefaultLifecycleObserver {

    public final AudioApplication app;

    public AudioApplicationObserver(AudioApplication app) {
        this.app = app;
    }

    /**
     * Runs on every start of the observed lifecycle, so a new sync coroutine is launched each time
     * it starts again. The sync is the account login refresh.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        AudioApplication app = this.app;
        BuildersKt.launch(app.getAppScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> app.getAccountManager().refreshAccountLogin(false, continuation));
    }
}
