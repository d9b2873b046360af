/*
 * A lite message type whose dynamicMethod maps an integer request to a fixed answer: the
 * initialized flag, message info, a new instance, a builder or the shared default instance. The
 * default instance is created and registered once, during class initialization.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite2 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private Object value;
    private long timestamp;
    private int state = 0;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite2.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 generatedMessageLite2) {
        // Requests are numbered from 1: 1 returns the byte 1, 3 the message info, 4 a fresh
        // message, 5 a builder over the default instance and 6 the default instance. Any other
        // value, 2 included, reaches throw null and so raises NullPointerException.
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
