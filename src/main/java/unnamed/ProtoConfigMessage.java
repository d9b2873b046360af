/*
 * Lite protobuf-style message whose dynamicMethod answers runtime requests chosen by a numeric
 * code, backed by one registered default instance.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessageLite2 {
    private int bitField;
    private int countField;
    private int offsetField;
    private int sizeBytes;
    private byte memoizedIsInitialized = 2;
    private static final ProtoConfigMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite2 argument) {
        // The codes map as follows: 1 returns the memoized flag, 3 builds the message info, 4
        // creates a new instance, 5 creates a ProtoInfo, and 6 returns the default instance. Any
        // other code, 2 included, sets the flag to 1 for a non-null argument or to 0 otherwise,
        // and returns null.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", AdapterType.DEFAULT, "", "", AdapterType.EXTENDED};
                ProtoConfigMessage defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                return new RawMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ProtoInfo(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                int initialized = argument == null ? 0 : 1;
                this.memoizedIsInitialized = (byte) initialized;
                return null;
        }
    }

    static {
        ProtoConfigMessage instance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoConfigMessage.class, instance);
    }
}
