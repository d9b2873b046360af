/*
 * Draw callback that builds a horizontal span from x=0 to the width in the high bits of f(), with
 * the ends swapped in right-to-left layout. It passes the span to i0 twice, using a stroke width
 * from Dimensions.tinySpacing: first the whole span with startOffset, then from the span's start
 * to fraction of its length with endOffset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GradientDrawFunction implements Function1 {
    public final long endOffset;
    public final float fraction;
    public final long startOffset;

    public GradientDrawFunction(float fraction, long startOffset, long endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.a drawScope = (androidx.compose.ui.graphics.drawscope.a) obj;
        drawScope.getClass();
        float strokeWidth =
                drawScope.l0(Dimensions.tinySpacing);
        // Swapping the endpoints makes the partial span grow from the right edge in RTL.
        boolean isRtl = drawScope.getLayoutDirection() == LayoutDirection.Rtl;
        // offsets are packed as (x bits << 32) | (y bits)
        float leftY = Float.intBitsToFloat((int) (drawScope.E0() & 0xffffffffL));
        // y is taken from the low 32 bits of E0()'s packed value.
        long left = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(leftY) & 0xffffffffL);
        float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
        float rightY = Float.intBitsToFloat((int) (drawScope.E0() & 0xffffffffL));
        long right = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(rightY) & 0xffffffffL);
        long lineStart = isRtl ? right : left;
        long lineEnd = isRtl ? left : right;
        androidx.compose.ui.graphics.drawscope.a.i0(drawScope, this.startOffset, lineStart, lineEnd, strokeWidth, 480);
        float startX = Float.intBitsToFloat((int) (lineStart >> 32));
        // Linear interpolation: in RTL with start 300, end 0 and fraction 0.25, progressX =
        // (0-300)*0.25+300 = 225.
        float progressX = (Float.intBitsToFloat((int) (lineEnd >> 32)) - startX) * this.fraction + startX;
        float progressY = Float.intBitsToFloat((int) (drawScope.E0() & 0xffffffffL));
        long progressEnd = ((long) Float.floatToRawIntBits(progressX) << 32) | (Float.floatToRawIntBits(progressY) & 0xffffffffL);
        androidx.compose.ui.graphics.drawscope.a.i0(drawScope, this.endOffset, lineStart, progressEnd, strokeWidth, 480);
        return Unit.INSTANCE;
    }
}
