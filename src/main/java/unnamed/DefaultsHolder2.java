package unnamed;

/**
 * Loading this class forces ConfigSource.lazy to initialize exactly once.
 */
public abstract class DefaultsHolder2 {
    public static final int ZERO = 0;

    static {
        // Reading the lazy value forces its initialization
        Defaults value = (Defaults) ConfigSource.lazy.getValue();
    }

    public DefaultsHolder2() {}

}
