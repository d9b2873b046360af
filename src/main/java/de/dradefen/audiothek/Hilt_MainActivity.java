package de.dradefen.audiothek;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AbstractSink;
import unnamed.ActivityInjector;
import unnamed.AppCompatStateProvider;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.StreamListener;
import unnamed.ViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that owns a lazily created component manager and registers its injection hooks and
 * the appcompat saved-state provider in the constructor.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements ComponentHolder {
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_MainActivity() {
        MainActivity activity = (MainActivity) this;
        ((StreamListener) d.c).registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(activity));

        r(new ActivityInjector(activity, (byte) 0));
        this.componentLock = new Object();
        this.injected = false;
        r(new ActivityInjector(activity, (byte) 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the component manager's saved-state holder is set up once
        // the activity's own state has been restored.
        getComponentManager().initSavedStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder can be null, so its state is only cleared when one exists.
        AbstractSink client = getComponentManager().savedStateHolder;
        if (client != null) {
            client.state = null;
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock keeps two threads that both saw null from
                // building two managers; volatile makes the finished manager visible to them.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
