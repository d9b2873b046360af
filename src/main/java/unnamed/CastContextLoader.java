/*
 * Builds the process-wide SharedContextProvider on demand when run as a Callable, and every caller
 * gets the one stored instance. The constructor only stores the cast configuration. The work
 * happens in call, which creates the provider under SharedContextProvider.lock only when none is
 * stored yet, then returns the stored instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import de.dradefen.audiothek.functionality.player.data.cast.CastOptionsProvider;

import java.util.concurrent.Callable;

public final class CastContextLoader implements Callable {
    public final Context context;
    public final CastOptions castOptions;
    public final CastOptionsProvider optionsProvider;
    public final SessionProviderFactory sessionProviderFactory;
    public final CastStateObserver castStateListener;

    public CastContextLoader(Context context, CastOptions castOptions, CastOptionsProvider castOptionsProvider, SessionProviderFactory sessionProviderFactory, CastStateObserver castStateListener) {
        this.context = context;
        this.castOptions = castOptions;
        this.optionsProvider = castOptionsProvider;
        this.sessionProviderFactory = sessionProviderFactory;
        this.castStateListener = castStateListener;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        CastOptions castOptions = this.castOptions;
        CastOptionsProvider optionsProvider = this.optionsProvider;
        SessionProviderFactory sessionProviderFactory = this.sessionProviderFactory;
        CastStateObserver castStateListener = this.castStateListener;
        synchronized (SharedContextProvider.lock) {
            if (SharedContextProvider.instance == null) {
                // The options provider is asked for additional session providers only on this
                // first creation, and later calls leave all five captured values unused.
                SharedContextProvider.instance = new SharedContextProvider(context, castOptions, optionsProvider.getAdditionalSessionProviders(context), sessionProviderFactory, castStateListener);
            }
        }
        // Read after the lock is released, this returns the instance created here or by an earlier
        // call.
        return SharedContextProvider.instance;
    }
}
