/*
 * Holds one static Codec, created once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzqs;

public abstract class Codecs {
    public static final Codec codec = (Codec) zzqs.zza(new CodecFactory((byte) 16));
}
