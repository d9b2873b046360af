/*
 * Maps the ordinals of zzwh's five SHA constants to case numbers 1 to 5. The field initializer
 * sizes the array from zzwh.values() before the static block fills it; a constant missing at run
 * time raises NoSuchFieldError, which is ignored and leaves its slot at 0.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzwh;

public abstract class ShaAlgorithmSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzwh = new int[zzwh.values().length];

    static {
        try {
            // SHA1 gets 1 from its place in this block, not from its ordinal.
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzwh[zzwh.SHA1.ordinal()] = 1;
        } catch(NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzwh[zzwh.SHA224.ordinal()] = 2;
        } catch(NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzwh[zzwh.SHA256.ordinal()] = 3;
        } catch(NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzwh[zzwh.SHA384.ordinal()] = 4;
        } catch(NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzwh[zzwh.SHA512.ordinal()] = 5;
        } catch(NoSuchFieldError e) {
        }
    }
}
