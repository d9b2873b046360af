/*
 * Protobuf-lite message with one shared default instance, registered under its class in the static
 * block. dispatch maps numeric method ids to the objects the message runtime asks for: a byte,
 * schema info, a new instance, a ProtoInfo or the default.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageLite2 {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int bitFlags;
    private int valueCount;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessageLite.class, protoMessageLite);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dispatch(int methodId, GeneratedMessageLite2 argument) {
        // Ids are shifted down by one; for example, id 1 gives index 0 and returns (byte) 1, 3
        // builds RawMessageInfo, 4 a new instance, 5 a ProtoInfo and 6 the default.
        int index = methodId - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            // Any other id, such as 2 or 7, reaches this line, and throw null
                            // raises NullPointerException.
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoInfo(DEFAULT_INSTANCE);
                }
                return new ProtoMessageLite();
            }
            Object[] objects = {"", "", TypeContextImpl.octonaryInstance};
            ProtoMessageLite protoMessageLite = DEFAULT_INSTANCE;
            return new RawMessageInfo(protoMessageLite, "", objects);
        }
        return (byte) 1;
    }
}
