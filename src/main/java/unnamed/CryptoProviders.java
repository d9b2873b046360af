/*
 * Holds static handles built when the class initializes. Each one passes a new object made with a
 * byte argument to zzqs.zza and casts the result to CryptoKey or KeyVerifier.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzqs;

public abstract class CryptoProviders {
    /**
     * As a field initializer, this runs before the static block below, which then makes its calls
     * in textual order.
     */
    public static final CryptoKey keyParametersKey = (CryptoKey) zzqs.zza(new KeyParameters((byte) 22));
    public static final CryptoKey multiTypeKey;
    public static final KeyVerifier keyParametersVerifier;

    static {
        CryptoKey primaryKey = (CryptoKey) zzqs.zza(new PrimaryKeyFactory((byte) 23));
        CryptoKey secondaryKey = (CryptoKey) zzqs.zza(new SecondaryKeyFactory((byte) 22));
        CryptoKey protoKey = (CryptoKey) zzqs.zza(new ProtoKeyFactory((byte) 23));
        multiTypeKey = (CryptoKey) zzqs.zza(new MultiTypeKeyHelper((byte) 23));

        keyParametersVerifier = (KeyVerifier) zzqs.zza(new KeyParameters((byte) 23));
        KeyVerifier verifier = (KeyVerifier) zzqs.zza(new VerifierKeyFactory((byte) 23));
    }
}
