/*
 * Builds one of three values from two captured objects, chosen by kind. It can build a component
 * through its factory with a container listing its dependency types, a PreferenceKeys for a
 * context and key, or a holder recording whether data collection is enabled by default. get does
 * the work on every call and stores no result, so repeated calls create new objects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FirebaseLazyProvider implements ValueProvider {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 expects (ComponentContainer, Component) and kind 1 expects (Context, String). Any
     * other kind expects (AppInstance, Context). Wrong types fail with ClassCastException only
     * later, inside get.
     */
    public FirebaseLazyProvider(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which value is created from the two captured objects
    @Override // unnamed.ValueProvider
    public final Object get() {
        byte kind = this.kind;
        boolean enabled = true;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ComponentContainer delegate = (ComponentContainer) first;
                Component component = (Component) second;
                ComponentFactory factory = component.factory;
                ConnectionCallbacks container = new ConnectionCallbacks();
                HashSet directDependencies = new HashSet();
                HashSet providerDependencies = new HashSet();
                HashSet deferredDependencies = new HashSet();
                HashSet setDependencies = new HashSet();
                HashSet setProviderDependencies = new HashSet();
                Set dependencies = component.dependencies;
                Set publishedEvents = component.publishedEvents;
                // Each dependency is sorted by injection and then type. Injection 0 is direct, 2
                // is deferred and any other value is a provider. Within direct and provider, type
                // 2 goes to the set variant, so injection 1 with type 2 lands in
                // setProviderDependencies.
                for (Dependency dependency : (Set<Dependency>) dependencies) {
                    boolean direct = dependency.injection == 0;
                    QualifiedType target = dependency.target;
                    if (direct) {
                        if (dependency.type == 2) {
                            setDependencies.add(target);
                        } else {
                            directDependencies.add(target);
                        }
                    } else if (dependency.injection == 2) {
                        deferredDependencies.add(target);
                    } else {
                        if (dependency.type == 2) {
                            setProviderDependencies.add(target);
                        } else {
                            providerDependencies.add(target);
                        }
                    }
                }
                // A component that publishes events also gets EventPublisher as a direct
                // dependency, whether or not it declared one.
                if (!publishedEvents.isEmpty()) {
                    directDependencies.add(QualifiedType.of(EventPublisher.class));
                }
                // All five sets are wrapped read-only before the container goes to the factory, so
                // the created component cannot change them.
                container.directTypes = Collections.unmodifiableSet(directDependencies);
                container.providerTypes = Collections.unmodifiableSet(providerDependencies);
                container.deferredTypes = Collections.unmodifiableSet(deferredDependencies);
                container.setTypes = Collections.unmodifiableSet(setDependencies);
                container.setProviderTypes = Collections.unmodifiableSet(setProviderDependencies);
                container.delegate = delegate;
                return factory.create(container);
            case 1:
                Context context = (Context) first;
                String key = (String) second;
                return new PreferenceKeys(context, key);
            default:
                AppInstance app = (AppInstance) first;
                Context appContext = (Context) second;
                Object lock = AppInstance.LOCK;
                String persistenceKey = app.getPersistenceKey();
                EventPublisher publisher = (EventPublisher) app.components.get(EventPublisher.class);
                ToggleHolder toggleHolder = new ToggleHolder();
                Context storageContext = appContext.createDeviceProtectedStorageContext();
                // Preferences are read from device-protected storage, in a file whose name ends
                // with the app's persistence key, so each app instance has its own file. Mode 0
                // opens it privately.
                SharedPreferences preferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:"
                        .concat(persistenceKey), 0);
                // A stored preference wins. Otherwise the manifest meta-data flag is read, with
                // flag 128 (GET_META_DATA) requesting that meta-data. If neither is present, the
                // value stays true.
                if (preferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = storageContext.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(),
                                    128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null
                                        && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // no manifest value available; the default stays enabled
                    }
                }
                toggleHolder.enabled = enabled;
                return toggleHolder;
        }
    }
}
