/*
 * Defines a GeneratedMessageLite2 message with a bit field, a double ratio and two int fields, and
 * registers one shared default instance when the class loads. dynamicMethod answers requests by
 * number, returning an initialization byte, a message-info object over a field table, a fresh
 * instance, a MessageBuilder or the default instance.
 */
package unnamed;

public final class PlayerStatusMessage extends GeneratedMessageLite2 {

    private int bitField;
    private double ratio;
    private int level;
    private int count;

  
    private static final PlayerStatusMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PlayerStatusMessage();
        GeneratedMessageLite2.registerDefaultInstance(PlayerStatusMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite2 args) {
        // The cases switch on method minus one: method 4 gives mode 3 and a new instance. Mode 1
        // and unknown modes end in throw null, which raises a NullPointerException.
        int mode = method - 1;

        switch (mode) {
            case 0:
                // Initialization state
                return (byte) 1;

            case 2:
                // Message info
                Object[] fields = {"", "", "", TypeKeys.ENTRY, "", FieldTypes.ENTRY};
                had result = new had(DEFAULT_INSTANCE, "", fields);
                return result;

            case 3:
                return new PlayerStatusMessage();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 1:
                throw null;

            default:
                throw null;
        }
    }
}
