/*
 * A lite protocol-buffer message type whose dynamicMethod answers the runtime's requests by
 * numeric code, with one shared default instance registered at class load.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessageLite2 {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int field1;
    private int field2;
    private int bitField;
    private NestedMessage field3;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite2 other) {
        // Codes map as follows: 1 to the byte 1, 3 to schema info, 4 to a new empty message, 5 to
        // a builder and 6 to the default instance; any other code reaches throw null, which raises
        // NullPointerException.
        int index = method - 1;
        if(index != 0) {
            if(index != 2) {
                if(index != 3) {
                    if(index != 4) {
                        if(index != 5) {
                            throw null;
                        } else {
                            return ProtoMessage6.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(ProtoMessage6.DEFAULT_INSTANCE);
                    }
                } else {
                    return new ProtoMessage6();
                }
            } else {
                Object[] objects = new Object[]{"", "", FieldVerifiers.ANY, "", ""};
                ProtoMessage6 defaultInstance = ProtoMessage6.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            }
        } else {
            return (byte)1;
        }
    }

    static {
        ProtoMessage6 defaultInstance = new ProtoMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered only after DEFAULT_INSTANCE is assigned, so lookups through
        // GeneratedMessageLite2 find a ready instance.
        GeneratedMessageLite2.registerDefault(ProtoMessage6.class, defaultInstance);
    }
}
