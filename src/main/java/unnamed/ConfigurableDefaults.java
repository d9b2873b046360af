package unnamed;

/**
 * Applies the fixed settings 8, false, true to an implementation; it must also be a
 * ConfigurationHolder, or the cast fails.
 */
public interface ConfigurableDefaults {

    static void configure(ConfigurableDefaults configurable) {
        ConfigurationHolder configuration = (ConfigurationHolder) configurable;
        configuration.apply(8, false, true);
    }
}
