package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

/**
 * A padding of the design system's token tables (ButtonTokens, which stood nowhere): its start, top, end and bottom
 * spacing tokens.
 */
public final class PaddingToken {
    public final ArdSpacingKeyTokens start;
    public final ArdSpacingKeyTokens top;
    public final ArdSpacingKeyTokens end;
    public final ArdSpacingKeyTokens bottom;

    public PaddingToken(ArdSpacingKeyTokens start, ArdSpacingKeyTokens top, ArdSpacingKeyTokens end, ArdSpacingKeyTokens bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
