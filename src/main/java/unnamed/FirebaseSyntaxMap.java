/*
 * A lookup table from zzanh ordinals to switch case numbers, where only PROTO3 gets case 1 and
 * every other slot stays 0.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzanh;

public abstract class FirebaseSyntaxMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzanh = new int[zzanh.values().length];

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzanh[zzanh.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
