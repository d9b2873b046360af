/*
 * Protobuf-lite style message carrying a title, start and end positions, a bit field and a nested
 * details message. A single default instance is created and registered when the class loads, and
 * dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class PlaybackProgressMessage extends GeneratedMessageLite2 {
    private static final PlaybackProgressMessage DEFAULT_INSTANCE;

    static {
        PlaybackProgressMessage defaultInstance = new PlaybackProgressMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(PlaybackProgressMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 generatedMessageLite2) {
        // Cases run on i - 1. Case 0 returns byte 1, case 2 builds message info from the default
        // instance, case 3 returns a fresh instance, case 4 a builder and case 5 the default
        // instance. Case 1 and any other value throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                PlaybackProgressMessage playbackProgressMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(playbackProgressMessage, "", objArr);
            case 3:
                return new PlaybackProgressMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    private String title = "";
    private long startPosition;
    private long endPosition;
    private int bitField0;
    private DetailsMessage details;
}
