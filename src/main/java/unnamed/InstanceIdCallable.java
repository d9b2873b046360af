/*
 * Builds a SubscriptionManager when called. It first gets the process-wide AppIdPreferenceStore,
 * reusing the instance behind a static weak reference or, if there is none, creating one over the
 * app-id SharedPreferences and loading its queue. The store is then combined with the metadata, a
 * MessagingSupport wrapping app, messaging and installations, the context and the executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final MessagingMetadata metadata;
    public final MessagingApp app;
    public final FirebaseMessaging messaging;
    public final MessagingInstallations installations;

    public InstanceIdCallable(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, MessagingMetadata metadata, MessagingApp app, FirebaseMessaging firebaseMessaging, MessagingInstallations installations) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.metadata = metadata;
        this.app = app;
        this.messaging = firebaseMessaging;
        this.installations = installations;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        MessagingMetadata metadata = this.metadata;
        MessagingApp app = this.app;
        FirebaseMessaging messaging = this.messaging;
        MessagingInstallations installations = this.installations;
        AppIdPreferenceStore store;
        // The store is shared process-wide through a weak reference.
        synchronized (AppIdPreferenceStore.class) {
            Reference cached = AppIdPreferenceStore.cachedInstance;
            if (cached != null) {
                // get() returns null once the store has been garbage collected, which leads to a
                // new one being built below.
                store = (AppIdPreferenceStore) cached.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new AppIdPreferenceStore(sharedPreferences, executor);
                // Assigns queue while holding the store's monitor, before the store is published
                // through cachedInstance.
                synchronized (store) {
                    store.queue = MessagingSupport.loadQueue(sharedPreferences, executor);
                }
                // Only a weak reference is kept, so the store survives only while something else
                // holds it strongly.
                AppIdPreferenceStore.cachedInstance = new WeakReference<>(store);
            }
        }
        return new SubscriptionManager(metadata, store, new MessagingSupport(app, messaging, installations), context, executor);
    }
}
