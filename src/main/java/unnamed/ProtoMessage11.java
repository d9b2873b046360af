/*
 * A message class whose dispatchMethod answers runtime requests by number with an initialization
 * marker, a message-info table, a new instance, a builder or the shared default instance.
 */
package unnamed;

public final class ProtoMessage11 extends GeneratedMessageLite2 {
    /**
     * Created before the static block registers it, so registration receives a non-null instance.
     */
    private static final ProtoMessage11 DEFAULT_INSTANCE = new ProtoMessage11();
    private int zzb;
    private int zzd;
    private int zze;
    private int zzj;
    private PrimitiveIntList zzf = IntListImpl.EMPTY;
    /**
     * Reads the already initialized zzf, so both fields start as the same empty list; zzi shares
     * zzh's empty value the same way.
     */
    private PrimitiveIntList zzg = zzf;
    private ImmutableSlice zzh = EmptyArrays2.EMPTY;
    private ImmutableSlice zzi = zzh;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage11.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method, GeneratedMessageLite2 other) {
        // Subtracting one maps method 1 to byte 1, method 3 to the info table, 4 to a new message,
        // 5 to a builder and 6 to the default instance.
        int code = method - 1;
        if (code != 0) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            throw null;
                        }
                        return ProtoMessage11.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(ProtoMessage11.DEFAULT_INSTANCE);
                }
                return new ProtoMessage11();
            }
            Object[] objects = {"", "", "", ValueVerifiers.INSTANCE, "", "", "", "", "", EntryVerifiers.INSTANCE};
            ProtoMessage11 defaultInstance = ProtoMessage11.DEFAULT_INSTANCE;
            return new MessageInfoTable(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
