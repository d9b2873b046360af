/*
 * Chooses one platform handler at class load: ModernPlatformHandler when SdkInfo.apiLevel is null
 * or at least 26, otherwise ByteTag, both built with byte 5.
 */
package unnamed;

public abstract class PlatformSpecificProvider {
    public static final PlatformHandler PLATFORM_IMPL;

    static {
        boolean useModern;
        Integer apiLevel = SdkInfo.apiLevel;
        if (apiLevel == null || apiLevel.intValue() >= 26) {
            useModern = true;
        } else {
            useModern = false;
        }

        if (useModern) {
            PLATFORM_IMPL = new ModernPlatformHandler((byte) 5);
        }
        else {
            PLATFORM_IMPL = new ByteTag((byte) 5);
        }
    }
}
