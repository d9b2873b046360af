/*
 * Holds the single shared DefaultOptions instance, with behaviour inherited from MiscUtils.
 */
package unnamed;

public final class DefaultOptions extends MiscUtils {
        public static final DefaultOptions INSTANCE = new DefaultOptions();
    }
