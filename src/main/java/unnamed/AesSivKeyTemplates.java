/*
 * Builds four shared static objects once when the class loads, and offers a check that accepts
 * only a 64-byte key size.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzxg$zza;

import java.security.InvalidAlgorithmParameterException;

public abstract class AesSivKeyTemplates {
    public static final ClassMapping sivKeyFormat;
    public static final AesCtrHmacKeyTemplate sivKeyManager;
    public static final HmacKeyTemplate keyFactory;
    public static final RawKeyTemplate keyParser;

    static {
        // The same parameters object is handed to the ClassMapping built on the next line.
        KeyParameters format = new KeyParameters((byte) 15);
        sivKeyFormat = new ClassMapping(AesSivKeyFormat.class, AesSivKey.class, format);
        zzxg$zza keyMaterialType = zzxg$zza.SYMMETRIC;
        com.google.android.gms.internal.firebase_auth_api.y.y();
        sivKeyManager = new AesCtrHmacKeyTemplate("type.googleapis.com/google.crypto.tink.AesSivKey", AesSivKey.class, keyMaterialType);
        keyFactory = new HmacKeyTemplate();
        keyParser = new RawKeyTemplate((byte) 9);
    }

    /**
     * Any size other than exactly 64 throws. For example, a 32-byte setting fails, with a message
     * built from the actual size and the two text fragments.
     */
    public static void validateKeySize(AesSivKeyParams format) throws InvalidAlgorithmParameterException {
        int keySize = format.keySize;
        if (keySize != 64) {
            throw new InvalidAlgorithmParameterException(StringFormatter.surround(format.keySize, "invalid key size: ", ". Valid keys must have 64 bytes."));
        }
    }
}
