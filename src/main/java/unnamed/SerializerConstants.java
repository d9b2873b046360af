package unnamed;

public abstract class SerializerConstants {
    public static final ColorSchemeLocal defaultSerializer;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 10);
        defaultSerializer = new ColorSchemeLocal(factory, (byte) 1);
    }
}
