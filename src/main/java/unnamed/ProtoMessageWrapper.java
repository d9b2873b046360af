/*
 * Builder wrapper created from an existing protobuf message.
 */
package unnamed;

public final class ProtoMessageWrapper extends ProtoBuilder {
    public ProtoMessageWrapper(com.google.protobuf.n message) {
        super(message);
    }
}
