package unnamed;

public abstract class SpecHolder {
    /**
     * Built once at class initialization and shared by all users.
     */
    public static final ColorSchemeLocal COLOR_SCHEME;

    static {
        ProviderFactory providerFactory = new ProviderFactory((byte) 15);
        COLOR_SCHEME = new ColorSchemeLocal(providerFactory, (byte) 1);
    }
}
