/*
 * A message type whose shared default instance is registered with GeneratedMessageLite2 when the
 * class loads. dynamicMethod answers the base class's numbered requests with a flag byte, a field
 * table, a new instance, a ProtoInfo or the default instance.
 */
package unnamed;

public final class ProgramSetMessage extends GeneratedMessageLite2 {
    private static final ProgramSetMessage DEFAULT_INSTANCE;
    private int bitField;
    private int rank;
    private long timestamp;
    private String identifier_ = "";
    private String headline_ = "";
    private ImmutableSlice items_ = EmptyArrays2.EMPTY;
    private GeneratedListMessage details_;
    /**
     * All three item lists start out as the same shared EMPTY slice.
     */
    private ImmutableSlice primaryItems_ = items_;
    private ImmutableSlice secondaryItems_ = primaryItems_;

    static {
        ProgramSetMessage defaultInstance = new ProgramSetMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ProgramSetMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 generatedMessageLite2) {
        // Codes are shifted down by one: i = 1 returns byte 1, 3 returns the RawMessageInfo, 4 a
        // new message, 5 a ProtoInfo and 6 DEFAULT_INSTANCE. Any other code reaches throw null and
        // fails with NullPointerException.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoInfo(DEFAULT_INSTANCE);
                }
                return new ProgramSetMessage();
            }
            Object[] objects = {"", "", "", "", RepeatedItemMessage.class, "", NestedItemMessage.class, "", "", "", SharedSentinel.VERIFIER, ""};
            ProgramSetMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
