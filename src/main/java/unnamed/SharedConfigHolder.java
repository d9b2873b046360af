package unnamed;

public abstract class SharedConfigHolder {
    public static final ColorSchemeLocal sharedInstance;

    static {
        // Built once when the class loads and shared by every user.
        final LocalDefaultFactory factory = new LocalDefaultFactory((byte) 1);
        sharedInstance = new ColorSchemeLocal(factory, (byte) 1);
    }
}
