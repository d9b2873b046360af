/*
 * Runs one-time setup for the app update receiver on its first broadcast. A volatile flag and a
 * lock do double-checked locking, so the component lookup runs once per receiver instance even
 * when onReceive calls overlap. The entry point obtained from the broadcast receiver component
 * manager is null-checked, and then the flag is set.
 */
package de.dradefen.audiothek;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppUpdateReceiverEntryPoint;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_AppUpdateReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The volatile read lets calls after the first skip the lock. The second check inside the
        // lock stops a thread that was waiting on it from repeating the work.
        if (!this.injected) {
            synchronized (this.injectionLock) {
                if (!this.injected) {
                    AppUpdateReceiverEntryPoint entryPoint = (AppUpdateReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    AppUpdateReceiver appUpdateReceiver = (AppUpdateReceiver) this;
                    entryPoint.getClass();
                    this.injected = true;
                }
            }
        }
    }
}
