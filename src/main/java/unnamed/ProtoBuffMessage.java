/*
 * Lite protocol-buffer message with text, numeric, flag and list fields. A default instance is
 * created and registered when the class loads, and dynamicMethod answers the runtime's requests by
 * numeric code.
 */
package unnamed;

public final class ProtoBuffMessage extends GeneratedMessageLite2 {
    private static final ProtoBuffMessage defaultInstance;
    private int count_;
    private boolean enabled_;
    private long endTime_;
    private int flags_;
    private String title_;
    private ImmutableSlice items_;
    private String url_;
    private long offset_;
    private long sizeBytes_;
    private long startTime_;

    static {
        ProtoBuffMessage protoBuffMessage = new ProtoBuffMessage();
        defaultInstance = protoBuffMessage;
        GeneratedMessageLite2.registerDefaultInstance(ProtoBuffMessage.class, protoBuffMessage);
    }

    /**
     * New messages start with empty strings and an empty item list rather than nulls.
     */
    public ProtoBuffMessage() {
        this.title_ = "";
        this.url_ = "";
        this.items_ = EmptyArrays2.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite2 arg) {
        // The switch is on code minus one: code 1 returns byte 1, 3 returns the message info, 4 a
        // new message, 5 a builder and 6 the default instance; any other code, including 2, hits
        // throw null and raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance,
                        "",
                        new Object[]{"", "", "", "", "", ProtoBuffItem.class, "", "", "", "", ""});
            case 3:
                return new ProtoBuffMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
