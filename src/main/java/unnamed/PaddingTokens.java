package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

/** Builds the token tables' paddings (ButtonTokens, which stood nowhere), in start, top, end, bottom order. */
public abstract class PaddingTokens {
    public static final PaddingToken of(ArdSpacingKeyTokens start, ArdSpacingKeyTokens top, ArdSpacingKeyTokens end, ArdSpacingKeyTokens bottom) {
        return new PaddingToken(start, top, end, bottom);
    }
}
