/*
 * Checks that a pointer's raw screen coordinates are finite.
 */
package unnamed;

import android.view.MotionEvent;

public final class PointerValidator {
    public static final PointerValidator INSTANCE = new PointerValidator();

    public final boolean isFinitePointer(MotionEvent motionEvent, int pointerIndex) {
        // Clearing the sign bit and comparing below 0x7f800000, the bit pattern of positive
        // infinity, rejects both infinities and every NaN for x and y.
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & 0x7fffffff) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & 0x7fffffff) < 2139095040;
    }
}
