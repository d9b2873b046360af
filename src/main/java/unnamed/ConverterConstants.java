package unnamed;

/**
 * Two codecs that differ only in the factory kind, 14 or 15, built once at class initialization.
 */
public abstract class ConverterConstants {

    public static final ColorSchemeLocal primaryCodec;
    public static final ColorSchemeLocal secondaryCodec;

    static {
        primaryCodec = new ColorSchemeLocal(new SerializerFactory((byte) 14), (byte) 0);
        secondaryCodec = new ColorSchemeLocal(new SerializerFactory((byte) 15), (byte) 0);
    }

}
