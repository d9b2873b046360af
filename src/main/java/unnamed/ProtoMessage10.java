/*
 * Protobuf lite message whose behaviour is routed through dynamicMethod; one default instance is
 * built and registered when the class loads.
 */
package unnamed;

public final class ProtoMessage10 extends GeneratedMessageLite2 {
    private static final ProtoMessage10 DEFAULT_INSTANCE;
    private int bitField;
    private boolean hasPaging;
    private int count;
    private int endIndex;
    private int offset;
    private ProtoMessage12 nestedMessage;
    private int pageSize;
    private boolean isActive;
    private int size;
    private int startIndex;

    static {
        ProtoMessage10 defaultInstance = new ProtoMessage10();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage10.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite2 caller) {
        // Dispatches on method minus one: 1 returns the byte 1, 3 builds the RawMessageInfo from
        // the default instance, 4 a new empty message, 5 a builder and 6 the shared default
        // instance.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objArr = {"", "", "", MediaTypeTagHolder.TAG_29, "", FieldSetRegistry.FIELD_SET_0, "", MediaTypeTagHolder.TAG_27, "", "", MultiCodec.TAG_29, "", "", Directive.DEFAULT_DIRECTIVE, ""};
            ProtoMessage10 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objArr);
        }
        if (index == 3) {
            return new ProtoMessage10();
        }
        if (index == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            // Any other method number, 2 included, throws NullPointerException.
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
