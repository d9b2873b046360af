package unnamed;

public abstract class ConstantsHolder {
    /**
     * Built once during class initialization and shared by every user.
     */
    public static final ColorSchemeLocal codec = new ColorSchemeLocal(new LayoutNodeFactory((byte) 29), (byte) 1);
}
