/*
 * A ProtoBuilder subclass built around a given protobuf message, adding no behavior of its own.
 */
package unnamed;

public final class ProtobufMessageWrapper extends ProtoBuilder {
    public ProtobufMessageWrapper(com.google.protobuf.n message) {
        super(message);
    }
}
