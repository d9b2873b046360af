/*
 * Computes one of three values from a shared anchor state on each invoke, chosen by variant: a
 * settled value, the value the offset is moving toward, or a progress fraction between two
 * anchors. Variants 0 and 1 first use the value in l_2 and fall back to a value derived from the
 * float offset in j only when l_2 is null. The default variant reads anchor positions through d()
 * and the current offset through f().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnchorFractionFunction implements Function0 {
    public final byte variant;
    public final androidx.compose.material3.internal.f state;

    public AnchorFractionFunction(androidx.compose.material3.internal.f fVar, byte b) {
        this.variant = b;
        this.state = fVar;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Object value = ((ObservableValue) this.state.l_2).getValue();
                // A non-null l_2 wins outright. Otherwise the offset decides, and a NaN offset
                // means no position is known, so g's value is returned unchanged.
                if (value == null) {
                    androidx.compose.material3.internal.f fVar = this.state;
                    float m = fVar.j.getFloat();
                    if (!Float.isNaN(m)) {
                        // Passes the offset, 0.0f and g's value to c and returns whatever c
                        // produces.
                        value = fVar.c(m, 0.0f, ((ObservableValue) fVar.g).getValue());
                    } else {
                        value = ((ObservableValue) fVar.g).getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value2 = ((ObservableValue) this.state.l_2).getValue();
                if (value2 == null) {
                    androidx.compose.material3.internal.f fVar2 = this.state;
                    float m2 = fVar2.j.getFloat();
                    if (!Float.isNaN(m2)) {
                        Object value3 = ((ObservableValue) fVar2.g).getValue();
                        AnchorMap anchors = (AnchorMap) fVar2.d();
                        float d = anchors.positionOf(value3);
                        // The search runs only when g's anchor has a known position different from
                        // the offset. The flag tells closestAnchor which side to search: an anchor
                        // below the offset passes true and one above passes false. For example,
                        // anchor 0 and offset 40 give closestAnchor(40, true). A null result falls
                        // through to g's value.
                        if (d != m2 && !Float.isNaN(d)) {
                            if (d < m2) {
                                value2 = anchors.closestAnchor(m2, true);
                                if (value2 != null) {
                                    return value2;
                                }
                            } else {
                                value2 = anchors.closestAnchor(m2, false);
                                if (value2 != null) {
                                    return value2;
                                }
                            }
                        }
                        value2 = value3;
                    } else {
                        value2 = ((ObservableValue) fVar2.g).getValue();
                    }
                }
                return value2;
            }
            default: {
                Anchors d2 = this.state.d();
                Object value4 = ((ObservableValue) this.state.g).getValue();
                float d3 = ((AnchorMap) d2).positionOf(value4);
                Anchors d4 = this.state.d();
                Object value5 = this.state.i.getValue();
                // This is the distance from g's anchor to i's anchor. For example, positions 100
                // and 300 with f() = 150 give (150 - 100) / 200 = 0.25.
                float distance = ((AnchorMap) d4).positionOf(value5) - d3;
                float abs = Math.abs(distance);
                float fraction = 0.0f;
                // A gap under 1e-6, or a NaN gap from an unknown anchor, counts as fully travelled
                // and yields 1.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    float f = (this.state.f() - d3) / distance;
                    // Clamps the result: anything below 1e-6, including negatives, stays 0, and
                    // anything above 0.999999 becomes 1. A NaN f fails both tests and is returned
                    // as is.
                    if (!(f < 1.0E-6f)) {
                        if (!(f > 0.999999f)) {
                            fraction = f;
                        } else {
                            fraction = 1.0f;
                        }
                    }
                } else {
                    fraction = 1.0f;
                }
                return fraction;
            }
        }
    }
}
