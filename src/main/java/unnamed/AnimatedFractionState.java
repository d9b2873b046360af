/*
 * Holds a position and an offset as Compose FloatState values over a mutable totalRange and turns
 * them into fractions of that range. getFraction reads the position and getInverseFraction reads
 * the offset. setPosition passes the value through ByteStringUtil.clamp with totalRange and 0
 * before storing it.
 */
package unnamed;

import androidx.compose.runtime.FloatState;

public final class AnimatedFractionState {
    public static final StreamListener SAVER = ArrangementSpacing.create(new TaggedSaveFunction((byte) 1), new TaggedRestoreFunction((byte) 16));
    public final FloatState offset;
    public final FloatState position;
    public float totalRange;

    public AnimatedFractionState(float totalRange, float initialPosition, float initialOffset) {
        this.totalRange = totalRange;
        this.offset = androidx.compose.runtime.l.c(initialOffset);
        this.position = androidx.compose.runtime.l.c(initialPosition);
    }

    public final float getFraction() {
        // A zero range returns 0 instead of dividing by zero; otherwise, e.g. position 50 over
        // range 200 gives 0.25.
        if (this.totalRange == 0.0f) {
            return 0.0f;
        }
        return this.position.get() / this.totalRange;
    }

    public final float getInverseFraction() {
        // Same zero-range guard as getFraction.
        if (this.totalRange == 0.0f) {
            return 0.0f;
        }
        return 1.0f - (ByteStringUtil.clamp(this.totalRange - this.offset.get(), this.totalRange, 0.0f) / this.totalRange);
    }

    public final void setOffset(float value) {
        this.offset.set(value);
    }

    public final void setPosition(float value) {
        this.position.set(ByteStringUtil.clamp(value, this.totalRange, 0.0f));
    }
}
