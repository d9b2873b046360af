/*
 * Exposes one shared default ConfigSpec, built once when the class loads.
 */
package unnamed;

public abstract class Defaults4 {
    public static final ConfigSpec DEFAULT_CONFIG = new ConfigSpec((byte) 1);
}
