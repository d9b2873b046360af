/*
 * Constraint-layout block that links an anchor scope to two references. Which of two layouts it
 * applies depends on the constructor used. The first constructor sets mode 0, which places the
 * scope horizontally between two references with margins and aligns it vertically with the first.
 * The second sets mode 1, which applies a spread chain spaced by startWidth and places the scope
 * below startPadding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SpreadPaddingLambda implements Function1 {
    public final float endWidth;
    public final AnchorReference endPadding;
    public final byte mode;
    public final AnchorReference startPadding;
    public final float startWidth;

    /**
     * Mode 0: f is the start margin and f2 the end margin.
     */
    public SpreadPaddingLambda(AnchorReference startPadding, float f, AnchorReference endPadding, float f2) {
        this.mode = (byte) 0;
        this.startPadding = startPadding;
        this.startWidth = f;
        this.endPadding = endPadding;
        this.endWidth = f2;
    }

    /**
     * Mode 1 reuses the same fields differently: f becomes the chain spacing and f2 the top margin
     * below startPadding.
     */
    public SpreadPaddingLambda(float f, AnchorReference anchorReference, float f2, AnchorReference anchorReference2) {
        this.mode = (byte) 1;
        this.startWidth = f;
        this.startPadding = anchorReference;
        this.endWidth = f2;
        this.endPadding = anchorReference2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                AnchorScope column = (AnchorScope) obj;
                // The end edge links to endPadding's start edge, not its end, so the scope stops
                // where that reference begins.
                StatementAdapter.linkTo(column.start, this.startPadding.start, this.startWidth, 4);
                StatementAdapter.linkTo(column.end, this.endPadding.start, this.endWidth, 4);
                // The top and bottom come from startPadding with no margin, matching the scope's
                // height to it.
                ConstraintLinks.linkVertically(column.top, this.startPadding.top, 0.0f, 6);
                ConstraintLinks.linkVertically(column.bottom, this.startPadding.bottom, 0.0f, 6);
                break;
            default:
                AnchorScope column2 = (AnchorScope) obj;
                SpreadHelper spreadHelper = new SpreadHelper("spread");
                Dp spacing = new Dp(this.startWidth);
                SpacingSpec spacingSpec = spreadHelper.spacing;
                spacingSpec.size = spacing;
                // Clears any reference-based spacing so that only the fixed Dp spacing applies.
                spacingSpec.reference = null;
                column2.chainStyle.setValue(column2, AnchorScope.PROPERTIES[0], spreadHelper);
                StatementAdapter.linkTo(column2.start, this.startPadding.start, 0.0f, 6);
                StatementAdapter.linkTo(column2.end, this.startPadding.end, 0.0f, 6);
                // Here endWidth acts as the vertical gap below startPadding, while the bottom
                // aligns with endPadding's bottom.
                ConstraintLinks.linkVertically(column2.top, this.startPadding.bottom, this.endWidth, 4);
                ConstraintLinks.linkVertically(column2.bottom, this.endPadding.bottom, 0.0f, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
