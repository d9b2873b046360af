package unnamed;

public abstract class SpringDefaults {
    /**
     * Built once when the class loads, so every reader shares one instance.
     */
    public static final ColorSchemeLocal defaultAnimationSpec = new ColorSchemeLocal(new SerializerFactory((byte) 19), (byte) 0);
}
