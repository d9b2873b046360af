/*
 * Layout measure policy whose children arrive as a list of lists of ChildMeasurable, with all four
 * intrinsic sizes derived from its own measure method. Each default method copies the nesting,
 * wrapping every child in an IntrinsicSizeMeasurable tagged Min or Max and Width or Height. It
 * then runs measure once, with a DensityWithLayoutDirection built from the scope and its layout
 * direction and with constraints from ConstraintsHelper.create. Height queries pass the given size
 * as the second argument of create and return the result's height. Width queries pass it as the
 * fourth argument and return the width.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
        /**
         * The only abstract member; the four defaults call it with wrapped children, so it has to
         * accept IntrinsicSizeMeasurable lists as well as real ones.
         */
        MeasureOutcome measure(ElementFactory factory, List list, long j);

        default int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
            // Casts the outer list to ArrayList only to presize the copy, so a different List
            // implementation throws ClassCastException here.
            ArrayList arrayList = new ArrayList(((ArrayList) list).size());
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                // Each inner list is copied into a list of its own, so measure receives the same
                // grouping; for example 2 groups of 3 children arrive as 2 lists of 3 wrappers.
                List list2 = (List) list.get(i2);
                ArrayList arrayList2 = new ArrayList(list2.size());
                int size2 = list2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ChildMeasurable measurable = (ChildMeasurable) list2.get(i3);
                    IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Max;
                    IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Height;
                    // Pairs the child with Max and Height, the query that this method answers.
                    arrayList2.add(new IntrinsicSizeMeasurable(measurable, intrinsicMinMax, intrinsicWidthHeight));
                }
                arrayList.add(arrayList2);
            }
            // An empty outer list still calls measure once, with an empty list, and the height of
            // that result is returned.
            return measure(new DensityWithLayoutDirection(scope, scope.getLayoutDirection()), arrayList, ConstraintsHelper.create(0, i, 0, 0, 13)).getHeight();
        }

        default int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
            ArrayList arrayList = new ArrayList(((ArrayList) list).size());
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                List list2 = (List) list.get(i2);
                ArrayList arrayList2 = new ArrayList(list2.size());
                int size2 = list2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ChildMeasurable measurable = (ChildMeasurable) list2.get(i3);
                    IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Max;
                    IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Width;
                    arrayList2.add(new IntrinsicSizeMeasurable(measurable, intrinsicMinMax, intrinsicWidthHeight));
                }
                arrayList.add(arrayList2);
            }
            // Unlike the height queries, the size goes in the fourth argument of create with 7 as
            // the last argument, and the result's width is returned.
            return measure(new DensityWithLayoutDirection(scope, scope.getLayoutDirection()), arrayList, ConstraintsHelper.create(0, 0, 0, i, 7)).getWidth();
        }

        /**
         * Same as maxIntrinsicHeight except that children are tagged Min.
         */
        default int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
            ArrayList arrayList = new ArrayList(((ArrayList) list).size());
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                List list2 = (List) list.get(i2);
                ArrayList arrayList2 = new ArrayList(list2.size());
                int size2 = list2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ChildMeasurable measurable = (ChildMeasurable) list2.get(i3);
                    IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Min;
                    IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Height;
                    arrayList2.add(new IntrinsicSizeMeasurable(measurable, intrinsicMinMax, intrinsicWidthHeight));
                }
                arrayList.add(arrayList2);
            }
            return measure(new DensityWithLayoutDirection(scope, scope.getLayoutDirection()), arrayList, ConstraintsHelper.create(0, i, 0, 0, 13)).getHeight();
        }

        /**
         * Min counterpart of maxIntrinsicWidth, with the same argument placement in create.
         */
        default int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
            ArrayList arrayList = new ArrayList(((ArrayList) list).size());
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                List list2 = (List) list.get(i2);
                ArrayList arrayList2 = new ArrayList(list2.size());
                int size2 = list2.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ChildMeasurable measurable = (ChildMeasurable) list2.get(i3);
                    IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Min;
                    IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Width;
                    arrayList2.add(new IntrinsicSizeMeasurable(measurable, intrinsicMinMax, intrinsicWidthHeight));
                }
                arrayList.add(arrayList2);
            }
            return measure(new DensityWithLayoutDirection(scope, scope.getLayoutDirection()), arrayList, ConstraintsHelper.create(0, 0, 0, i, 7)).getWidth();
        }
    }
