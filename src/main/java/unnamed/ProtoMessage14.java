/*
 * Protobuf-lite message with a string, an int, a float, a list and a bit field, starting from an
 * empty string and ProtoArrayList.EMPTY. dynamicMethod answers the runtime by number: 1 returns
 * the byte 1, 3 returns message info built from the default instance and its schema objects, 4 a
 * fresh instance, 5 a ProtoInfo on the default instance, and 6 the default instance. Any other
 * number throws a NullPointerException via throw null. The static block creates and registers the
 * shared default instance.
 */
package unnamed;

public final class ProtoMessage14 extends GeneratedMessageLite2 {
    private static final ProtoMessage14 DEFAULT_INSTANCE;
    private String stringValue;
    private int bitField;
    private int intValue;
    private float floatValue;
    private ProtoList listValue;

    public ProtoMessage14() {
        this.stringValue = "";
        this.listValue = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite2 arg) {
        switch (method) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = { "", "", "", "", "" };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new ProtoMessage14();
            case 5: return new ProtoInfo(DEFAULT_INSTANCE);
            case 6: return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage14 instance = new ProtoMessage14();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage14.class, instance);
    }
}
