/*
 * Supplies 125 dp converted to pixels with the held density each time it is invoked, returned as a
 * boxed Float.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;

public final class ConstantDpSupplier implements Function0 {
    public final byte mode;
    public final Density density;

    public ConstantDpSupplier(Density density, byte mode) {
        this.mode = mode;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Density density = this.density;
        float result;
        // Every mode gives the same value; for example, at density 2.0 the result is 250 px.
        switch (mode) {
            case 0:
                result = density.toPx(125.0F);
                break;
            case 1:
                result = density.toPx(125.0F);
                break;
            default:
                result = density.toPx(125.0F);
                break;
        }
        return result;
    }
}
