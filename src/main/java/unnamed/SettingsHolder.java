package unnamed;

public abstract class SettingsHolder {
    public static final ColorSchemeLocal settings;

    static {
        LocalDefaultFactory localDefaultFactory = new LocalDefaultFactory((byte) 6);
        ColorSchemeLocal colorSchemeLocal = new ColorSchemeLocal(localDefaultFactory, (byte) 1);
        settings = colorSchemeLocal;
    }
}
