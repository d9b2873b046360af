/*
 * Reads typed remote-config values and switches realtime updates between foreground and
 * background. Each getter tries the reader's primary cache, then its fallback cache, and finally
 * warns and returns a type default: false, 0 or "". Only a hit in the primary cache calls
 * recordAccess. setRealtimeEnabled updates the realtime client and stream state while holding two
 * nested locks.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsStore {
    public final Context context;
    public final ConfigClient client;
    public final Executor executor;
    public final ConfigContainer defaults;
    public final ConfigContainer fetched;
    public final ConfigContainer realtime;
    public final ConfigStorage storage;
    public final ValueReader reader;
    public final Releasable lock;
    public final ResourceHolder resourceHolder;

    /**
     * The constructor stores each collaborator in a final field and does no other work.
     */
    public SettingsStore(Context context, ConfigClient configClient, Executor executor, ConfigContainer fetchedCache, ConfigContainer activatedCache, ConfigContainer defaultsCache, ConfigStorage settingsCache, ValueReader configCacheClient, Releasable metadataClient, ResourceHolder resourceHolder) {
        this.context = context;
        this.client = configClient;
        this.executor = executor;
        this.defaults = fetchedCache;
        this.fetched = activatedCache;
        this.realtime = defaultsCache;
        this.storage = settingsCache;
        this.reader = configCacheClient;
        this.lock = metadataClient;
        this.resourceHolder = resourceHolder;
    }

    /**
     * Turns each JSON object in the array into a HashMap from key to string value. An empty array
     * gives an empty list. A non-object element or a value that cannot be read as a string raises
     * JSONException, which is rethrown without wrapping.
     */
    public static ArrayList toMapList(JSONArray keys) {
        HashMap hashMap;
        try {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < keys.length(); i++) {
                hashMap = new HashMap();
                JSONObject jSONObject = keys.getJSONObject(i);
                Iterator<String> keysIterator = jSONObject.keys();
                while (keysIterator.hasNext()) {
                    String key = keysIterator.next();
                    hashMap.put(key, jSONObject.getString(key));
                }
                arrayList.add(hashMap);
            }
            return arrayList;
        } catch (Throwable th) {
            // rethrowUnchecked throws by itself and never returns. The throw here only marks that
            // this branch ends.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A primary value counts only if it matches TRUE_PATTERN or FALSE_PATTERN. One that matches
     * neither falls through to the fallback cache. For example, primary "maybe" with fallback
     * "true" returns true, and no access is recorded.
     */
    public final boolean getBoolean(String key) {
        ValueReader reader = this.reader;
        ConfigContainer cache = reader.primaryCache;
        String value = ValueReader.readString(cache, key);
        if (value != null) {
            if (ValueReader.TRUE_PATTERN.matcher(value).matches()) {
                reader.recordAccess(key, cache.getValues());
                return true;
            }
            if (ValueReader.FALSE_PATTERN.matcher(value).matches()) {
                reader.recordAccess(key, cache.getValues());
                return false;
            }
        }
        String value2 = ValueReader.readString(reader.fallbackCache, key);
        if (value2 != null) {
            if (ValueReader.TRUE_PATTERN.matcher(value2).matches()) {
                return true;
            }
            if (ValueReader.FALSE_PATTERN.matcher(value2).matches()) {
                return false;
            }
        }
        // Reached when neither cache holds a value matching either pattern.
        ValueReader.warnMissing(key, "Boolean");
        return false;
    }

    /**
     * JSONObject.getLong throws JSONException for a missing key or a value it cannot convert to a
     * number. Such a value counts as absent, and the next source is tried.
     */
    public final long getLong(String key) {
        Long l;
        ValueReader reader = this.reader;
        ConfigContainer cache = reader.primaryCache;
        ConfigValues values = cache.getValues();
        if (values != null) {
            try {
                l = Long.valueOf(values.json.getLong(key));
            } catch (JSONException unused) {
                l = null;
            }
        } else {
            l = null;
        }
        // Only a number from the primary cache is recorded. For example, primary missing and
        // fallback 30 returns 30 with no recordAccess.
        if (l != null) {
            long longValue = l.longValue();
            reader.recordAccess(key, cache.getValues());
            return longValue;
        }
        Long longOrNull = null;
        ConfigValues fallbackValues = reader.fallbackCache.getValues();
        if (fallbackValues != null) {
            try {
                longOrNull = Long.valueOf(fallbackValues.json.getLong(key));
            } catch (JSONException unused) {
                // missing or not a number: treated as absent
            }
        }
        if (longOrNull != null) {
            return longOrNull.longValue();
        }
        ValueReader.warnMissing(key, "Long");
        return 0L;
    }

    /**
     * Any string in the primary cache counts as a hit, including an empty one.
     */
    public final String getString(String key) {
        ValueReader reader = this.reader;
        ConfigContainer cache = reader.primaryCache;
        String value = ValueReader.readString(cache, key);
        if (value != null) {
            reader.recordAccess(key, cache.getValues());
            return value;
        }
        String value2 = ValueReader.readString(reader.fallbackCache, key);
        if (value2 != null) {
            return value2;
        }
        ValueReader.warnMissing(key, "String");
        // Empty string is the default when neither cache has the key.
        return "";
    }

    /**
     * Takes lock first and then the client's stateLock, and keeps that order. The flag is copied
     * to the client and to its stream when one exists.
     */
    public final void setRealtimeEnabled(boolean enabled) {
        Releasable lock = this.lock;
        synchronized (lock) {
            RealtimeClient realtimeClient = (RealtimeClient) lock.realtimeClient;
            synchronized (realtimeClient.stateLock) {
                realtimeClient.inBackground = enabled;
                RealtimeStream stream = realtimeClient.stream;
                if (stream != null) {
                    stream.inBackground = enabled;
                }
                // Only on API level 26 or higher, and only when enabled is true, any open
                // connection is disconnected.
                if (Build.VERSION.SDK_INT >= 26 && enabled) {
                    HttpURLConnection httpURLConnection = realtimeClient.connection;
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
            // On disable, resume() runs after stateLock is released but while lock is still held.
            if (!enabled) {
                lock.resume();
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so e is rethrown with its original type, even a checked
     * exception, with no wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
