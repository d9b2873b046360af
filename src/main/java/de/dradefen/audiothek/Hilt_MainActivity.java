/*
 * The Hilt base of MainActivity. It owns one lazily built ActivityComponentManager, exposes its
 * generated component, and wraps the default view-model factory with Hilt's activity factory.
 * Injection is registered from the constructor as a context-available listener. The manager's
 * SavedStateHandleHolder gets creation extras in onCreate and is cleared in onDestroy.
 */
package de.dradefen.audiothek;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ActivityInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * The field is volatile, so a thread that sees it non-null outside the lock also sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_MainActivity() {
        // AppCompatActivity's constructor has already registered the "androidx:appcompat" state
        // provider and the delegate's listener, so only the injection listener is added here.
        MainActivity activity = (MainActivity) this;
        this.componentLock = new Object();
        this.injected = false;
        // injected starts false. The ActivityInjector listener, of kind 1, runs when the
        // activity's context becomes available.
        addOnContextAvailableListener(new ActivityInjector(activity, (byte) 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        // Extras are set only while the holder reports itself invalid, so a holder that is already
        // valid keeps its existing extras.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder client = getComponentManager().getSavedStateHandleHolder();
        if (client != null) {
            client.clear();
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
