/*
 * Immutable value holding privacy consent, a push token, an optional external device id, player
 * config and remote config. Equality, hash and text are built from all five fields, and config and
 * consent are also served through the base class getters.
 */
package unnamed;

import de.dradefen.push.PrivacyConsentState;
import kotlin.jvm.internal.Intrinsics;

public final class InitializedState extends InitializingBase {
    public final PrivacyConsentState privacyConsentState;
    public final String pushToken;
    public final String externalDeviceId;
    public final PlayerConfig2 config;
    public final RemoteConfigData remoteConfig;

    public InitializedState(PrivacyConsentState privacyConsentState, String pushToken, String externalDeviceId, PlayerConfig2 config, RemoteConfigData remoteConfig) {
        super();
        // All fields except externalDeviceId are required: getClass throws NullPointerException on
        // null before anything is assigned.
        privacyConsentState.getClass();
        pushToken.getClass();
        config.getClass();
        remoteConfig.getClass();
        this.privacyConsentState = privacyConsentState;
        this.pushToken = pushToken;
        this.externalDeviceId = externalDeviceId;
        this.config = config;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final PlayerConfig2 getConfig() {
        return this.config;
    }

    @Override
    public final PrivacyConsentState getPrivacyConsentState() {
        return this.privacyConsentState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializedState)) {
            return false;
        }
        InitializedState initializedState = (InitializedState) obj;
        // Consent is compared by reference; the other fields use null-tolerant areEqual.
        if (this.privacyConsentState != initializedState.privacyConsentState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushToken, initializedState.pushToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalDeviceId, initializedState.externalDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, initializedState.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteConfig, initializedState.remoteConfig)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each later step multiplies the running value by 31 before adding the next field's hash,
        // and a null externalDeviceId adds 0.
        int hash = ResourceUtils.hashCombineString(this.privacyConsentState.hashCode() * 31, 31, this.pushToken);
        String str = this.externalDeviceId;
        return this.remoteConfig.hashCode() + ((this.config.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        // The text is labelled Initialized rather than with the class name.
        return "Initialized(privacyConsentState=" + this.privacyConsentState + ", pushToken=" + this.pushToken + ", externalDeviceId=" + this.externalDeviceId + ", config=" + this.config + ", remoteConfig=" + this.remoteConfig + ")";
    }
}
