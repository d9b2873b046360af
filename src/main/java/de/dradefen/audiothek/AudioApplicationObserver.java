package de.dradefen.audiothek;

import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ServiceContainer;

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
     * it starts again. The sync is the signed-in account's cloud sync, opened unless it is open already.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        AudioApplication app = this.app;
        FirestoreSyncManagerStoreImpl sync = (FirestoreSyncManagerStoreImpl) ((ServiceContainer) app.generatedComponent()).firestoreService.get();
        BuildersKt.launch(app.getAppScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> sync.start(continuation));
    }
}
