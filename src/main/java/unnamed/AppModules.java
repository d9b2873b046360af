package unnamed;

public abstract class AppModules {
    public static final ColorSchemeLocal COLOR_SCHEME_LOCAL;

    static {
        // Built once at class load, and every use shares this instance.
        LocalDefaultFactory defaultFactory = new LocalDefaultFactory((byte) 8);
        COLOR_SCHEME_LOCAL = new ColorSchemeLocal(defaultFactory, (byte) 1);
    }
}
