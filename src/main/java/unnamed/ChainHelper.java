/*
 * Rewrites the constraints of each referenced element so that they form a chain between this
 * helper's bounding references. helperType 0 selects the horizontal pass, which sets left/right
 * links and horizontal bias; any other value selects the vertical pass, which sets top/bottom
 * links and vertical bias. Constraints on that axis are cleared first, so each call replaces the
 * old ones rather than adding to them.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public final class ChainHelper extends ChainHelperBase {

    /**
     * Starts at 0 unless assigned. Because 0 differs from 0.5, it is written to each element.
     */
    public float bias;

    public ChainHelper(ConstraintState state, State.Helper type, byte kind) {
        super(state, type);
        helperType = kind;
    }

    public final byte helperType;

    @Override
    public final void apply() {
        int i = 0;
        ConstraintState state = this.state;
        switch(helperType) {
            case 0:
                // On each side the first non-null reference wins: the direct reference, then the
                // fallback, then 0, which links to the parent. The start side stores
                // leftFallbackRef with START_TO_END. The end side stores rightRef with
                // END_TO_START and links rightFallbackRef directly.
                while (i < this.referenceIds.size()) {
                    ConstraintReference linksX = state.getConstraint(this.referenceIds.get(i));
                    linksX.clearHorizontal();
                    if (leftRef != null) {
                        linksX.linkLeft(leftRef);
                    }
                    else if (leftFallbackRef != null) {
                        linksX.connectionType = State.Constraint.START_TO_END;
                        linksX.leftFallbackRef = leftFallbackRef;
                    } else {
                        linksX.linkLeft(0);
                    }
                    if (rightRef != null) {
                        linksX.connectionType = State.Constraint.END_TO_START;
                        linksX.rightRef = rightRef;
                    } else if (rightFallbackRef != null) {
                        linksX.linkRight(rightFallbackRef);
                    } else {
                        linksX.linkRight(0);
                    }
                    // A bias of exactly 0.5 leaves the element's own bias untouched.
                    if (bias != 0.5f) {
                        linksX.horizontalBias = bias;
                    }
                    ++i;
                }
                break;
            default:
                while (i < this.referenceIds.size()) {
                    ConstraintReference linksY2 = state.getConstraint(this.referenceIds.get(i));
                    linksY2.clearVertical();
                    // The vertical pass mirrors the horizontal one. topFallbackRef is stored with
                    // TOP_TO_BOTTOM, bottomRef is stored with BOTTOM_TO_TOP, and bottomFallbackRef
                    // is linked directly.
                    if (topRef != null) {
                        linksY2.linkTop(topRef);
                    } else if (topFallbackRef != null) {
                        linksY2.connectionType = State.Constraint.TOP_TO_BOTTOM;
                        linksY2.topFallbackRef = topFallbackRef;
                    } else {
                        linksY2.linkTop(0);
                    }
                    if (bottomRef != null) {
                        linksY2.connectionType = State.Constraint.BOTTOM_TO_TOP;
                        linksY2.bottomRef = bottomRef;
                    } else if (bottomFallbackRef != null) {
                        linksY2.linkBottom(bottomFallbackRef);
                    } else {
                        linksY2.linkBottom(0);
                    }
                    if (bias != 0.5f) {
                        linksY2.verticalBias = bias;
                    }
                    ++i;
                }
                break;
        }
    }
}
