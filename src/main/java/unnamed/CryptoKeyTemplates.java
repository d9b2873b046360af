/*
 * Builds three shared key-related objects once in the static initializer: a ClassMapping from
 * KeyParametersType to KeyType2 with a ProtoKeyFactory, a RawKeyTemplate, and an
 * AesCtrHmacKeyTemplate bound to the Tink ChaCha20Poly1305 key type URL with symmetric key
 * material.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzxg$zza;

public abstract class CryptoKeyTemplates {
    public static final ClassMapping keyTypeRegistry;
    public static final RawKeyTemplate symmetricKeyTemplates;
    public static final AesCtrHmacKeyTemplate chaCha20Poly1305KeyTemplate;

    static {
        keyTypeRegistry = new ClassMapping(KeyParametersType.class, KeyType2.class, new ProtoKeyFactory((byte) 6));
        symmetricKeyTemplates = new RawKeyTemplate((byte) 4);
        zzxg$zza keyMaterialType = zzxg$zza.SYMMETRIC;
        com.google.android.gms.internal.firebase_auth_api.a0.y();
        chaCha20Poly1305KeyTemplate = new AesCtrHmacKeyTemplate("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", KeyType2.class, keyMaterialType);
    }

}
