/*
 * Protobuf-lite message with four private int fields and a registered default instance. i
 * dispatches on its code: 1 gives the byte 1, 3 gives the raw message info over the default
 * instance, 4 a new instance, 5 a builder and 6 the default instance. Any other code, 2 included,
 * throws a NullPointerException through throw null.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageLite {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();

    private int bitField0;

    private int typeCode;

    private int firstNumber;

    private int secondNumber;

    static {
        // Registering at class load lets the runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int i, GeneratedMessageLite message) {
        switch (i + -1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                String empty = "";
                return new RawMessageInfo(ProtoMessage4.DEFAULT_INSTANCE, "", new Object[]{empty, empty, EnumVerifiers.TYPE_CODE, empty, empty});
            }
            case 3: {
                return new ProtoMessage4();
            }
            case 4: {
                return new MessageBuilder(ProtoMessage4.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage4.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
