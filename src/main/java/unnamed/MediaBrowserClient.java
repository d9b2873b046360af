/*
 * Per-client record for a MediaBrowserServiceCompat that holds the package name, process and user
 * ids, root hints, callbacks and a subscriptions map, and reacts when the client's binder dies.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.media.MediaBrowserServiceCompat;

import java.util.HashMap;

public final class MediaBrowserClient implements IBinder.DeathRecipient {
    public BrowserRoot root;
    public final MediaBrowserServiceCompat service;
    public final HashMap subscriptions;
    public final String packageName;
    public final int pid;
    public final int uid;
    public final Bundle rootHints;
    public final ServiceHolder callbacks;

    public MediaBrowserClient(MediaBrowserServiceCompat mediaBrowserServiceCompat, String str, int i2, int i3, Bundle bundle, ServiceHolder serviceHolder) {
        this.service = mediaBrowserServiceCompat;
        this.subscriptions = new HashMap<>();
        this.packageName = str;
        this.pid = i2;
        this.uid = i3;
        // service, subscriptions, packageName, pid and uid are already assigned when these checks
        // run; a null name fails first, then an empty one, before rootHints and callbacks are set.
        if (str == null) {
            NullErrors.throwNullPointer("package shouldn't be null");
            throw null;
        }
        if (TextUtils.isEmpty(str)) {
            CoroutineErrors.throwIllegalArgument("packageName should be nonempty");
            throw null;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            RemoteUserInfoFactory.create(i2, i3, str);
        }
        this.rootHints = bundle;
        this.callbacks = serviceHolder;
    }

    @Override
    public final void binderDied() {
        // binderDied is called on a binder thread, so the work is posted through service.g instead
        // of being done here.
        this.service.g.post(new EdgeScrollRunnable(this, (byte) 25));
    }
}
