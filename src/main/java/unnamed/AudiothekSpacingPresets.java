/*
 * Builds the two spacing token sets from fixed positional arguments and exposes them under two
 * further names: audiothekSpacingDefault returns the default scale and audiothekSpacing returns
 * the compact one. Every call constructs a new SpacingTokens, and the private constructor keeps
 * the class itself from being instantiated.
 */
package unnamed;

/**
 * Spacing scales: the two scales the tree gives (default locale, other locales), and the Audiothek ones, which
 * are those two (no own values are given).
 */
public final class AudiothekSpacingPresets {
    private AudiothekSpacingPresets() {
    }

    public static SpacingTokens audiothekSpacingDefault() {
        return defaultSpacingScale();
    }

    public static SpacingTokens audiothekSpacing() {
        return compactSpacingScale();
    }

    public static SpacingTokens defaultSpacingScale() {
        return new SpacingTokens(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 64.0F, 72.0F, 0.0F, 2.0F,
             4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F,
             24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 64.0F, 0.0F, 16.0F, 12.0F, 12.0F, 8.0F, 8.0F, 88.0F, 8.0F, 0.0F,
             4.0F, 4.0F, 4.0F, 16.0F, 12.0F, 0.0F, 0.0F, 8.0F, 8.0F, 24.0F, 144.0F, 0.0F, 0.0F, 96.0F, 128.0F, 16.0F,
             0.0F, 8.0F, 4.0F, 4.0F, 8.0F, 8.0F, 32.0F, 0.0F, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 16.0F, 0.0F, 0.0F,
             2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 64.0F, 8.0F, 0.0F, 4.0F, 16.0F,
             24.0F, 24.0F, -4.0F, -180.0F, -88.0F, -32.0F, 0.0F, -88.0F, 0.0F, 8.0F, 8.0F, 24.0F, -104.0F, -32.0F,
             -32.0F, -8.0F);
    }

    /**
     * Differs from the default scale only at some positions. Both start with the same thirteen
     * values from 0 to 72, but where the default passes 96.0F, 128.0F, this scale passes 112.0F,
     * 152.0F. Since SpacingTokens takes its values by position, inserting or dropping one argument
     * shifts every later token.
     */
    public static SpacingTokens compactSpacingScale() {
        return new SpacingTokens(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 64.0F, 72.0F, 0.0F, 2.0F,
             4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F,
             24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 64.0F, 0.0F, 16.0F, 12.0F, 12.0F, 8.0F, 8.0F, 88.0F, 8.0F, 0.0F,
             4.0F, 4.0F, 4.0F, 16.0F, 24.0F, 0.0F, 148.0F, 8.0F, 8.0F, 24.0F, 144.0F, 0.0F, 0.0F, 112.0F, 152.0F,
             16.0F, 24.0F, 8.0F, 4.0F, 4.0F, 8.0F, 8.0F, 32.0F, 8.0F, 4.0F, 0.0F, 8.0F, 8.0F, 0.0F, 8.0F, 16.0F,
             0.0F, 24.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 64.0F, 8.0F, 0.0F, 4.0F,
             24.0F, 12.0F, 32.0F, -4.0F, -240.0F, -88.0F, 0.0F, 0.0F, 0.0F, 0.0F, 12.0F, 12.0F, 24.0F, -104.0F,
             -32.0F, -32.0F, -8.0F);
    }
}
