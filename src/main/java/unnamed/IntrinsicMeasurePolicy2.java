/*
 * Derives intrinsic widths and heights by reusing the single measure method. Each default wraps
 * every child in an IntrinsicSizeMeasurable tagged min or max and width or height. It then
 * measures them under constraints built from the one known dimension and reads back the matching
 * size of the result. Implementers supply only measure, and the density scope is rewrapped
 * together with its layout direction.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy2 {

    default int maxIntrinsicWidth(IntrinsicScope density, List list, int height) {
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(new IntrinsicSizeMeasurable((LayoutChild) list.get(i), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }
        // Only the given height reaches the constraints, as the fourth argument with mask 7; the
        // other arguments are zero.
        return measure(new DensityWithLayoutDirection(density, density.getLayoutDirection()), arrayList, ConstraintsHelper.constraintsWithDefaults(0, 0, 0, height, 7)).width();
    }

    default int minIntrinsicWidth(IntrinsicScope density, List list, int height) {
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(new IntrinsicSizeMeasurable((LayoutChild) list.get(i), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }
        return measure(new DensityWithLayoutDirection(density, density.getLayoutDirection()), arrayList, ConstraintsHelper.constraintsWithDefaults(0, 0, 0, height, 7)).width();
    }

    default int maxIntrinsicHeight(IntrinsicScope density, List list, int width) {
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(new IntrinsicSizeMeasurable((LayoutChild) list.get(i), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }
        // Height queries pass the known width as the second argument with mask 13 and read the
        // result's height.
        return measure(new DensityWithLayoutDirection(density, density.getLayoutDirection()), arrayList, ConstraintsHelper.constraintsWithDefaults(0, width, 0, 0, 13)).height();
    }

    default int minIntrinsicHeight(IntrinsicScope density, List list, int width) {
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(new IntrinsicSizeMeasurable((LayoutChild) list.get(i), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }
        return measure(new DensityWithLayoutDirection(density, density.getLayoutDirection()), arrayList, ConstraintsHelper.constraintsWithDefaults(0, width, 0, 0, 13)).height();
    }

    /**
     * Must handle the wrapped intrinsic children as well as real ones, since all four defaults
     * route through it.
     */
    MeasuredLayout measure(ElementFactory elementFactory, List list, long j);
}
