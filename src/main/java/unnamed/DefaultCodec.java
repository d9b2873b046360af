package unnamed;

public abstract class DefaultCodec {
    public static final ColorSchemeLocal codec;

    static {
        // Built once at class load, and every reader shares this instance.
        final DefaultValueFactory defaultValueFactory = new DefaultValueFactory((byte) 11);
        final ColorSchemeLocal colorSchemeLocal = new ColorSchemeLocal(defaultValueFactory, (byte) 1);
        codec = colorSchemeLocal;
    }
}
