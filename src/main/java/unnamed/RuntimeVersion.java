package unnamed;

public final class RuntimeVersion extends BaseLayout {
    /**
     * Three-part version value on BaseLayout; the shared default is 1, 0, 2.
     */
    public static final RuntimeVersion DEFAULT_VERSION = new RuntimeVersion(1, 0, 2);

    public RuntimeVersion(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
