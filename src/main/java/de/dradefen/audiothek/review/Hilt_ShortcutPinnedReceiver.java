/*
 * Injects this receiver's dependency the first time a broadcast arrives. onReceive fetches the
 * Hilt component for the context and assigns positiveEventReporter on the ShortcutPinnedReceiver
 * subclass. A lock and a volatile flag make the injection happen once, even when broadcasts arrive
 * concurrently.
 */
package de.dradefen.audiothek.review;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.dradefen.apps.functionality.app.review.data.PositiveEventSource;
import unnamed.HiltEntryPoint;
import unnamed.ServiceContainer;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_ShortcutPinnedReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                if (!this.injected) {
                    HiltEntryPoint hiltEntryPoint = (HiltEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    // The cast requires the concrete instance to be a ShortcutPinnedReceiver; any
                    // other subclass throws ClassCastException here.
                    ShortcutPinnedReceiver shortcutPinnedReceiver = (ShortcutPinnedReceiver) this;
                    ServiceContainer serviceContainer = (ServiceContainer) hiltEntryPoint;
                    Object obj = serviceContainer.positiveEventSourceProvider.get();
                    shortcutPinnedReceiver.positiveEventReporter = (PositiveEventSource) obj;
                    this.injected = true;
                }
            }
        }
    }
}
