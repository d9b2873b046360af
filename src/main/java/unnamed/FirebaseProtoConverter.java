/*
 * Builds a summary message for the keyset passed to convertToProto. The value read as primaryKeyId
 * goes onto the outer builder first. Then each element of keyset.A() gets its own builder, filled
 * with four values read from it (typeUrl, status, outputPrefixType and keyId), built, and appended
 * to the outer builder. Only these values are copied.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzxh;
import com.google.android.gms.internal.firebase_auth_api.zzyi;

import java.nio.charset.Charset;

public abstract class FirebaseProtoConverter {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Charset.forName("UTF-8");
    }

    public static com.google.android.gms.internal.firebase_auth_api.w0 convertToProto(com.google.android.gms.internal.firebase_auth_api.u0 keyset) {
        MessageBuilder infoBuilder = com.google.android.gms.internal.firebase_auth_api.w0.v();
        int primaryKeyId = keyset.y();
        // Every write through builder.message is preceded by ensureMutable on that builder. Keep
        // this pairing when adding fields.
        infoBuilder.ensureMutable();
        com.google.android.gms.internal.firebase_auth_api.w0.t((com.google.android.gms.internal.firebase_auth_api.w0) infoBuilder.message, primaryKeyId);

        // Per-key entries are appended in the iteration order of keyset.A().
        for (com.google.android.gms.internal.firebase_auth_api.t0 key : (Iterable<com.google.android.gms.internal.firebase_auth_api.t0>) keyset.A()) {
            // A fresh builder per key means no value from the previous key carries into the next
            // entry.
            MessageBuilder keyBuilder = com.google.android.gms.internal.firebase_auth_api.v0.x();
            // The type URL comes from a nested object, key.z(), not from the key itself.
            String typeUrl = key.z().A();
            keyBuilder.ensureMutable();
            com.google.android.gms.internal.firebase_auth_api.v0.w((com.google.android.gms.internal.firebase_auth_api.v0) keyBuilder.message, typeUrl);
            zzxh status = key.A();
            keyBuilder.ensureMutable();
            com.google.android.gms.internal.firebase_auth_api.v0.u((com.google.android.gms.internal.firebase_auth_api.v0) keyBuilder.message, status);
            zzyi outputPrefixType = key.C();
            keyBuilder.ensureMutable();
            com.google.android.gms.internal.firebase_auth_api.v0.v((com.google.android.gms.internal.firebase_auth_api.v0) keyBuilder.message, outputPrefixType);
            int keyId = key.u();
            keyBuilder.ensureMutable();
            com.google.android.gms.internal.firebase_auth_api.v0.t((com.google.android.gms.internal.firebase_auth_api.v0) keyBuilder.message, keyId);
            com.google.android.gms.internal.firebase_auth_api.v0 keyInfo = (com.google.android.gms.internal.firebase_auth_api.v0) keyBuilder.build();
            infoBuilder.ensureMutable();
            com.google.android.gms.internal.firebase_auth_api.w0.u((com.google.android.gms.internal.firebase_auth_api.w0) infoBuilder.message, keyInfo);
        }

        // Built only after the loop, so the result holds every key entry. With no keys it holds
        // just primaryKeyId.
        return (com.google.android.gms.internal.firebase_auth_api.w0) infoBuilder.build();
    }
}
