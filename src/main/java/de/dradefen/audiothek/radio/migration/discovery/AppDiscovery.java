/*
 * Holds one process-wide instance that lazily loads migration state and a publisher selection
 * counter, then serialises both into a JSON string. getInstance creates the instance on its first
 * call. toJson forces both lazies, so the first toJson call pays for loading both and later calls
 * reuse the loaded values.
 */
package de.dradefen.audiothek.radio.migration.discovery;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfo;
import unnamed.MigrationData;
import unnamed.MigrationState;
import unnamed.PublisherCounter;
import unnamed.PublisherCounterStore;

public final class AppDiscovery {
    /**
     * Volatile so that the double-checked read in getInstance sees a fully published instance from
     * any thread.
     */
    public static volatile AppDiscovery instance;
    public final Context context;
    /**
     * Both lazies use LazyThreadSafetyMode.SYNCHRONIZED, so each initialiser runs at most once,
     * even when the first access comes from several threads.
     */
    public final Lazy migration = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppMigrationLoader(this));
    public final Lazy counter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PublisherCounterLoader(this));

    public AppDiscovery(Context context) {
        this.context = context;
    }

    /** The one instance, created on first use. */
    public static AppDiscovery getInstance(Context context) {
        // Only the Context from the first call is kept; later calls return the existing instance
        // and ignore their argument.
        AppDiscovery discovery = instance;
        if (discovery == null) {
            synchronized (AppDiscovery.class) {
                discovery = instance;
                if (discovery == null) {
                    discovery = new AppDiscovery(context);
                    instance = discovery;
                }
            }
        }
        return discovery;
    }

    public final String toJson() throws JSONException {
        MigrationData migrationData = ((MigrationState) this.migration.getValue()).getData();
        PublisherCounterStore selectionCounter = (PublisherCounterStore) this.counter.getValue();
        // Each getClass() call throws NullPointerException if a loaded value is null, before any
        // JSON is built.
        migrationData.getClass();
        selectionCounter.getClass();
        JSONObject json = new JSONObject();
        AppInfo appInfo = migrationData.app;
        JSONObject appJson = null;
        if (appInfo != null) {
            JSONObject appObject = new JSONObject();
            appObject.put("name", appInfo.name);
            appObject.put("id", appInfo.id);
            JSONArray publisherIds = new JSONArray();
            for (String publisherId : (List<String>) appInfo.publisherIds) {
                publisherIds.put(publisherId);
            }
            appObject.put("publisherIds", publisherIds);
            appJson = appObject;
        }
        // putOpt skips null values, so with no app info the output has no "app" key at all, e.g.
        // {"selectionIds":[...]}.
        json.putOpt("app", appJson);
        PublisherCounter selectionMap = selectionCounter.getCounter();
        selectionMap.getClass();
        JSONArray selectionIds = new JSONArray();
        for (Map.Entry entry : selectionMap.counts.entrySet()) {
            String id = (String) entry.getKey();
            // Counts are narrowed with intValue(), so an entry "x" with count 3 becomes
            // {"id":"x","count":3}.
            int count = ((Number) entry.getValue()).intValue();
            JSONObject selection = new JSONObject();
            selection.put("id", id);
            selection.put("count", count);
            selectionIds.put(selection);
        }
        json.putOpt("selectionIds", selectionIds);
        String result = json.toString();
        result.getClass();
        return result;
    }
}
