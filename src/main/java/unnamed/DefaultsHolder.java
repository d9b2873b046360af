package unnamed;

public abstract class DefaultsHolder {
    public static final ColorSchemeLocal DEFAULT;

    static {
        // Built once during class initialization and shared by every reader of DEFAULT.
        LocalDefaultFactory localDefaultFactory = new LocalDefaultFactory((byte) 5);
        DEFAULT = new ColorSchemeLocal(localDefaultFactory, (byte) 1);
    }
}
