/*
 * Builds static key settings once, when the class loads: a class mapping for the primary key
 * format, an AES-CTR-HMAC AEAD template marked as symmetric key material for KeyType2, an HMAC
 * template, a raw template and a BoringCrypto algorithm requirement.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzjd$zza;
import com.google.android.gms.internal.firebase_auth_api.zzxg$zza;

public abstract class KeyTemplates {
    public static final ClassMapping primaryKeyFormat = new ClassMapping(KeyProto.class, KeyType2.class, new KeyParameters((byte) 5));
    public static final AesCtrHmacKeyTemplate aesCtrHmacKeyTemplate;
    public static final HmacKeyTemplate hmacKeyTemplate;
    public static final RawKeyTemplate rawKeyTemplate;
    public static final zzjd$zza algorithmRequirement;

    static {
        Class cls = KeyType2.class;
        zzxg$zza keyMaterialType = zzxg$zza.SYMMETRIC;
        // Runs before any template is built in this block.
        com.google.android.gms.internal.firebase_auth_api.m.A();
        aesCtrHmacKeyTemplate = new AesCtrHmacKeyTemplate("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", cls, keyMaterialType);
        hmacKeyTemplate = new HmacKeyTemplate();
        rawKeyTemplate = new RawKeyTemplate((byte) 0);
        algorithmRequirement = zzjd$zza.ALGORITHM_REQUIRES_BORINGCRYPTO;
    }
}
