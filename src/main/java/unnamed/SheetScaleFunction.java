/*
 * A Function1 that sets a vertical scale and a top-centre transform origin on a graphics layer.
 * The scale comes from the gap by which sheet.d.j.m() falls below the maxOffset of sheet.d.d().
 * Mode 0 stretches the layer by that gap, and every other mode applies the reciprocal of that
 * stretch. Each call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SheetScaleFunction implements Function1 {
    public final byte mode;
    public final androidx.compose.material3.SheetState owner;

    public SheetScaleFunction(androidx.compose.material3.SheetState owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        float f;
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        androidx.compose.material3.SheetState sheet = this.owner;
        switch (mode) {
            case 0:
                Row row = (Row) obj;
                androidx.compose.material3.internal.f dragState = sheet.d;
                float m = dragState.j.m();
                float c = ((AnchorSet) dragState.d()).maxOffset();
                // The gap f is how far m lies below the maximum, or zero otherwise. For example, m
                // 300 and maximum 400 give f 100.
                if (m < c) {
                    f = c - m;
                } else {
                    f = 0.0f;
                }
                // The low 32 bits of the packed size hold the height as float bits. Adding f gives
                // the stretched height.
                float grownHeight = Float.intBitsToFloat((int) (((LayerScope) row).size & 4294967295L)) + f;
                float height = Float.intBitsToFloat((int) (((LayerScope) row).size & 4294967295L));
                float f2 = 1.0f;
                // The scale stays 1 when there is no gap. With height 200 and f 100 it becomes 300
                // / 200 = 1.5.
                if (f > 0.0f) {
                    f2 = grownHeight / height;
                }
                LayerScope row2 = (LayerScope) row;
                // An origin of x 0.5 and y 0 keeps the top edge fixed while scaling, centred
                // horizontally.
                long packFloats = ComposeHelpersKt.packFloats(0.5f, 0.0f);
                row2.setScaleY(f2);
                row2.setTransformOrigin(packFloats);
                return unit;
            // Any mode other than 0 ends up here.
            default:
                Row row3 = (Row) obj;
                androidx.compose.material3.internal.f dragState2 = sheet.d;
                float m2 = dragState2.j.m();
                float c2 = ((AnchorSet) dragState2.d()).maxOffset();
                float f3 = 0.0f;
                if (m2 < c2) {
                    f3 = c2 - m2;
                }
                float grownHeight2 = Float.intBitsToFloat((int) (((LayerScope) row3).size & 4294967295L)) + f3;
                float height2 = Float.intBitsToFloat((int) (((LayerScope) row3).size & 4294967295L));
                float f4 = 1.0f;
                if (f3 > 0.0f) {
                    // This is the reciprocal of the mode-0 factor. Height 200 and gap 100 give 1 /
                    // 1.5, about 0.667.
                    f4 = 1.0f / (grownHeight2 / height2);
                }
                LayerScope row4 = (LayerScope) row3;
                long packFloats2 = ComposeHelpersKt.packFloats(0.5f, 0.0f);
                row4.setScaleY(f4);
                row4.setTransformOrigin(packFloats2);
                return unit;
        }
    }
}
