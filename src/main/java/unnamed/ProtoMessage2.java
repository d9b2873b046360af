/*
 * A protobuf-lite style message whose shared default instance is registered with
 * GeneratedMessageLite2 when the class loads. dynamicMethod answers requests by number with the
 * byte 1, a RawMessageInfo schema built on the default instance, a fresh message, a builder, or
 * the default instance itself.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite2 {

    /**
     * Created before the static block below, so it is already non-null when that block registers
     * it.
     */
    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();

    private int zzb;
    private ImmutableSlice zzf;
    private ImmutableSlice zzg;
    private IntSlice zzi;
    private int zzd;

    private int zze;

    private int zzh;

    private boolean zzj;
    private boolean zzk;

    public ProtoMessage2() {
        // Both lists share one empty instance, and the int list starts as IntArraySlice.EMPTY.
        ImmutableSlice emptyList = EmptyArrays2.EMPTY;
        this.zzf = emptyList;
        this.zzg = emptyList;
        this.zzi = IntArraySlice.EMPTY;
    }

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 generatedMessageLite2) {
        // The switch uses i - 1, so i = 1 maps to case 0 and i = 6 maps to case 5, while i = 2 has
        // no case.
        switch (i - 1) {

            case 0:
                return (byte) 1;
            case 2:
                // The 15 entries mix strings, verifier objects and classes. The directive verifier
                // sits at positions 2 and 12, and TitledMessage.class sits at 6 and 8.
                Object[] objArr = new Object[15];
                objArr[0] = "";
                objArr[1] = "";
                Directive directiveVerifier = Directive.VERIFIER;
                AdapterType adapterVerifier = AdapterType.VERIFIER;
                MediaTypeTagHolder mediaTypeVerifier = MediaTypeTagHolder.VERIFIER;

                objArr[2] = directiveVerifier;
                objArr[3] = "";
                objArr[4] = adapterVerifier;
                objArr[5] = "";
                objArr[6] = TitledMessage.class;
                objArr[7] = "";
                objArr[8] = TitledMessage.class;
                objArr[9] = "";
                objArr[10] = mediaTypeVerifier;
                objArr[11] = "";
                objArr[12] = directiveVerifier;
                objArr[13] = "";
                objArr[14] = "";
                ProtoMessage2 ProtoMessage2Instance = defaultInstance;
                return new RawMessageInfo(ProtoMessage2Instance,
                        "",
                        objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Any other i, including 2, reaches throw null, which throws a
                // NullPointerException.
                throw null;
        }
    }
}
