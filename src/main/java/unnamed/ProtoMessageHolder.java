package unnamed;

public final class ProtoMessageHolder implements MessageWrapper {

    public final com.google.protobuf.n message;

    public ProtoMessageHolder(final com.google.protobuf.n message) {
        this.message = message;
    }

    static {
        // Runs ProtoRegistry.initialize once, when this class is first initialized.
        ProtoRegistry.initialize();
    }
}
