/*
 * Publishes one shared constant, the ALGORITHM_REQUIRES_BORINGCRYPTO value of the Firebase auth
 * enum.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzjd$zza;

public final class CryptoAlgorithmConstants implements CryptoAlgorithm {
    public static final zzjd$zza boringCryptoAlgorithm = zzjd$zza.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
