/*
 * Horizontal menu positioning that places a child within a container width using a stored bias
 * alignment. A child at least as wide as the container is centred; a narrower one is aligned and
 * then clamped so it stays in bounds. The margin is fixed at zero, as hashCode and toString show.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlignmentArrangement implements MenuHorizontalPosition {

    private final HorizontalBias alignment;

    public HorizontalAlignmentArrangement(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int align(AnchorBounds density, long maxWidth, int childWidth, LayoutDirection direction) {
        // the width is packed into the upper 32 bits
        int containerWidth = (int) (maxWidth >> 32);

        // A child at least as wide as the container is centred and overflows equally on both
        // sides; for example, container 100 and child 140 give round(-20) = -20.
        if (childWidth >= containerWidth) {
            float horizontalBias = direction == LayoutDirection.Ltr ? 0.0f : -0.0f;
            float space = (1.0f + horizontalBias) * ((float) (containerWidth - childWidth) / 2.0f);
            return Math.round(space);
        }

        int alignedOffset = this.alignment.align(childWidth, containerWidth, direction);
        // Clamping between 0 and container width minus child width keeps the whole child inside;
        // for example, container 200 and child 50 allow offsets from 0 to 150.
        return ByteStringUtil.coerceIn(alignedOffset, 0, containerWidth - childWidth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalAlignmentArrangement) {
                HorizontalAlignmentArrangement other = (HorizontalAlignmentArrangement) obj;
                if (this.alignment.equals(other.alignment)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        float result = this.alignment.bias;
        int itemResult = Float.hashCode(result);
        return itemResult * 31 + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
