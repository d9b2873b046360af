package unnamed;

public abstract class Defaults3 {
    public static final ColorSchemeLocal DEFAULT_SPEC;

    static {
        // Built once at class initialization, using factory kind 7.
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 7);
        DEFAULT_SPEC = new ColorSchemeLocal(factory, (byte) 0);
    }
}
