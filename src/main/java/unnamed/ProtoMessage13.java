/*
 * Message class whose default instance is registered with LiteMessage at class load, and whose
 * dynamicMethod serves framework requests selected by an integer code.
 */
package unnamed;

// Generated message implementation.
public final class ProtoMessage13 extends LiteMessage {
    private static final ProtoMessage13 DEFAULT_INSTANCE = new ProtoMessage13();

    private int payloadCase;

    private Object payload;

    private int bitField0;

    private int count = 0;

    private String label = "";

    private RepeatedFieldList items = ArrayFieldList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessage13.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        // The switch is on method minus 1, so code 1 returns byte 1, code 3 returns the
        // MessageInfo, 4 returns a new instance, 5 returns a builder, and 6 returns the shared
        // default. Code 2 and any other value throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Objects handed to MessageInfo together with the default instance, including a
                // verifier and three nested message classes.
                Object[] objects = new Object[]{"", "", "", "", TypeReference.verifier, "", "", NestedMessageOne.class, NestedMessageTwo.class, NestedMessageThree.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage13();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
