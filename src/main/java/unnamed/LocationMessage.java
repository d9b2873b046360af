/*
 * Holds a latitude and a longitude as doubles under protobuf field numbers 1 and 2, as a
 * protobuf-lite message. The static block hands the class and its shared DEFAULT_INSTANCE to n.o,
 * and newBuilder builds from that same instance. e answers each MethodToInvoke request: a fresh
 * empty message, a LocationBuilder seeded from the default instance, schema info naming the two
 * fields, the default instance itself, or a parser created once and then reused. The getters and
 * setters read and write the two fields directly.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class LocationMessage extends com.google.protobuf.n {

    private static volatile MessageParser PARSER;
    /**
     * Static initializers run in textual order, so this instance already exists when the static
     * block below registers it.
     */
    private static final LocationMessage DEFAULT_INSTANCE = new LocationMessage();

    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;

    static {
        com.google.protobuf.n.o(LocationMessage.class, DEFAULT_INSTANCE);
    }

    public static LocationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocationBuilder newBuilder() {
        // The cast only succeeds if d on the default instance returns a LocationBuilder, such as
        // the one the NEW_BUILDER case creates.
        return (LocationBuilder) DEFAULT_INSTANCE.d();
    }


    @Override
    public final Object e(GeneratedMessageLite$MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationMessage();
            case NEW_BUILDER:
                return new LocationBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The names are listed in field-number order, latitude_ for 1 and longitude_ for
                // 2.
                Object[] fields = {"latitude_", "longitude_"};
                LocationMessage inducedMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(inducedMessage, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so racing threads share a single DefaultInstanceParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LocationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports 1 here, and the SET request below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                Checks.throwUnsupported();
                return null;
        }
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    public final void setLatitude(double value) {
        this.latitude_ = value;
    }

    public final void setLongitude(double value) {
        this.longitude_ = value;
    }
}
