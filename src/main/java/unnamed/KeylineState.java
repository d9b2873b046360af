/*
 * Holds a carousel's keyline states and interpolates between them as the scroll position moves.
 * Through a second constructor it also serves as a cached text height measurer, and the two roles
 * reuse the same fields under different types. In the keyline role, the constructor takes a focal
 * layout plus left and right layout lists, derives start and end spacing from entries taken from
 * the end of each list, and precomputes normalized step offsets that interpolateKeyline later
 * searches. moveKeyline and applyStrategy are static and build new layouts through KeylineBuilder.
 * In the text role, spacing starts as NaN, and measureTextSize fills it with measured line heights
 * on first use.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.material.carousel.CarouselStrategy$StrategyType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;

public final class KeylineState {
    public static KeylineState cachedInstance;
    // The same fields also hold the text measurement inputs set up by the second constructor.
    public final Object focalKeyline;
    public final Object leftKeylines;
    public final Object leftOffsets;
    public final Object rightOffsets;
    public final Object rightKeylines;
    /**
     * In the keyline role, the scroll distance over which the left states apply; in the text role,
     * the cached per-line height.
     */
    public float startSpacing;
    /**
     * The right-side counterpart in the keyline role; the cached first-line height in the text
     * role.
     */
    public float endSpacing;

    public KeylineState(KeylineLayout focalKeyline, ArrayList leftKeylines, ArrayList rightKeylines) {
        this.focalKeyline = focalKeyline;
        this.leftKeylines = Collections.unmodifiableList(leftKeylines);
        this.rightKeylines = Collections.unmodifiableList(rightKeylines);

        // startSpacing is the first keyline location of the left layout taken from the end of the
        // list minus that of the focal layout; for locations 40 and 10 it is 30.
        this.startSpacing = ((KeylineLayout) StringConcat.elementFromEnd(1, leftKeylines)).getFirstKeyline().location
                - focalKeyline.getFirstKeyline().location;
        this.endSpacing = focalKeyline.getLastKeyline().location
                - ((KeylineLayout) StringConcat.elementFromEnd(1, rightKeylines)).getLastKeyline().location;
        // Offsets are computed after the spacing because computeKeylineOffsets divides each step
        // by it.
        this.leftOffsets = computeKeylineOffsets(this.startSpacing, leftKeylines, true);
        this.rightOffsets = computeKeylineOffsets(this.endSpacing, rightKeylines, false);
    }

    /**
     * Reads rightKeylines as a List, so it works only on instances built by the keyline
     * constructor.
     */
    public KeylineLayout getLastRightState() {
        return (KeylineLayout) ResourceUtils.getFromEnd(1, (List) rightKeylines);
    }

    public KeylineLayout getLastLeftState() {
        return (KeylineLayout) ResourceUtils.getFromEnd(1, (List) leftKeylines);
    }

    public KeylineState(
            LayoutDirection layoutDirection,
            TextStyle style,
            FontResolver fontResolver,
            TextDensity density
    ) {

        // Text inputs go into the keyline fields: direction in focalKeyline, style in
        // leftKeylines, font resolver in leftOffsets, density in rightOffsets and the to7.r result
        // in rightKeylines, which measureTextSize reads as the style.
        this.focalKeyline = layoutDirection;
        this.leftKeylines = style;
        this.leftOffsets = fontResolver;
        this.rightOffsets = density;
        this.rightKeylines = to7.r(style, layoutDirection);
        this.startSpacing = Float.NaN;
        this.endSpacing = Float.NaN;
    }

    /**
     * Turns each step between neighboring layouts into a fraction of spacing and accumulates it,
     * leaving entry 0 at 0 and forcing the last entry to 1. Left lists measure the step between
     * first keylines, right lists between last keylines in reverse. Example: spacing 30 and first
     * keyline locations 10, 20, 40 give 0, 10/30 ≈ 0.333, and 1. A one-element list yields just 0.
     */
    public static float[] computeKeylineOffsets(float spacing, ArrayList<KeylineLayout> keylines, boolean isLeft) {
        int len = keylines.size();
        float[] offsets = new float[len];
        for (int i = 1; i < len; i++) {
            KeylineLayout prevKeyline = keylines.get(i - 1);
            KeylineLayout keyline = keylines.get(i);
            float distance = isLeft
                    ? keyline.getFirstKeyline().location - prevKeyline.getFirstKeyline().location
                    : prevKeyline.getLastKeyline().location - keyline.getLastKeyline().location;
            offsets[i] = i == len - 1
                    ? 1f
                    : offsets[i - 1] + distance / spacing;
        }
        return offsets;
    }

    public static KeylineLayout moveKeyline(KeylineLayout keylineLayout, int moveFrom, int moveTo, float shift, int firstFocalIndex, int lastFocalIndex, int containerHeight) {
        ArrayList<KeylineItem> newKeylines = new ArrayList(keylineLayout.keylines);
        // remove runs before add, so moveTo indexes the list after the item is taken out; an index
        // outside the list throws IndexOutOfBoundsException.
        newKeylines.add(moveTo, (KeylineItem) newKeylines.remove(moveFrom));
        KeylineBuilder builder = new KeylineBuilder(containerHeight, keylineLayout.itemSize);
        for (int i = 0; i < newKeylines.size(); ++i) {
            KeylineItem keylineItem = (KeylineItem) newKeylines.get(i);
            float height = keylineItem.maskedSize;
            boolean isFocal = i >= firstFocalIndex && i <= lastFocalIndex;
            // Items are packed end to end from the starting shift, each center being the running
            // offset plus half the masked size: with shift 0 and sizes 40 and 100 the centers are
            // 20 and 90. Focal status comes only from the inclusive index range, and stack values
            // are set to 0.
            builder.addKeyline(shift + height / 2.0F, keylineItem.mask, height, isFocal, keylineItem.isAnchor, keylineItem.cutoff, 0.0F, 0.0F);
            shift += keylineItem.maskedSize;
        }

        return builder.build();
    }

    /**
     * Returns a new layout adjusted by antiShift: CONTAINED resizes the non-anchor items, while
     * any other strategy type translates them. fromStart decides which end the shift applies to
     * and whether the displacement is recorded as the left or the right stack.
     */
    public static KeylineLayout applyStrategy(KeylineLayout input, float antiShift, int containerHeight, boolean fromStart, float minTargetCornerSize, CarouselStrategy$StrategyType strategyType) {
        int lastIndex = input.lastFocalIndex;
        int firstFocalIndex = input.firstFocalIndex;
        float itemSize = input.itemSize;
        List initialKeylines = input.keylines;
        switch (strategyType) {
            case CONTAINED: {
                // Shrinks every non-anchor keyline by an equal share of the shift.
                ArrayList<KeylineItem> newKeylines = new ArrayList(initialKeylines);
                KeylineBuilder builder = new KeylineBuilder(containerHeight, itemSize);
                int anchorCount = 0;
                for (KeylineItem item : (List<KeylineItem>) initialKeylines) {
                    if (item.isAnchor) {
                        anchorCount++;
                    }
                }
                // Example: four keylines with two anchors and antiShift 20 shrink each of the
                // other two by 10.
                float shiftPerKeyline = antiShift / (float) (initialKeylines.size() - anchorCount);
                // Packing starts at antiShift when shifting from the start, leaving that gap
                // before the first resized item.
                float currentOffset = fromStart ? antiShift : 0.0F;

                for (int i = 0; i < newKeylines.size(); i++) {
                    KeylineItem keyline = (KeylineItem) newKeylines.get(i);
                    if (keyline.isAnchor) {
                        // Anchors keep their original position, mask and size and are never focal.
                        builder.addKeyline(keyline.offsetLocation, keyline.mask, keyline.maskedSize, false, true, keyline.cutoff, 0.0F, 0.0F);
                    } else {
                        boolean isFocalKeyline = i >= firstFocalIndex && i <= lastIndex;
                        float keylineHeight = keyline.maskedSize - shiftPerKeyline;
                        float keylineMask = KeylineMath.computeMask(keylineHeight, itemSize, minTargetCornerSize);
                        float keylineCenterY = keylineHeight / 2.0F + currentOffset;
                        // The distance each center moved is recorded on the side the shift came
                        // from; a 100 item shrunk to 90 starting at offset 0 gets center 45.
                        float distanceFromStatic = Math.abs(keylineCenterY - keyline.offsetLocation);
                        float leftStack = fromStart ? distanceFromStatic : 0.0F;
                        float rightStack = fromStart ? 0.0F : distanceFromStatic;
                        builder.addKeyline(keylineCenterY, keylineMask, keylineHeight, isFocalKeyline, false, keyline.cutoff, leftStack, rightStack);
                        currentOffset += keylineHeight;
                    }
                }
                return builder.build();
            }
            default: {
                // Moves all keylines by the shift, keeping the anchor on the shifted side in place.
                ArrayList<KeylineItem> newKeylines = new ArrayList(initialKeylines);
                KeylineBuilder builder = new KeylineBuilder(containerHeight, itemSize);
                // Only the anchor at this end is held in place; anchors elsewhere move with the
                // rest and keep their anchor flag.
                int escapeIndex = fromStart ? 0 : newKeylines.size() - 1;

                for (int i = 0; i < newKeylines.size(); ++i) {
                    KeylineItem keyline = (KeylineItem) newKeylines.get(i);
                    boolean isAnchor = keyline.isAnchor;
                    if (isAnchor && i == escapeIndex) {
                        builder.addKeyline(keyline.offsetLocation, keyline.mask, keyline.maskedSize, false, true, keyline.cutoff, 0.0F, 0.0F);
                    } else {
                        float unshiftedY = keyline.offsetLocation;
                        float shift = fromStart ? antiShift : 0.0F;
                        float shift2 = fromStart ? 0.0F : antiShift;
                        boolean isFocalKeyline = i >= firstFocalIndex && i <= lastIndex;
                        float y = fromStart ? unshiftedY + antiShift : unshiftedY - antiShift;
                        float unshiftedMask = keyline.mask;
                        float unshiftedHeight = keyline.maskedSize;
                        // cutoff is how far the moved item's half extent passes the container end
                        // when shifting from the start, or below 0 otherwise. Example: offset 180,
                        // antiShift 30, size 40 and container 200 give center 210 and cutoff 20 +
                        // 210 - 200 = 30.
                        float overShift = Math.abs(fromStart ? Math.max(0.0F, unshiftedHeight / 2.0F + y - (float) containerHeight) : Math.min(0.0F, y - unshiftedHeight / 2.0F));
                        builder.addKeyline(y, unshiftedMask, unshiftedHeight, isFocalKeyline, isAnchor, overShift, shift, shift2);
                    }
                }

                return builder.build();
            }
        }
    }

    /**
     * Valid only on instances from the text constructor. Returns constraints with the original
     * widths and max height and a computed min height. For lineCount 1 the incoming min height is
     * kept; other counts use the first-line height plus the per-line height times lineCount - 1,
     * rounded, floored at 0 and capped at the max height.
     */
    public long measureTextSize(int lineCount, long constraints) {
        FontResolver fontResolver = (FontResolver) this.leftOffsets;
        TextStyle style = (TextStyle) this.rightKeylines;
        float firstLineHeight = this.endSpacing;
        float lineHeight = this.startSpacing;
        int height = 0;
        // Line heights are measured once from a one-line and a two-line paragraph and then cached.
        if (Float.isNaN(firstLineHeight) || Float.isNaN(lineHeight)) {
            EmptyList list = EmptyList.INSTANCE;
            TextDensity density = (TextDensity) this.rightOffsets;
            ParagraphSpec oneLineSpec = new ParagraphSpec(TextConstants.firstSampleText, style, list, list, density, fontResolver, false);
            androidx.compose.ui.text.a oneLineParagraph = new androidx.compose.ui.text.a(oneLineSpec, 1, 1, ConstraintsFactory.createWithDefaults(0, 0, 0, 0, 15));
            ParagraphSpec twoLineSpec = new ParagraphSpec(TextConstants.secondSampleText, style, list, list, density, fontResolver, true);
            float twoLineHeight = new androidx.compose.ui.text.a(twoLineSpec, 2, 1, ConstraintsFactory.createWithDefaults(0, 0, 0, 0, 15)).f;
            firstLineHeight = oneLineParagraph.f;
            // The per-line height is the two-line height minus the one-line height; for 38 and 20
            // it is 18.
            lineHeight = twoLineHeight - firstLineHeight;
            // Cached in the spacing fields so that later calls skip both paragraph measurements.
            this.endSpacing = firstLineHeight;
            this.startSpacing = lineHeight;
        }

        if (lineCount != 1) {
            int rounded = Math.round(lineHeight * (lineCount - 1) + firstLineHeight);
            if (rounded >= 0) {
                height = rounded;
            }
            int maxHeight = ConstraintBits.getMaxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            height = ConstraintBits.getMinHeight(constraints);
        }

        int maxHeight = ConstraintBits.getMaxHeight(constraints);
        return ConstraintsFactory.create(ConstraintBits.getMinWidth(constraints), ConstraintBits.getMaxWidth(constraints), height, maxHeight);
    }

    /**
     * Returns the focal layout while scroll lies between the two limits; otherwise it blends the
     * two neighboring layouts of the left or right list that bracket the interpolation amount.
     */
    public KeylineLayout interpolateKeyline(float scroll, float minScroll, float maxScroll) {
        float leftLimit = minScroll + this.startSpacing;
        float rightLimit = maxScroll - this.endSpacing;
        float startPaddingShift = this.getLastLeftState().getFocalKeyline().startPaddingShift;
        float endPaddingShift = this.getLastRightState().getFocalKeyline().endPaddingShift;
        // The padding shift is added only when it equals the spacing exactly, as a float
        // comparison.
        if (this.startSpacing == startPaddingShift) {
            leftLimit += startPaddingShift;
        }

        if (this.endSpacing == endPaddingShift) {
            rightLimit -= endPaddingShift;
        }

        float interpolationAmount;
        float[] offsets;
        List keylines;
        if (scroll < leftLimit) {
            keylines = (List) this.leftKeylines;
            offsets = (float[]) this.leftOffsets;
            // The output bounds are given as 1 at minScroll and 0 at leftLimit, so the amount
            // grows toward the outer end; the right side uses 0 at rightLimit and 1 at maxScroll.
            interpolationAmount = Interpolators.mapRange(1.0F, 0.0F, minScroll, leftLimit, scroll);
        } else {
            if (!(scroll > rightLimit)) {
                return (KeylineLayout) this.focalKeyline;
            }

            keylines = (List) this.rightKeylines;
            offsets = (float[]) this.rightOffsets;
            interpolationAmount = Interpolators.mapRange(0.0F, 1.0F, rightLimit, maxScroll, scroll);
        }

        float[] indexAndAlpha = new float[]{0.0F, 0.0F, 0.0F};
        int lastOffset = keylines.size();
        float previousOffset = offsets[0];

        // Finds the first offset not below the amount and takes the fraction between it and the
        // previous offset as alpha; with offsets 0, 0.333, 1 and amount 0.5 the pair is 1 and 2.
        // If no offset qualifies, the indices and alpha stay 0, so the first layout serves as both
        // ends.
        for (int i = 1; i < lastOffset; ++i) {
            float offset = offsets[i];
            if (interpolationAmount <= offset) {
                indexAndAlpha[0] = Interpolators.mapRange(0.0F, 1.0F, previousOffset, offset, interpolationAmount);
                indexAndAlpha[1] = (float) (i - 1);
                indexAndAlpha[2] = (float) i;
                break;
            }

            previousOffset = offset;
        }

        KeylineLayout from = (KeylineLayout) keylines.get((int) indexAndAlpha[1]);
        KeylineLayout to = (KeylineLayout) keylines.get((int) indexAndAlpha[2]);
        float alpha = indexAndAlpha[0];
        // Both layouts must share item size and keyline count; otherwise CoroutineErrors.fail is
        // called, and null is returned if that call returns.
        if (from.itemSize != to.itemSize) {
            CoroutineErrors.fail("Keylines being linearly interpolated must have the same item size.");
            return null;
        } else {
            List<KeylineItem> fromKeylines = from.keylines;
            List<KeylineItem> toKeylines = to.keylines;
            if (fromKeylines.size() != toKeylines.size()) {
                CoroutineErrors.fail("Keylines being linearly interpolated must have the same number of keylines.");
                return null;
            } else {
                ArrayList<KeylineItem> newKeylines = new ArrayList();

                for (int i = 0; i < fromKeylines.size(); ++i) {
                    KeylineItem fromKeyline = (KeylineItem) fromKeylines.get(i);
                    KeylineItem toKeyline = (KeylineItem) toKeylines.get(i);
                    // Position, offset, mask and masked size are lerped per keyline; the anchor
                    // flag is set to false and the cutoff and stack values to 0.
                    newKeylines.add(new KeylineItem(Interpolators.lerp(fromKeyline.location, toKeyline.location, alpha), Interpolators.lerp(fromKeyline.offsetLocation, toKeyline.offsetLocation, alpha), Interpolators.lerp(fromKeyline.mask, toKeyline.mask, alpha), Interpolators.lerp(fromKeyline.maskedSize, toKeyline.maskedSize, alpha), false, 0.0F, 0.0F, 0.0F));
                }

                int newFirstFocalIndex = Interpolators.lerpIndex(from.firstFocalIndex, alpha, to.firstFocalIndex);
                int newLastFocalIndex = Interpolators.lerpIndex(from.lastFocalIndex, alpha, to.lastFocalIndex);
                // Item size and total size come from the from layout; only the item size was
                // checked to match.
                return new KeylineLayout(from.itemSize, newKeylines, newFirstFocalIndex, newLastFocalIndex, from.totalSize);
            }
        }
    }

}
