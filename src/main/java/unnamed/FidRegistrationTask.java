/*
 * Runs Firebase Installations work selected by the mode byte. Any mode other than 0 or 1 performs
 * one registration pass. The pass reads the persisted entry under locks, computes an updated entry
 * with the locks released, and writes it back under the same locks. It then notifies FID listeners
 * when a registered FID appeared or changed, caches the FID, and reports the outcome through
 * installations.h or installations.i.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class FidRegistrationTask implements Runnable {
    /**
     * Modes 0 and 1 behave identically.
     */
    public final byte mode;
    public final com.google.firebase.installations.a installations;

    public FidRegistrationTask(com.google.firebase.installations.a installations, byte mode) {
        this.mode = mode;
        this.installations = installations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        final com.google.firebase.installations.a installations = this.installations;
        switch (mode) {
            case 0:
                installations.a();
                return;
            case 1:
                installations.a();
                return;
            default:
                Object lock = com.google.firebase.installations.a.l;
                // current is kept after the read so that it can be compared with updated when
                // deciding whether listeners are notified.
                InstallationEntry current;
                // the persisted entry is read under the in-process lock and a cross-process lock
                synchronized (lock) {
                    AppHandle app = installations.a;
                    app.ensureActive();
                    StatementAdapter processLock = StatementAdapter.acquire(app.context);
                    try {
                        current = installations.c.J0();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                InstallationEntry updated;
                try {
                    // REGISTER_ERROR and UNREGISTERED entries go through g. Any other status goes
                    // through b only when d.a accepts it; otherwise the pass ends with nothing
                    // written or reported.
                    PersistedInstallation$RegistrationStatus status = current.status;
                    boolean registerError = status == PersistedInstallation$RegistrationStatus.REGISTER_ERROR;
                    if (!registerError && status != PersistedInstallation$RegistrationStatus.UNREGISTERED) {
                        if (!installations.d.a(current)) {
                            return;
                        }
                        updated = installations.b(current);
                    } else {
                        updated = installations.g(current);
                    }
                } catch (FirebaseInstallationsException e) {
                    installations.h(e);
                    return;
                }
                // The write uses the same in-process and cross-process locks as the read; both are
                // released in between, so g or b runs without them.
                synchronized (lock) {
                    AppHandle app = installations.a;
                    app.ensureActive();
                    StatementAdapter processLock = StatementAdapter.acquire(app.context);
                    try {
                        installations.c.F0(updated);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                synchronized (installations) {
                    // listeners are notified when a registered FID is new or was not registered before
                    boolean registered = updated.status == PersistedInstallation$RegistrationStatus.REGISTERED
                            && !TextUtils.isEmpty(updated.fid);
                    boolean changed = registered
                            && (!TextUtils.equals(current.fid, updated.fid)
                                    || current.status != PersistedInstallation$RegistrationStatus.REGISTERED);
                    if (changed) {
                        for (FidListener listener : (HashSet<FidListener>) installations.j) {
                            // Listeners whose messaging.d() returns null are skipped. For the
                            // rest, g(0L) is called under the messaging monitor, and only while
                            // messaging.k is false.
                            FirebaseMessaging messaging = listener.messaging;
                            if (messaging.d() == null) {
                                continue;
                            }
                            // The message is written only when Log.isLoggable allows level 3 for
                            // the tag.
                            if (Log.isLoggable("FirebaseMessaging", 3)) {
                                Log.d("FirebaseMessaging", "FID Change detected! Triggering re-sync");
                            }
                            synchronized (messaging) {
                                if (!messaging.k) {
                                    messaging.g(0L);
                                }
                            }
                        }
                    }
                }
                // Only a REGISTERED result updates the cached FID in i; other results leave the
                // previous value.
                if (updated.status == PersistedInstallation$RegistrationStatus.REGISTERED) {
                    final String fid = updated.fid;
                    synchronized (installations) {
                        installations.i = fid;
                    }
                }
                final PersistedInstallation$RegistrationStatus newStatus = updated.status;
                // REGISTER_ERROR is reported as a BAD_CONFIG exception, and NOT_GENERATED or
                // ATTEMPT_MIGRATION as an IOException asking for a retry. Every other status
                // passes the updated entry to i.
                if (newStatus == PersistedInstallation$RegistrationStatus.REGISTER_ERROR) {
                    installations.h(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                } else if (newStatus == PersistedInstallation$RegistrationStatus.NOT_GENERATED || newStatus == PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION) {
                    installations.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    installations.i(updated);
                }
                return;
        }
    }
}
