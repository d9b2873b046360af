/*
 * Value type with two final fields, pairing a privacy consent state with a player config; the
 * overridden getters expose both fields.
 */
package unnamed;

import de.dradefen.push.PrivacyConsentState;
import kotlin.jvm.internal.Intrinsics;

public final class InitializingConsentState extends InitializingBase {
    public final PrivacyConsentState privacyConsentState;
    public final PlayerConfig2 config;

    public InitializingConsentState(final PrivacyConsentState privacyConsentState, final PlayerConfig2 config) {
        super();
        this.privacyConsentState = privacyConsentState;
        this.config = config;
    }

    @Override
    public PlayerConfig2 getConfig() {
        return this.config;
    }

    @Override
    public PrivacyConsentState getPrivacyConsentState() {
        return this.privacyConsentState;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitializingConsentState)) {
            return false;
        }
        final InitializingConsentState initializingConsentState = (InitializingConsentState)o;
        // The consent states are compared by identity, and the config by null-safe equals.
        return this.privacyConsentState == initializingConsentState.privacyConsentState && Intrinsics.areEqual(this.config, initializingConsentState.config);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly. A null field therefore throws a
        // NullPointerException here, even though equals accepts a null config.
        return this.privacyConsentState.hashCode() * 31 + this.config.hashCode();
    }

    @Override
    public String toString() {
        // The label reads Initializing rather than the class name.
        return "Initializing(privacyConsentState=" + this.privacyConsentState + ", config=" + this.config + ')';
    }
}
