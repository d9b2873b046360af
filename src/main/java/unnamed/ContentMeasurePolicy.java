/*
 * Measures a layout node's children in one of two ways. Mode 0 takes the full constraint size and
 * leaves placement to a FieldResolver. Any other mode finds the single child whose layout id is
 * "text" and measures it with adjusted constraints. That mode then sizes the node as the text
 * width by the larger of a minimum height and the padded text height, and passes both text
 * baselines to TextPlacement for placement.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

/**
 * The mode byte picks the measuring branch. content is read only by the non-zero branch, and only
 * to check it for null.
 */
public final class ContentMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final byte mode;

    public final Function content;

    /**
     * The parameter order is reversed relative to the fields: the function comes first, the mode
     * byte second.
     */
    public ContentMeasurePolicy(Function seriesFilter, byte mode) {
        this.mode = mode;
        this.content = seriesFilter;
    }



    /**
     * When content is null in the non-zero mode, no child is measured. The result is then 0 wide
     * and max(minHeight, verticalPadding) tall, with no baselines.
     */
    @Override
    public final we6 measure(ElementFactory boxMeasurePolicy, List measurables, long constraints) {
        switch (mode) {
            default:
                Object next = null;

                if ((Function2) content == null) {
                    next = null;
                } else {
                    int iterCount = measurables.size();
                    Object iterationValue = null;
                    int i = 0;

                    {
                        // A linear scan that stops at the first child whose layout id equals
                        // "text". If the scan passes the end, the missing child is raised as an
                        // error through CollectionErrors.noSuchElement.
                        while (true) {
                            if (i >= iterCount) {
                                CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                                Unreachable.fail();
                                return null;
                            }

                            qe6 measurable = (qe6) measurables.get(i);

                            if (!Intrinsics.areEqual(CharUtils.layoutIdOf(measurable), "text")) {
                                i++;
                                iterationValue = null;
                            } else {
                                // Measures the text child with a copy of the incoming constraints.
                                // The copy arguments are passed as written.
                                iterationValue = measurable.w(ConstraintsUtils.copy(constraints, 0, 0, 0, 0, 11));
                                break;
                            }
                        }

                        next = iterationValue;
                    }
                }

                d68 placeable = (d68) next;
                // Width is the text width, or 0 when nothing was measured. The max with 0 keeps it
                // non-negative.
                int maxWidth = Math.max(placeable != null ? placeable.a_2 : 0, 0);
                int minHeight = boxMeasurePolicy.roundToPx(LayoutDimens.minHeight);
                int height = 0;

                if (placeable != null) {
                    height = placeable.b;
                }

                // Height is the larger of the minimum height and the text height plus padding. For
                // example, if minHeight rounds to 48 px and the padding to 16 px, a 20 px text
                // gives max(48, 36) = 48, while a 40 px text gives 56.
                int minHeightFromContent = Math.max(minHeight, boxMeasurePolicy.toPixels(LayoutDimens.verticalPadding) + height);
                // Reads the first and last alignment-line positions from the text placeable, so
                // the parent can align on them. Both are null when there is no placeable.
                Integer firstBaseline = placeable != null ? Integer.valueOf(placeable.V(androidx.compose.ui.layout.a.a)) : null;
                Integer lastBaseline = placeable != null ? Integer.valueOf(placeable.V(androidx.compose.ui.layout.a.b)) : null;

                return ElementFactory.createWithCallback(
                        boxMeasurePolicy,
                        maxWidth,
                        minHeightFromContent,
                        new TextPlacement(
                                placeable,
                                null,
                                boxMeasurePolicy,
                                maxWidth,
                                minHeightFromContent,
                                firstBaseline,
                                lastBaseline
                        )
                );
            // Mode 0 ignores the children's own sizes and reports exactly the constraint width and
            // height.
            case 0:
                return ElementFactory.createWithCallback(
                        boxMeasurePolicy,
                        ConstraintsUtils.width(constraints),
                        ConstraintsUtils.height(constraints),
                        new FieldResolver(measurables, this, (byte) 17)
                );
        }
    }
}
