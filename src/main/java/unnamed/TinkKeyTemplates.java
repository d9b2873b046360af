package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzxg$zza;

public abstract class TinkKeyTemplates {
    public static final TinkFunction keyFunction = new TinkFunction((byte) 13);
    public static final ClassMapping aesCmacTemplateFactory;
    public static final ClassMapping aesCmacKeyTemplateFactory;
    public static final AesCtrHmacKeyTemplate aesCmacKeyTemplate;

    static {
        Class<CmacKey> cls = CmacKey.class;
        aesCmacTemplateFactory = new ClassMapping(cls, ChunkedMacPrimitive.class, new ChunkedMacFunctions((byte) 22));
        aesCmacKeyTemplateFactory = new ClassMapping(cls, MacPrimitive.class, new MacFunctions((byte) 21));
        zzxg$zza zzxg_zza = zzxg$zza.SYMMETRIC;
        com.google.android.gms.internal.firebase_auth_api.j.A();
        aesCmacKeyTemplate = new AesCtrHmacKeyTemplate("type.googleapis.com/google.crypto.tink.AesCmacKey", MacPrimitive.class, zzxg_zza);
    }
}
