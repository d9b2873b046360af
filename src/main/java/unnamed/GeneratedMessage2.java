/*
 * Message class with two string fields and a list field, whose dynamicMethod answers runtime
 * requests chosen by number. The static block creates the shared default instance and registers it
 * with GeneratedMessageLite2 when the class loads, before dynamicMethod can hand it out.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzpm;

public final class GeneratedMessage2 extends GeneratedMessageLite2 {
    private static final GeneratedMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private String primaryText_ = "";
    private String secondaryText_ = "";
    private ProtoList fieldList_ = ProtoListImpl.EMPTY;

    static {
        GeneratedMessage2 defaultInstance = new GeneratedMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(GeneratedMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 message) {
        // Shifts the request number to zero-based: 1 returns the byte 1, 3 returns message info, 4
        // a new message, 5 a builder and 6 the default instance; 2 and every other number reach
        // throw null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new GeneratedMessage2();
            }
            Object[] objArr = {"", "", "", "", zzpm.zzb()};
            GeneratedMessageLite2 defaultMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultMessage, "", objArr);
        }
        return (byte) 1;
    }

}
