package unnamed;

public abstract class Defaults6 {

    /**
     * This field is assigned in the static block, not inline, so it is not a compile-time
     * constant. Reading it runs this class's initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field forces SettingsDefaults to initialize
        Object defaults = SettingsDefaults.VALUE;
    }
}
