/*
 * Serves a fragment as owner of a lifecycle registry, a saved-state holder, a model store and a
 * view-model factory. initialize builds the registry and holder once, attaches saved state and
 * runs the restore callback; the getters for source, saved state and lifecycle call it first, so
 * the first such access completes setup. getScope uses the fragment's own factory when it differs
 * from fragment.m0. Otherwise it builds a default factory from the application, the fragment and
 * its argument bundle, and caches it. getType builds creation extras from the same pieces.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.Map;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentLifecycleOwner implements ScopedTypeProvider, PageRenderer, ContentHolder2 {
    public final Fragment fragment;
    public final ModelStore hostLifecycleOwner;
    /**
     * Both this field and lifecycleRegistry stay null until initialize runs.
     */
    public SavedStateHolder savedStateController = null;
    public LifecycleStateRegistry lifecycleRegistry = null;
    public final FragmentTask restoreCallback;
    public ViewModelProvider.Factory defaultFactory;

    public FragmentLifecycleOwner(Fragment fragment, ModelStore hostLifecycleOwner, FragmentTask restoreCallback) {
        this.fragment = fragment;
        this.hostLifecycleOwner = hostLifecycleOwner;
        this.restoreCallback = restoreCallback;
    }

    public final void handleLifecycleEvent(Lifecycle.Event event) {
        // Does not call initialize, so a getter or initialize must have run first; otherwise the
        // registry is null.
        this.lifecycleRegistry.handleLifecycleEvent(event);
    }

    public final void initialize() {
        // A non-null registry marks setup as done, so repeated calls do nothing and
        // restoreCallback runs only once.
        if (!(this.lifecycleRegistry == null)) {
            return;
        }
        this.lifecycleRegistry = new LifecycleStateRegistry(this, true);
        SavedStateAttacher attacher = new SavedStateAttacher(this, new TaggedInvoker(this, (byte) 19));
        this.savedStateController = new SavedStateHolder(attacher, (byte) 16);
        // Runs after both fields are assigned and before restoreCallback, so the callback runs
        // with saved state already attached.
        attacher.attach();
        this.restoreCallback.run();
    }

    @Override
    public final ViewModelProvider.Factory getScope() {
        Fragment fragment = this.fragment;
        ViewModelProvider.Factory currentFactory = fragment.g();
        // A factory other than fragment.m0 is cached and returned, replacing any default built
        // earlier.
        if (currentFactory != fragment.m0) {
            this.defaultFactory = currentFactory;
            return currentFactory;
        }
        ViewModelProvider.Factory defaultFactory = this.defaultFactory;
        if (defaultFactory == null) {
            Application application;
            Context appContext = fragment.N().getApplicationContext();
            // Unwraps ContextWrapper layers until an Application is found; a context that is not a
            // wrapper ends the search with null.
            while (true) {
                if ((appContext instanceof ContextWrapper)) {
                    if ((appContext instanceof Application)) {
                        application = (Application) appContext;
                        break;
                    } else {
                        appContext = ((ContextWrapper) appContext).getBaseContext();
                    }
                } else {
                    application = null;
                    break;
                }
            }
            defaultFactory = new DefaultViewModelFactory(application, fragment, fragment.f);
            this.defaultFactory = defaultFactory;
        }
        return defaultFactory;
    }

    @Override
    public final ExtrasMap getType() {
        Application application;
        Fragment fragment = this.fragment;
        Context appContext = fragment.N().getApplicationContext();
        while (true) {
            if ((appContext instanceof ContextWrapper)) {
                if ((appContext instanceof Application)) {
                    application = (Application) appContext;
                    break;
                } else {
                    appContext = ((ContextWrapper) appContext).getBaseContext();
                }
            } else {
                application = null;
                break;
            }
        }
        // The application is added only when found and the arguments only when non-null; the
        // fragment and this owner are always added.
        ExtrasMap extras = new ExtrasMap(0);
        Map entries = extras.map;
        if (application != null) {
            entries.put(ViewModelFactoryKeys.APPLICATION, application);
        }
        entries.put(SharedHelpers.THREAD_ELEMENT_FIRST, fragment);
        entries.put(SharedHelpers.THREAD_ELEMENT_SECOND, this);
        Bundle arguments = fragment.f;
        if (arguments != null) {
            entries.put(SharedHelpers.THREAD_ELEMENT_THIRD, arguments);
        }
        return extras;
    }

    @Override
    public final ModelStore getSource() {
        initialize();
        return this.hostLifecycleOwner;
    }

    @Override
    public final SavedStateHolder getSavedStateRegistry() {
        initialize();
        return (SavedStateHolder) this.savedStateController.registry;
    }

    @Override
    public final LifecycleCallback getLifecycle() {
        initialize();
        return this.lifecycleRegistry;
    }
}
