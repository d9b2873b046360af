/*
 * Protocol-buffer lite message with four list fields that all start empty. dynamicMethod answers
 * the runtime's numbered requests for new instances, builders, schema info and the shared default
 * instance.
 */
package unnamed;

public final class GeneratedListMessage extends LiteMessageBase {
    private static final GeneratedListMessage DEFAULT_INSTANCE = new GeneratedListMessage();
    // Field names are resolved reflectively from the message info table
    private ImmutableSlice zzb = EmptyArrays2.emptyList;
    /**
     * Chained initialisers give every list the same shared empty list to start with.
     */
    private ImmutableSlice zzd = zzb;
    private ImmutableSlice zze = zzd;
    private ImmutableSlice zzf = zze;

    static {
        LiteMessageBase.registerDefaultInstance(GeneratedListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int n, final LiteMessageBase message) {
        // The request number is shifted down by one: for example, n 6 reaches case 5 and returns
        // the default instance, and a number with no case throws a NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return GeneratedListMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(GeneratedListMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new GeneratedListMessage();
            }
            case 2: {
                // The table pairs each of the four list fields with its element class, alternating
                // between two message types.
                final Object[] objs = {"", PlayerStatusMessage.class, "", ProtoMessage2.class, "", PlayerStatusMessage.class, "", ProtoMessage2.class};
                return new MessageSchemaInfo(GeneratedListMessage.DEFAULT_INSTANCE, "", objs);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
