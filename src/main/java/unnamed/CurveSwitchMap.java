/*
 * Builds a table from the ordinal of each zzzq constant to a case number so a switch can branch on
 * it: NIST_P256 maps to 1, NIST_P384 to 2 and NIST_P521 to 3.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzzq;

public abstract class CurveSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzzq;

    static {
        int[] mapping = new int[zzzq.values().length];
        // A constant that is absent from zzzq at runtime raises NoSuchFieldError, which is
        // ignored, so its slot stays 0. Every ordinal not listed here is 0 as well.
        try {
            mapping[zzzq.NIST_P256.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[zzzq.NIST_P384.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[zzzq.NIST_P521.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzzq = mapping;
    }
}
