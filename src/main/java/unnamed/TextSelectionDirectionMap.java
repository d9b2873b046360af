/*
 * Maps each Direction ordinal to a fixed index (BEFORE 1, ON 2, AFTER 3) for switching. Any slot
 * not set stays 0.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Direction;

public abstract class TextSelectionDirectionMap {
	public static final int[] $SwitchMap$androidx$compose$foundation$text$selection$Direction;

	static {
		int[] iArr = new int[Direction.values().length];
		// Ignoring NoSuchFieldError lets class setup finish even if a constant is absent, leaving
		// its slot 0.
		try {
			iArr[Direction.BEFORE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[Direction.ON.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[Direction.AFTER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$androidx$compose$foundation$text$selection$Direction = iArr;
	}
}
