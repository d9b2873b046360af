/*
 * Holds the shared ThemeTokens, taken from ThemeDefaults' lazy value at class load.
 */
package unnamed;

public abstract class ThemeHolder {
    public static final ThemeTokens sharedTheme = (ThemeTokens) ThemeDefaults.lazyTokens.getValue();
}
