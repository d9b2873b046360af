/*
 * Two Long preference keys for forward and backward skip intervals; stored values are found by
 * these name strings.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class SkipIntervalSettings {
    public static final Preferences.Key<Long> forwardIntervalKey = PreferencesKeys.longKey("key_forward_interval_setting");
    public static final Preferences.Key<Long> backwardIntervalKey = PreferencesKeys.longKey("key_backward_interval_setting");
}
