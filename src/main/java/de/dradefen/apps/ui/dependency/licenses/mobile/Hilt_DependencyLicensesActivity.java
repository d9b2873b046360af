/*
 * Hilt base activity for DependencyLicensesActivity. The constructor registers an ActivityInjector
 * to run once a context is available. The ActivityComponentManager is created lazily on first use
 * and backs generatedComponent, the SavedStateHandleHolder handling in onCreate and onDestroy, and
 * Hilt's activity ViewModel factory, which wraps the default factory.
 */
package de.dradefen.apps.ui.dependency.licenses.mobile;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DependencyLicensesActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * volatile makes the double-checked creation in getComponentManager publish a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_DependencyLicensesActivity() {
        this.addOnContextAvailableListener(new ActivityInjector((DependencyLicensesActivity) this, (byte) 2));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the platform default, so view models requested through
        // this activity go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
        // Creation extras are supplied only while the holder reports itself invalid, so a holder
        // that is already set up keeps its extras.
        if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is cleared after the platform's own destruction, so its saved state does not
        // outlive the activity.
        SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check spares the lock once the manager exists; the second check under the
        // lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }
}
