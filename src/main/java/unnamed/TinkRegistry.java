/*
 * Static table of key mappings and templates, filled in at class load. Two mappings pair
 * SerializedName with key classes through factories built with the byte 22, a template binds the
 * HMAC key type URL to HmacKeyEntry as symmetric, and further templates and an algorithm flag are
 * kept.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzjd;
import com.google.android.gms.internal.firebase_auth_api.zzxg;
import com.google.gson.annotations.SerializedName;

public abstract class TinkRegistry {

	public static final ClassMapping hmacSha256Parameters =
		new ClassMapping(SerializedName.class, KeyParameters.class, new ProtoKeyFactory((byte) 22));
	public static final ClassMapping hmacSha512Parameters =
		new ClassMapping(SerializedName.class, HmacKeyEntry.class, new MultiTypeKeyHelper((byte) 22));
	public static final AesCtrHmacKeyTemplate hmacKeyManager;

	static {
		// Java runs static initializers in source order, so this call comes after the two mappings
		// above and before hmacKeyManager and the fields below.
		com.google.android.gms.internal.firebase_auth_api.j0.t();
		hmacKeyManager =
			new AesCtrHmacKeyTemplate(
				"type.googleapis.com/google.crypto.tink.HmacKey",
				HmacKeyEntry.class,
				zzxg.zza.SYMMETRIC);
	}

	public static final HmacKeyTemplate aesCmacKeyManager = new HmacKeyTemplate();
	public static final RawKeyTemplate aesCmacParameters =
		new RawKeyTemplate((byte) 14);
	public static final zzjd.zza algorithm =
		zzjd.zza.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
