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

/**
 * Serialises the migration data and the selection counts into one JSON string. Both sources are
 * created lazily on first use.
 */
public final class AppDiscovery {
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

    /**
     * Example output:
     * {"app":{"name":"A","id":"1","publisherIds":["p"]},"selectionIds":[{"id":"x","count":3}]}
     */
    public final String toJson() throws JSONException {
        MigrationData migrationData = ((MigrationState) this.migration.getValue()).getData();
        PublisherCounterStore selectionCounter = (PublisherCounterStore) this.counter.getValue();
        // getClass() acts only as a null check. A null lazy value throws NullPointerException
        // here.
        migrationData.getClass();
        selectionCounter.getClass();
        JSONObject jSONObject = new JSONObject();
        AppInfo appInfo = migrationData.app;
        JSONObject jSONObject2 = null;
        if (appInfo != null) {
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("name", appInfo.name);
            jSONObject3.put("id", appInfo.id);
            JSONArray jSONArray = new JSONArray();
            for (String publisherId : (List<String>) appInfo.publisherIds) {
                jSONArray.put(publisherId);
            }
            jSONObject3.put("publisherIds", jSONArray);
            jSONObject2 = jSONObject3;
        }
        // putOpt skips a null value, so "app" is left out entirely when there is no app info.
        jSONObject.putOpt("app", jSONObject2);
        PublisherCounter selectionMap = selectionCounter.getCounter();
        selectionMap.getClass();
        JSONArray jSONArray2 = new JSONArray();
        // Entries follow the map's own iteration order. An empty map still writes
        // "selectionIds":[].
        for (Map.Entry entry : selectionMap.counts.entrySet()) {
            String str = (String) entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            JSONObject jSONObject4 = new JSONObject();
            jSONObject4.put("id", str);
            jSONObject4.put("count", intValue);
            jSONArray2.put(jSONObject4);
        }
        jSONObject.putOpt("selectionIds", jSONArray2);
        String jSONObject5 = jSONObject.toString();
        jSONObject5.getClass();
        return jSONObject5;
    }
}
