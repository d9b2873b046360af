package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class TrackingPreferences {
    /**
     * The stored name "tracking_enabled" must stay fixed, or previously saved values are no longer
     * found.
     */
    public static final Preferences.Key<Boolean> TRACKING_ENABLED_KEY = PreferencesKeys.booleanKey("tracking_enabled");
}
