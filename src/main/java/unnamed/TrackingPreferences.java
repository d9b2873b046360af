package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The tracking preferences: the key of the stored tracking choice, and the context and dispatcher
 * the component builds them with for the tracking repository.
 */
public final class TrackingPreferences {
    /**
     * The stored name "tracking_enabled" must stay fixed, or previously saved values are no longer
     * found.
     */
    public static final Preferences.Key<Boolean> TRACKING_ENABLED_KEY = PreferencesKeys.booleanKey("tracking_enabled");

    public final Context context;
    public final CoroutineDispatcher dispatcher;

    public TrackingPreferences(Context context, CoroutineDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
