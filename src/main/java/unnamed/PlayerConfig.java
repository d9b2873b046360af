/*
 * Holds one shared PlayerConfigHolder, built at class load from ConfigDefaults.source through a
 * kind-3 LambdaDispatcher2.
 */
package unnamed;

public abstract class PlayerConfig {
    public static final PlayerConfigHolder config;

    static {
        ConfigSource source = ConfigDefaults.source;
        config = new PlayerConfigHolder(new LambdaDispatcher2(source, (byte) 3));
    }
}
