package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

public abstract class SpacingTokens {
    /**
     * Single default gap token, shared by every reader of this field.
     */
    public static final ArdSpacingKeyTokens defaultGap = ArdSpacingKeyTokens.GapBaseGap08;
}
