package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;

/** A rounded shape of the design system's token tables (ButtonTokens, which stood nowhere): its corner radius token. */
public final class CornerShapeToken {
    public final ArdCornerRadiusKeyTokens radius;

    public CornerShapeToken(ArdCornerRadiusKeyTokens radius) {
        this.radius = radius;
    }
}
