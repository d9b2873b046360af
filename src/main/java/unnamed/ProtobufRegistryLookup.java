package unnamed;

public abstract class ProtobufRegistryLookup {
    // Null when protobuf is not on the classpath
    public static final Class<?> extensionRegistryClass;

    static {
        Class cls = null;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
        }
        extensionRegistryClass = cls;
    }
}
