package unnamed;

public final class TitledMessage extends GeneratedMessageLite2 {
    private static final TitledMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String title_ = "";
    private String subtitle_ = "";

    static {
        TitledMessage titledMessage = new TitledMessage();
        DEFAULT_INSTANCE = titledMessage;
        registerDefaultInstance(TitledMessage.class, titledMessage);
    }

    public static TitledMessageBuilder newBuilder() {
        return (TitledMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 message) {
        // The code is shifted down by one: 1 returns 1, 3 the schema info, 4 a new message, 5 a
        // builder, 6 the default instance. Code 2 and any other code throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TitledMessage();
            case 4:
                return new TitledMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final void setTitle(String value) {
        // getClass throws on a null value before bit 0 is set, so the title and its presence bit
        // change only together.
        value.getClass();
        this.bitField0 |= 1;
        this.title_ = value;
    }
}
