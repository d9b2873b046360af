/*
 * Creates an AES-CMAC primitive only when zza() on the fixed algorithm constant returns true. It
 * first checks that the given provider can supply an "AESCMAC" Mac, then reads the key parameters
 * and wraps the key bytes as an AES key spec before returning a new instance.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzjd$zza;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacKeyManager implements CryptoPrimitive {
    /**
     * The constant never changes, so create takes the same branch on every call.
     */
    public static final zzjd$zza algorithm = zzjd$zza.ALGORITHM_NOT_FIPS;

    public static AesCmacKeyManager create(KeyParams keyParams, Provider provider) throws GeneralSecurityException {
        AesCmacKeyManager manager = new AesCmacKeyManager();
        // If this check fails, an exception is thrown after logging.
        if (algorithm.zza()) {
            try {
                // The returned Mac is not kept; this call only checks that the provider supports
                // AESCMAC, and a NoSuchAlgorithmException becomes a GeneralSecurityException.
                Mac.getInstance("AESCMAC", provider);
            } catch (NoSuchAlgorithmException e) {
                throw new GeneralSecurityException("AES-CMAC not available.", e);
            }
            keyParams.parameters.get();
            new SecretKeySpec(((KeyMaterial) keyParams.keyMaterial.value).getBytes(), "AES");
            return manager;
        } else {
            FipsLogger.log("Cannot use AES-CMAC in FIPS-mode.");
            throw new GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode.");
        }
    }
}
