/*
 * Holds ten shared constants. Each is created once, during class initialization, by passing a new
 * helper object with a byte argument to zzqs.zza and casting the result to the field's declared
 * type.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzqs;

public abstract class AuthServiceRegistry {
    /**
     * If a result is of another type, the cast throws ClassCastException here, and initialization
     * of the whole class fails.
     */
    public static final GoogleApi FIRST_SERVICE = (GoogleApi) zzqs.zza(new KeyParameters((byte) 8));
    public static final GoogleApi SECOND_SERVICE = (GoogleApi)zzqs.zza(new SerializationFactory((byte)8));
    public static final ParametersParser THIRD_SERVICE = (ParametersParser) zzqs.zza(new MultiTypeKeyHelper((byte) 9));
    public static final ParametersParser FOURTH_SERVICE = (ParametersParser)zzqs.zza(new ParsingFactory((byte)8));
    public static final KeyParser FIFTH_SERVICE = (KeyParser)zzqs.zza(new SerializationFactory((byte)9));
    public static final KeyParser SIXTH_SERVICE = (KeyParser)zzqs.zza(new ProtoKeyFactory((byte)9));
    public static final XAesGcmParameters SEVENTH_SERVICE = (XAesGcmParameters)zzqs.zza(new ParsingFactory((byte)9));
    public static final XAesGcmParameters EIGHTH_SERVICE = (XAesGcmParameters)zzqs.zza(new KeyParameters((byte)9));
    public static final XAesGcmParameters NINTH_SERVICE = (XAesGcmParameters)zzqs.zza(new RegistryFactory((byte)10));
    /**
     * Refers to the same object as NINTH_SERVICE. It must stay declared after that field, because
     * static fields are initialized in textual order and an earlier read would see null.
     */
    public static final XAesGcmParameters TENTH_SERVICE = AuthServiceRegistry.NINTH_SERVICE;
}
