/*
 * ProtoBuilder subclass that passes its constructor argument to the parent and adds no members.
 */
package unnamed;

public final class ProtobufMessageWrapper2 extends ProtoBuilder {
    public ProtobufMessageWrapper2(com.google.protobuf.n protoBuilder) {
        super(protoBuilder);
    }
}
