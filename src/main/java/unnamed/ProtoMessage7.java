/*
 * A lite protobuf message class whose dynamicMethod answers the runtime's requests by number. It
 * can return a byte flag, the field schema, a fresh message, a builder or the shared default
 * instance. The default is built once in the static block and registered with
 * GeneratedMessageLite2 under this class, so the runtime can find it.
 */
package unnamed;

public final class ProtoMessage7 extends GeneratedMessageLite2 {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int flags;
    private int count;
    private boolean hasFlag;
    private int mode;
    private boolean enabled;
    private ImmutableSlice items;
    private ImmutableSlice secondItems;
    private String label;

    static {
        final ProtoMessage7 defaultInstance = new ProtoMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage7.class, defaultInstance);
    }

    public ProtoMessage7() {
        // The repeated fields start as the shared empty slice and label starts as the empty
        // string, so none of them is null.
        Object empty = EmptyArrays2.EMPTY;
        this.items = (ImmutableSlice)empty;
        this.secondItems = (ImmutableSlice)empty;
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite2 message) {
        Object result = null;
        // The request number is shifted down by one, so 1 returns the byte 1, 3 the schema, 4 a
        // new message, 5 a builder and 6 the default instance; 2 or any other number throws.
        switch(method - 1) {
            case 0:
                result = (byte)1;
                return result;
            case 2:
                // Field descriptors for the lite runtime: names, enum verifiers and element classes.
                Object[] objects = {"", "", EnumVerifiers.COUNT_VERIFIER, "", "", ModeEnumVerifiers.MODE_VERIFIER, "", "", ItemMessage.class, "", ItemMessage.class, ""};
                return new had(ProtoMessage7.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage7();
            case 4:
                return new MessageBuilder(ProtoMessage7.DEFAULT_INSTANCE);
            case 5:
                result = ProtoMessage7.DEFAULT_INSTANCE;
                return result;
            default:
                throw null;
        }
    }
}
