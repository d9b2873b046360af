/*
 * Builds a table from the ordinals of the touch-slop drag state enum to switch case labels, so
 * that a switch can index it by ordinal.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public abstract class AwaitTouchSlopOrdinalMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] is = new int[DragDetectionState$AwaitDown$AwaitTouchSlop.values().length];
        try {
            // Only NotInitialized gets label 1. Every other ordinal keeps 0, and a missing
            // constant's NoSuchFieldError is swallowed.
            is[DragDetectionState$AwaitDown$AwaitTouchSlop.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop = is;
    }
}
