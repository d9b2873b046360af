/*
 * Message class of a generated-message runtime. Class initialization creates one default instance
 * and registers it, and dynamicMethod answers the runtime's numbered requests, so that default
 * must exist before any request is served.
 */
package unnamed;

public final class GeneratedMessage extends GeneratedMessageLite2 {
    private static final GeneratedMessage defaultInstance;
    private int bitField;
    private int count;
    private int flags;
    private long lastUpdated;
    private IntValueList items;
    private int size;
    private ImmutableSlice entries;

    static {
        GeneratedMessage defaultInstance2 = new GeneratedMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite2.registerDefaultInstance(GeneratedMessage.class, defaultInstance2);
    }

    /**
     * New instances start with shared empty list constants for items and entries rather than null.
     */
    public GeneratedMessage() {
        IntValueList emptyItems = IntValueArrayList.EMPTY;
        this.items = emptyItems;
        this.entries = EmptyArrays2.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 dataPoint) {
        // Dispatches on i - 1: i = 1 returns byte 1, 3 the field layout info, 4 a fresh instance,
        // 5 a builder on the default, and 6 the default itself. i = 2 and any other value throw
        // NullPointerException via throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Field layout handed to the message info
                Object[] objArr = {"", "", TypeVerifier.VERIFIER, "", SharedVerifiers.primaryVerifier, "", KindVerifier.VERIFIER, "", SharedVerifiers.secondaryVerifier, "", EntryMessage.class, ""};
                GeneratedMessage defaultInstance2 = defaultInstance;
                return new RawMessageInfo(defaultInstance2, "", objArr);
            case 3:
                return new GeneratedMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
