/*
 * Design-system token constants for a paging indicator: an on-surface color, a dot width, a base
 * width and a base gap. The class is abstract and holds only static fields, so it is used without
 * instances.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

public abstract class PagingIndicatorTokens {
    public static final ArdColorsKeyTokens onSurfaceColor = ArdColorsKeyTokens.OnSurface;
    public static final ArdSizingKeyTokens pagingDotWidth = ArdSizingKeyTokens.WidthSpecificsPagingIndikatorDotM;
    public static final ArdSizingKeyTokens baseWidth = ArdSizingKeyTokens.WidthBaseWidth08;
    public static final ArdSpacingKeyTokens baseGap = ArdSpacingKeyTokens.GapBaseGap08;
}
