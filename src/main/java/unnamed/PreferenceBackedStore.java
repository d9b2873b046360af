/*
 * Keeps one Serializable value in SharedPreferences as Jackson JSON under the key "data", in the
 * file named by getPreferencesName. The constructor loads the stored value at once, falling back
 * to createDefaultValue, and saveToPreferences writes the current value back. Deserialization and
 * serialization failures are logged rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.dradefen.audiothek.config.battery.ConfigBatteryItem;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PreferenceBackedStore<T extends Serializable> {
    public final Context context;
    public final Class valueClass;
    // Maps fields only, at any visibility; getters and setters are ignored.
    public final Lazy objectMapper = LazyKt.lazy(() -> new ObjectMapper().setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE).setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY));
    public T value;


    public PreferenceBackedStore(Context context, Class valueClass) {
        this.valueClass = valueClass;
        this.context = context.getApplicationContext();
        // Called from the constructor, so overrides of getPreferencesName and createDefaultValue
        // run before subclass fields are initialized and must not depend on them.
        loadFromPreferences();
    }

    public T createDefaultValue() {
        return (T) new ConfigBatteryItem();
    }

    public final void loadFromPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences(getPreferencesName(), 0);

        String json = "";
        String data = sharedPrefs.getString("data", "");
        if (data != null) {
            json = data;
        }
        // A missing or empty entry skips Jackson. A parse failure is logged and leaves value as it
        // was, which on the first load is null.
        if (json.length() > 0) {
            try {
                value = (T) ((ObjectMapper) objectMapper.getValue()).readValue(json, valueClass);
            } catch (Exception e) {
                AppLogging.logThrowable$default(AppLoggers.DEFAULT, e, "Error during deserialization", null, false, false, false, 60);
            }
        }
        // Ensures a non-null value after loading; by default this is a new ConfigBatteryItem.
        if (value == null) {
            value = createDefaultValue();
        }
    }

    public static void saveToPreferences(PreferenceBackedStore store) {
        Boolean commitNow = Boolean.FALSE;
        try {
            String data = ((ObjectMapper) store.objectMapper.getValue()).writeValueAsString(store.getValue());
            SharedPreferences.Editor editor = store.context.getApplicationContext().getSharedPreferences(store.getPreferencesName(), 0).edit();

            // A blank serialization deletes the key, so a later fresh load finds no entry and uses
            // the default.
            if (data == null || StringsKt.isBlank(data)) {
                editor.remove("data");
            } else {
                editor.putString("data", data);
            }

            // commitNow is always FALSE here, so writes go through apply(), which returns before
            // the data reaches disk.
            if (Intrinsics.areEqual(commitNow, Boolean.TRUE)) {
                editor.commit();
            } else {
                editor.apply();
            }
        } catch (Exception e) {
            AppLogging.logThrowable$default(AppLoggers.DEFAULT, e, "Error during serialization", null, false, false, false, 60);
        }
    }

    public final T getValue() {
        if (this.value == null) {
            createDefaultValue();
        }
        T value = this.value;
        if (value == null) {
            // A default built here is returned without being stored, so each such call creates a
            // new object.
            return createDefaultValue();
        }
        return value;
    }

    public String getPreferencesName() {
        return "ConfigBatterySettings";
    }
}
