package de.dradefen.push;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.PushServiceLocator;
import unnamed.PlayerConfig2;
import unnamed.InitializedState;
import unnamed.InitializingBase;
import kotlinx.coroutines.BuildersKt;

public final class ARDPush {
    public static final ARDPush INSTANCE = new ARDPush();
    /**
     * The same instance that the locator hands to ARDMessageReceiver, so consent and message
     * handling share one state.
     */
    public final ARDPushImpl impl = PushServiceLocator.pushImpl;

    public final void givePrivacyConsent(final Context context) {
        final ARDPushImpl impl = this.impl;
        impl.getClass();
        final MutableStateFlow stateFlow = impl.state;
        Object previous;
        // Retry until the consent flag is swapped in without a concurrent change
        do {
            Object value;
            previous = value = stateFlow.getValue();
            final InitializingBase current = (InitializingBase) value;
        } while (!stateFlow.c(previous, InitializingBase.copy((InitializingBase) stateFlow.getValue(), PrivacyConsentState.Granted, null, null, 6)));
        // The state is read again after the swap. Follow-up work starts only if the state is
        // already initialized with a config, and otherwise consent is only recorded.
        final Object value = stateFlow.getValue();
        final InitializedState initializedState;
        if (value instanceof InitializedState) {
            initializedState = (InitializedState) value;
        } else {
            initializedState = null;
        }
        final PlayerConfig2 config;
        if (initializedState != null) {
            config = initializedState.config;
        } else {
            config = null;
        }
        if (config != null) {
            // Runs asynchronously, so the method returns before the follow-up work finishes.
            BuildersKt.launch$default(impl.scope, null, null, new ARDPushImpl$givePrivacyConsent$2(impl, context, config, null), 3, null);
        }
    }

    public final void trackMessageOpened(final String messageId) {
        // The null check runs on the caller's thread, before work is launched.
        messageId.getClass();
        final ARDPushImpl impl = this.impl;
        impl.getClass();
        BuildersKt.launch$default(impl.scope, null, null, new ARDPushImpl$trackMessageOpened$1(impl, messageId, null), 3, null);
    }
}
