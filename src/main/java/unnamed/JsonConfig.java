package unnamed;

public abstract class JsonConfig {
    public static final ColorSchemeLocal defaultJson;

    static {
        var factory = DefaultValueFactory.INSTANCE;
        // Built once when the class loads and shared by every use.
        defaultJson = new ColorSchemeLocal(factory, (byte) 0);
    }
}
