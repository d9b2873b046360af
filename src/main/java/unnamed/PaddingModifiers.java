/*
 * Supplies modifier factories that chain fill, size-range, padding and aligned-size elements onto
 * a Modifier through then. The static block builds one shared element for each common case: three
 * fill elements at fraction 1 and six aligned-size elements. The factories return these shared
 * elements when their inputs match instead of allocating new ones. Methods ending in WithDefaults
 * take a bit mask whose set bits replace the matching argument with Float.NaN before they delegate
 * to the plain factory. The padding factories differ in which of the four positions they fill, the
 * boolean flag they pass and the trailing int that some PaddingElement constructors receive.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public abstract class PaddingModifiers {

    public static final FillElement fillHorizontal;
    public static final FillElement fillVertical;
    public static final FillElement fillBoth;

    public static final SizeModifier horizontalEnd;
    public static final SizeModifier horizontalStart;
    public static final SizeModifier verticalBottom;
    public static final SizeModifier verticalTop;
    public static final SizeModifier bothStart, bothEnd;

    static {
        Direction horizontal = Direction.Horizontal;
        fillHorizontal = new FillElement(horizontal, 1.0F);
        Direction vertical = Direction.Vertical;
        fillVertical = new FillElement(vertical, 1.0F);
        Direction both = Direction.Both;
        fillBoth = new FillElement(both, 1.0F);
        AlignmentHorizontal endAlignment = FieldSetRegistry.alignEnd;
        // The wrapper's byte argument is 17 for the horizontal elements, 18 for the vertical ones
        // and 19 for both directions, and every shared element passes false as its second
        // argument.
        horizontalEnd = new SizeModifier(horizontal, false, new AlignmentWrapper(endAlignment, (byte) 17), endAlignment);

        AlignmentHorizontal startAlignment = FieldSetRegistry.alignStart;
        horizontalStart = new SizeModifier(horizontal, false, new AlignmentWrapper(startAlignment, (byte) 17), startAlignment);


        Alignment.Vertical bottomAlignment = FieldSetRegistry.alignBottom;
        verticalBottom = new SizeModifier(vertical, false, new AlignmentWrapper(bottomAlignment, (byte) 18), bottomAlignment);
        Alignment.Vertical topAlignment = FieldSetRegistry.alignTop;
        verticalTop = new SizeModifier(vertical, false, new AlignmentWrapper(topAlignment, (byte) 18), topAlignment);
        BiasAlignment bothStartAlignment = FieldSetRegistry.alignBothStart;
        bothStart = new SizeModifier(both, false, new AlignmentWrapper(bothStartAlignment, (byte) 19), bothStartAlignment);

        BiasAlignment bothEndAlignment = FieldSetRegistry.alignBothEnd;
        bothEnd = new SizeModifier(both, false, new AlignmentWrapper(bothEndAlignment, (byte) 19), bothEndAlignment);


    }

    public static final Modifier sizeIn(Modifier modifier, float minWidth, float minHeight) {
        Object sizeRange;
        sizeRange = new SizeRange(minWidth, minHeight);
        return modifier.then((Modifier) sizeRange);
    }


    /**
     * Mask bit 1 replaces min_w and bit 2 replaces min_h with NaN, so mask 3 replaces both and
     * sizeIn gets (NaN, NaN).
     */
    public static Modifier sizeInWithDefaults(Modifier modifier, float min_w, float min_h, int mask) {
        float v1 = min_w;
        if ((mask & 1) != 0) {
            v1 = Float.NaN;
        }
        float v2 = min_h;
        if ((mask & 2) != 0) {
            v2 = Float.NaN;
        }
        return sizeIn(modifier, v1, v2);
    }

    public static final Modifier fillMaxSize(Modifier modifier, float fraction) {
        Object element;
        // The comparison is exact: only 1.0 reuses the shared element, while NaN or 0.999 allocate
        // a new FillElement.
        if (fraction == 1.0F) {
            element = fillBoth;                             // fast path
        } else {
            element = new FillElement(Direction.Both, fraction);
        }
        return modifier.then((Modifier) element);
    }

    public static final Modifier fillMaxWidth(Modifier modifier, float fraction) {
        Object element;
        if (fraction == 1.0F) {
            element = fillHorizontal;
        } else {
            element = new FillElement(Direction.Horizontal, fraction);
        }
        return modifier.then((Modifier) element);
    }

    public static Modifier fillMaxWidthFull(Modifier modifier) {
        return fillMaxWidth(modifier, 1.0F);
    }

    public static final Modifier paddingAll(Modifier modifier, float value) {
        // value is passed only as the second and fourth constructor arguments, with zeros in the
        // first and third and the flag set to true.
        return modifier.then((Modifier) new PaddingElement(0.0F, value, 0.0F, value, true, 5));
    }

    public static final Modifier paddingSymmetric(Modifier modifier, float first, float second) {
        return modifier.then((Modifier) new PaddingElement(0.0F, first, 0.0F, second, true, 5));
    }

    /**
     * Bit 1 replaces horizontalVal and bit 2 replaces verticalVal with NaN, before
     * paddingSymmetric uses them as its first and second values.
     */
    public static Modifier paddingSymmetricWithDefaults(Modifier modifier, float horizontalVal, float verticalVal, int mask) {
        float hTop = horizontalVal;
        if ((mask & 1) != 0) {
            hTop = Float.NaN;
        }
        float vRight = verticalVal;
        if ((mask & 2) != 0) {
            vRight = Float.NaN;
        }
        return paddingSymmetric(modifier, hTop, vRight);
    }



    /**
     * Builds the element without chaining it: companion is not read, and the caller gets the bare
     * PaddingElement.
     */
    public static final Modifier paddingAllRaw(Modifier.Companion companion, float padding) {
        return new PaddingElement(0.0F, padding, 0.0F, padding, false, 5);
    }

    /**
     * The second value defaults to 48 and becomes NaN under mask bit 1, while bit 2 replaces
     * bottomValue. With mask 1 and bottomValue 8, the element gets (0, NaN, 0, 8, false, 5).
     */
    public static Modifier paddingTopBottom(Modifier modifier, float bottomValue, int mask) {
        float topValue = 48.0F;
        if ((mask & 1) != 0) {
            topValue = Float.NaN;
        }

        float actualBottom = bottomValue;
        if ((mask & 2) != 0) {
            actualBottom = Float.NaN;
        }

        return modifier.then(new PaddingElement(0.0F, topValue, 0.0F, actualBottom, false, 5));
    }

    public static final Modifier paddingUniform(Modifier modifier, float value) {
        PaddingElement paddingElement = new PaddingElement(value, value, value, value, false);
        return modifier.then(paddingElement);
    }

    /**
     * left is never masked and bit 1 is not read; bits 2, 4 and 8 replace top, right and bottom
     * with NaN. So mask 10 turns top and bottom into NaN and keeps left and right.
     */
    public static Modifier paddingEachSide(Modifier modifier, float left, float top, float right, float bottom, int mask) {
        float topValue = top;
        if ((mask & 2) != 0) {
            topValue = Float.NaN;
        }

        float rightValue = right;
        if ((mask & 4) != 0) {
            rightValue = Float.NaN;
        }

        float bottomValue = bottom;
        if ((mask & 8) != 0) {
            bottomValue = Float.NaN;
        }

        return modifier.then(new PaddingElement(left, topValue, rightValue, bottomValue, false));
    }

    public static final Modifier paddingStartEnd(Modifier modifier, float value) {
        return modifier.then((Modifier) new PaddingElement(value, 0.0F, value, 0.0F, false, 10));
    }

    /**
     * Returns a bare element, not chained, with NaN in the first position and dp in the third.
     */
    public static Modifier paddingEnd(float dp) {
        return new PaddingElement(Float.NaN, 0.0F, dp, 0.0F, false, 10);
    }

    /**
     * The relative variants below pass true as the fifth argument, unlike paddingUniform and
     * paddingEachSide.
     */
    public static final Modifier paddingAllRelative(Modifier modifier, float value) {
        Modifier paddingElement = new PaddingElement(value, value, value, value, true);
        return modifier.then(paddingElement);
    }

    public static final Modifier paddingSymmetricRelative(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    public static final Modifier paddingEachRelative(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /**
     * Bottom is always NaN. Bit 1 replaces start and bit 4 replaces end, while top is passed
     * through whatever the mask holds.
     */
    public static Modifier paddingEachRelativeWithDefaults(Modifier modifier, float start, float top, float end, int mask) {
        float actualStart = start;
        if ((mask & 1) != 0) {
            actualStart = Float.NaN;
        }

        float actualEnd = end;
        if ((mask & 4) != 0) {
            actualEnd = Float.NaN;
        }

        float actualBottom = Float.NaN;

        return paddingEachRelative(modifier, actualStart, top, actualEnd, actualBottom);
    }

    public static final Modifier paddingHorizontalRelative(Modifier modifier, float padding) {
        return modifier.then(new PaddingElement(padding, 0f, padding, 0f, true, 10));
    }

    public static final Modifier paddingStartEndRelative(Modifier modifier, float start, float end) {
        PaddingElement paddingElement = new PaddingElement(start, 0.0F, end, 0.0F, true, 10);
        return modifier.then(paddingElement);
    }

    /**
     * Bit 1 replaces left and bit 2 replaces right with NaN before paddingStartEndRelative is
     * called.
     */
    public static Modifier paddingStartEndRelativeWithDefaults(Modifier modifier, float left, float right, int mask) {
        float leftValue = left;
        if ((mask & 1) != 0) {
            leftValue = Float.NaN;
        }

        float rightValue = right;
        if ((mask & 2) != 0) {
            rightValue = Float.NaN;
        }

        return paddingStartEndRelative(modifier, leftValue, rightValue);
    }

    /**
     * The alignment is always alignBottom, and the first test compares it with itself. With mask
     * bit 2 set, matchParentSize is false and the shared verticalBottom is returned. With bit 2
     * clear, both shared branches are skipped and a new SizeModifier is built with true as its
     * second argument.
     */
    public static Modifier horizontalAlignment(Modifier modifier, int mask) {
        Alignment.Vertical alignment = FieldSetRegistry.alignBottom;
        boolean matchParentSize = (mask & 2) == 0;

        Modifier mod;
        if (Intrinsics.areEqual(alignment, alignment) && !matchParentSize) {
            mod = verticalBottom;
        } else if (Intrinsics.areEqual(alignment, FieldSetRegistry.alignTop) && !matchParentSize) {
            mod = verticalTop;
        } else {
            mod = new SizeModifier(Direction.Vertical, matchParentSize, new AlignmentWrapper(alignment, (byte) 18), alignment);
        }
        return modifier.then(mod);
    }

    public static Modifier verticalAlignment(Modifier modifier, int mask) {
        // Mask bit 1 picks the end alignment, otherwise start, and either one then matches its
        // shared element. The new SizeModifier is built only if equals does not match the registry
        // value.
        AlignmentHorizontal alignmentHorizontal = (mask & 1) != 0 ?
                FieldSetRegistry.alignEnd :
                FieldSetRegistry.alignStart;

        return modifier.then(
                alignmentHorizontal.equals(FieldSetRegistry.alignEnd) ? horizontalEnd :
                        alignmentHorizontal.equals(FieldSetRegistry.alignStart) ? horizontalStart :
                                new SizeModifier(Direction.Horizontal, false, new AlignmentWrapper(alignmentHorizontal, (byte) 17), alignmentHorizontal)
        );
    }

    /**
     * Compares the start alignment with itself, so by the reflexive contract of equals this
     * returns the shared bothStart; mask is not read.
     */
    public static Modifier bothAlignment(Modifier modifier, int mask) {
        BiasAlignment biasAlignment = FieldSetRegistry.alignBothStart;

        Modifier mod;
        if (biasAlignment.equals(biasAlignment)) {
            mod = bothStart;
        } else if (biasAlignment.equals(FieldSetRegistry.alignBothEnd)) {
            mod = bothEnd;
        } else {
            mod = new SizeModifier(Direction.Both, false, new AlignmentWrapper(biasAlignment, (byte) 19), biasAlignment);
        }
        return modifier.then(mod);
    }
}
