/*
 * Builds one SharedSettings at class load; its fallback comes from create only when
 * FeatureFlags.isEnabled is true, and is null otherwise.
 */
package unnamed;

public final class SharedConfig {

    public static final SharedSettings shared;

    static {
        SharedSettings idk = new SharedSettings((byte)19, false);
        idk.fallback = (FeatureFlags.isEnabled()) ? idk.create() : null;
        shared = idk;
    }
}
