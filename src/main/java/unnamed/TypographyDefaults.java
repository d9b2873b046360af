/*
 * Holds one int constant set to 0 in the static initializer, which also reads the BodyLarge token
 * and so loads that enum class.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyDefaults {
    public static final int DEFAULT_ZERO;

    static {
        DEFAULT_ZERO = 0;
        TypographyKeyTokens tokens = TypographyKeyTokens.BodyLarge;
    }
}
