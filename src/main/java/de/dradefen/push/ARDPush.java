/*
 * Forwards privacy consent and message-opened tracking to the ARDPushImpl the push service locator
 * holds, captured once when the shared instance is created.
 */
package de.dradefen.push;

import android.content.Context;

import unnamed.PushServiceLocator;

public final class ARDPush {
    public static final ARDPush INSTANCE = new ARDPush();
    public final ARDPushImpl impl = PushServiceLocator.pushImpl;

    public final void givePrivacyConsent(final Context context) {
        this.impl.givePrivacyConsent(context);
    }

    public final void trackMessageOpened(final String messageId) {
        // A null message id fails here before reaching the implementation.
        messageId.getClass();
        this.impl.trackMessageOpened(messageId);
    }
}
