/*
 * A lite protobuf-style message with four private fields. Its single shared default instance is
 * created and registered when the class loads.
 */
package unnamed;

public final class ProgressMessage extends GeneratedMessageLite2 {
    private static final ProgressMessage DEFAULT_INSTANCE;
    private int flags_;
    private long startTime_;
    private long endTime_;
    private int count_;

    static {
        ProgressMessage progressMessage = new ProgressMessage();
        DEFAULT_INSTANCE = progressMessage;
        GeneratedMessageLite2.registerDefault(ProgressMessage.class, progressMessage);
    }

    @Override
    public final Object handleMethod(int i, GeneratedMessageLite2 message) {
        // Dispatches on i-1. For example, i=1 returns byte 1, i=3 the message info, i=4 a new
        // empty message, i=5 a builder and i=6 the shared default. i=2 and any other value throw a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProgressMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
