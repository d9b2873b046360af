/*
 * Corner size given as a fraction of a rectangle's shorter side. It is compared and hashed by that
 * fraction and printed as a whole percent.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentageCornerSize implements RectMeasurer {
    public final float fraction;

    public PercentageCornerSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final float measure(RectF rectF) {

        // Example: a 200×100 rectangle with fraction 0.25 gives 100 * 0.25 = 25.
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentageCornerSize)) {
            return false;
        }
        PercentageCornerSize cornerSize = (PercentageCornerSize) other;
        return this.fraction == cornerSize.fraction;
    }

    @Override
    public final int hashCode() {
        Object[] values = {Float.valueOf(this.fraction)};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        float fraction = this.fraction;

        // The cast truncates toward zero. Example: 0.125 becomes 12.5, then 12, printed as "12%".
        int pctInt = (int) (fraction * 100.0f);
        sb.append(pctInt);
        sb.append("%");

        return sb.toString();
    }
}
