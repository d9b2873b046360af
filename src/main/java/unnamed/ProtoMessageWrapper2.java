/*
 * Concrete ProtoBuilder that adds nothing of its own and only passes the message on.
 */
package unnamed;

public final class ProtoMessageWrapper2 extends ProtoBuilder {
    public ProtoMessageWrapper2(com.google.protobuf.n proto) {
        super(proto);
    }
}
