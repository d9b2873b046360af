/*
 * Builds a PlatformInfo from the OS release, whether Android Auto is connected, and the build's
 * app store target. The version string is "android-" followed by Build.VERSION.RELEASE. The
 * platform name and the app type each come from a switch on the same target. When the Auto flag is
 * set, it overrides both switches.
 */
package unnamed;

import android.os.Build;

import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget;

public final class PlatformInfoFactory {
    public static PlatformInfo create(BuildInfo buildInfo, boolean isAutoConnect, AppInfo appInfo) {
        // These getClass calls throw NullPointerException on null before anything is built; the
        // manufacturer, model and product values are checked but never put into the result.
        buildInfo.getClass();
        String currentPlatformVersion = ArdPlayerUtilsKt.concatStrings("android-", Build.VERSION.RELEASE);
        Build.MANUFACTURER.getClass();
        Build.MODEL.getClass();
        Build.PRODUCT.getClass();
        AppStoreTarget appStoreTarget = buildInfo.appStoreTarget;
        appStoreTarget.getClass();
        String platformName;
        // With Android Auto connected, the platform name is "Android Auto" whatever the store
        // target is.
        if (isAutoConnect) {
            platformName = "Android Auto";
        } else {
            switch (appStoreTarget) {
                case AUTOMOTIVE_ANDROID:
                    platformName = "Android Automotive (Google Play Store)";
                    break;
                case AUTOMOTIVE_FAURECIA:
                    platformName = "Android Automotive (Faurecia Aptoide Store)";
                    break;
                case AUTOMOTIVE_IGNITE:
                    platformName = "Android Automotive (Harman Ignite Store)";
                    break;
                case GOOGLE_PLAY:
                    platformName = "Android Mobile (Google Play Store)";
                    break;
                case AMAZON:
                    platformName = "Android Mobile (Amazon App Store)";
                    break;
                // An unlisted target calls Unreachable.noBranchMatched and returns null if that
                // call comes back.
                default:
                    Unreachable.noBranchMatched();
                    return null;
            }
        }
        // The app type stays "Auto" for Android Auto and for the three automotive targets; only
        // GOOGLE_PLAY and AMAZON change it to "native mobile App".
        String appType = "Auto";
        if (!isAutoConnect) {
            switch (appStoreTarget) {
                case AUTOMOTIVE_ANDROID:
                case AUTOMOTIVE_FAURECIA:
                case AUTOMOTIVE_IGNITE:
                    break;
                case GOOGLE_PLAY:
                case AMAZON:
                    appType = "native mobile App";
                    break;
                default:
                    Unreachable.noBranchMatched();
                    return null;
            }
        }
        return new PlatformInfo(currentPlatformVersion, platformName, appType, appInfo);
    }
}
