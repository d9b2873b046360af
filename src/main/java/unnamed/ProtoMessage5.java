/*
 * Message type keeping one shared default instance, built once in the static block, stored in zzg
 * and handed with its class to g.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessageLite2 {
    private static final ProtoMessage5 zzg;
    private int zzb;
    private DetailMessage zzd;
    private int zze;
    private int zzf;

    static {
        final ProtoMessage5 defaultInstance = new ProtoMessage5();
        zzg = defaultInstance;
        g((Class)ProtoMessage5.class, (GeneratedMessageLite2)defaultInstance);
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageLite2 generatedMessageLite2) {
        // Keys on n - 1: n = 6 yields the shared default, 5 a builder over it, 4 a fresh message,
        // 3 the RawMessageInfo field table, 1 the byte 1; any other n hits the default branch.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ProtoMessage5.zzg;
            }
            case 4: {
                return new MessageBuilder(ProtoMessage5.zzg);
            }
            case 3: {
                return new ProtoMessage5();
            }
            case 2: {
                return new RawMessageInfo(ProtoMessage5.zzg, "", new Object[] { "", "", "", FieldSetRegistry.n0, "", MultiCodec.R });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
