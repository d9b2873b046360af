/*
 * Reads session settings from the app's manifest meta-data. The constructor loads the
 * application's meta-data bundle once. Each getter returns a value only when its key is present,
 * and null means unset. awaitReady completes at once because nothing loads later.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.time.DurationUnit;
import kotlin.Unit;

public final class SessionConfig implements SessionSource {

    public final Bundle metaData;

    public SessionConfig(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would not be filled
            // in.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            Bundle bundle = applicationInfo.metaData;
            // An app without meta-data gets Bundle.EMPTY, so the getters never see a null bundle.
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable throwable) {
            // NameNotFoundException and any other throwable are rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Boolean getSessionsEnabled() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            // If the key holds a value of another type, getBoolean returns false.
            return bundle.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    @Override
    public final Duration2 getSessionRestartTimeout() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is converted with DurationUnit.SECONDS before being wrapped.
            long durationMilis = ColumnComposable.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS);
            return new Duration2(durationMilis);
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            // If the key holds a value of another type, getDouble returns 0.0.
            return bundle.getDouble("firebase_sessions_sampling_rate");
        }
        return null;
    }

    @Override
    public final Object awaitReady(Continuation continuation) {
        // Returns Unit straight away; the bundle was already read in the constructor.
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
