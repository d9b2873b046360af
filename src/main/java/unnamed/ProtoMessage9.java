/*
 * Message class whose shared DEFAULT_INSTANCE is created and registered when the class
 * initializes. dispatchMethod lowers the request number by one: 1 returns byte 1, 3 returns the
 * schema info, 4 returns a new instance, 5 returns a ProtoInfo and 6 returns the default instance.
 * Any other number, 2 included, reaches throw null, which throws a NullPointerException.
 */
package unnamed;

public final class ProtoMessage9 extends GeneratedMessageLite2 {
    private static final ProtoMessage9 DEFAULT_INSTANCE;

    // Field names are resolved reflectively by the message schema.
    private int zzb;

    private int zzd;

    private long zze;

    private int zzf;

    @Override
    public final Object dispatchMethod(int method, GeneratedMessageLite2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{"", "", Directive.VERIFIER, "", "", MultiCodec.TAG_27};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoMessage9();
            case 4:
                return new ProtoInfo(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage9 instance = new ProtoMessage9();
        DEFAULT_INSTANCE = instance;
        // Registering in the static block makes the default instance available as soon as the
        // class is initialized.
        registerDefaultInstance(ProtoMessage9.class, instance);
    }
}
